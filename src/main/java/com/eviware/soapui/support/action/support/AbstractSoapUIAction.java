package com.eviware.soapui.support.action.support;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.support.action.SoapUIAction;

/**
 * Base of the actions: an action made without an id takes the simple name of its class as id.
 */
public abstract class AbstractSoapUIAction<T extends ModelItem> implements SoapUIAction<T> {
    private final String id;
    private final String name;
    private final String description;

    public AbstractSoapUIAction(String id) {
        this(id, id, null);
    }

    public AbstractSoapUIAction(String name, String description) {
        this(null, name, description);
    }

    public AbstractSoapUIAction(String id, String name, String description) {
        this.id = id == null ? getClass().getSimpleName() : id;
        this.name = name;
        this.description = description;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public boolean shouldBeEnabledFor(T target) {
        return true;
    }
}
