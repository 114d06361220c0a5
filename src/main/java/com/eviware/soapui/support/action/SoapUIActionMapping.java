package com.eviware.soapui.support.action;

import com.eviware.soapui.model.ModelItem;

/**
 * The place of an action within a {@link SoapUIActionGroup}.
 */
public interface SoapUIActionMapping<T extends ModelItem> {
}
