package com.eviware.soapui.support.action;

import com.eviware.soapui.model.ModelItem;

/**
 * An action performed on a model item of type T, kept by id in the action registry.
 */
public interface SoapUIAction<T extends ModelItem> {

    String getId();

    String getName();

    String getDescription();

    boolean shouldBeEnabledFor(T target);

    void perform(T target, Object param);
}
