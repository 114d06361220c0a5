package com.eviware.soapui.support.action.support;

import com.eviware.soapui.model.ModelItem;

import java.lang.reflect.Array;

/**
 * An action performed on several selected model items at once. It is offered for a selection when it applies to
 * every selected item.
 */
public abstract class AbstractSoapUIMultiAction<T extends ModelItem> extends AbstractSoapUIAction<T> {

    public AbstractSoapUIMultiAction(String id, String name, String description) {
        super(id, name, description);
    }

    public abstract void perform(T[] targets, Object param);

    public abstract boolean applies(ModelItem target);

    // offered for one item, it is enabled when it applies to it
    @Override
    public boolean shouldBeEnabledFor(T target) {
        return applies(target);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void perform(T target, Object param) {
        T[] targets = (T[]) Array.newInstance(target.getClass(), 1);
        targets[0] = target;
        perform(targets, param);
    }
}
