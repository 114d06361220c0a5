package com.eviware.soapui.impl.wsdl.support;

import com.eviware.soapui.impl.wsdl.MutableTestPropertyHolder;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.testsuite.TestProperty;
import com.eviware.soapui.model.testsuite.TestPropertyListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Properties kept in memory only, in the order they were added.
 */
public class MapTestPropertyHolder implements MutableTestPropertyHolder {

    private final ModelItem modelItem;
    private final List<MapTestProperty> properties = new ArrayList<>();
    private final Set<TestPropertyListener> listeners = new CopyOnWriteArraySet<>();

    public MapTestPropertyHolder(ModelItem modelItem) {
        this.modelItem = modelItem;
    }

    public ModelItem getModelItem() {
        return modelItem;
    }

    @Override
    public TestProperty addProperty(String name) {
        MapTestProperty existing = getProperty(name);
        if (existing != null) {
            return existing;
        }
        MapTestProperty property = new MapTestProperty(name, "");
        properties.add(property);
        for (TestPropertyListener listener : listeners) {
            listener.propertyAdded(name);
        }
        return property;
    }

    @Override
    public TestProperty removeProperty(String name) {
        MapTestProperty property = getProperty(name);
        if (property == null) {
            return null;
        }
        properties.remove(property);
        for (TestPropertyListener listener : listeners) {
            listener.propertyRemoved(name);
        }
        return property;
    }

    @Override
    public String getPropertyValue(String name) {
        MapTestProperty property = getProperty(name);
        return property == null ? null : property.getValue();
    }

    @Override
    public void setPropertyValue(String name, String value) {
        MapTestProperty property = getProperty(name);
        if (property == null) {
            property = (MapTestProperty) addProperty(name);
        }
        String oldValue = property.value;
        if (oldValue == null ? value == null : oldValue.equals(value)) {
            return;
        }
        property.value = value;
        for (TestPropertyListener listener : listeners) {
            listener.propertyValueChanged(name, oldValue, value);
        }
    }

    @Override
    public void moveProperty(String propertyName, int targetIndex) {
        MapTestProperty property = getProperty(propertyName);
        if (property == null || targetIndex < 0 || targetIndex >= properties.size()) {
            return;
        }
        int index = properties.indexOf(property);
        if (index == targetIndex) {
            return;
        }
        properties.remove(index);
        properties.add(targetIndex, property);
        for (TestPropertyListener listener : listeners) {
            listener.propertyMoved(property.getName(), index, targetIndex);
        }
    }

    @Override
    public void addTestPropertyListener(TestPropertyListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeTestPropertyListener(TestPropertyListener listener) {
        listeners.remove(listener);
    }

    @Override
    public TestProperty getPropertyAt(int index) {
        return properties.get(index);
    }

    @Override
    public List<TestProperty> getPropertyList() {
        return new ArrayList<>(properties);
    }

    private MapTestProperty getProperty(String name) {
        for (MapTestProperty property : properties) {
            if (property.getName().equalsIgnoreCase(name)) {
                return property;
            }
        }
        return null;
    }

    private static class MapTestProperty implements TestProperty {

        private final String name;
        private String value;

        MapTestProperty(String name, String value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getValue() {
            return value;
        }
    }
}
