package com.eviware.soapui.model.propertyexpansion;

import com.eviware.soapui.model.ModelItem;

import java.util.HashMap;
import java.util.Map;

/**
 * A property expansion context of its own properties, for expanding values outside a test run.
 */
public class DefaultPropertyExpansionContext implements PropertyExpansionContext {

    private final ModelItem modelItem;
    private final Map<String, Object> properties = new HashMap<>();

    public DefaultPropertyExpansionContext(ModelItem modelItem) {
        this.modelItem = modelItem;
    }

    public ModelItem getModelItem() {
        return modelItem;
    }

    @Override
    public Object getProperty(String name) {
        return properties.get(name);
    }

    @Override
    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }

    @Override
    public boolean hasProperty(String name) {
        return properties.containsKey(name);
    }

    @Override
    public Object removeProperty(String name) {
        return properties.remove(name);
    }

    @Override
    public String expand(String content) {
        return PropertyExpander.expandProperties(this, content);
    }
}
