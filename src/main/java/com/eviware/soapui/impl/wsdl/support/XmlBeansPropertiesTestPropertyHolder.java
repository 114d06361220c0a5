package com.eviware.soapui.impl.wsdl.support;

import com.eviware.soapui.config.PropertiesTypeConfig;
import com.eviware.soapui.config.PropertyConfig;
import com.eviware.soapui.impl.wsdl.MutableTestPropertyHolder;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.testsuite.TestProperty;
import com.eviware.soapui.model.testsuite.TestPropertyListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Properties kept as <code>property</code> elements of a PropertiesTypeConfig.
 */
public class XmlBeansPropertiesTestPropertyHolder implements MutableTestPropertyHolder {

    private final ModelItem modelItem;
    private PropertiesTypeConfig config;
    private final List<PropertiesStepProperty> properties = new ArrayList<>();
    private final Set<TestPropertyListener> listeners = new CopyOnWriteArraySet<>();

    public XmlBeansPropertiesTestPropertyHolder(ModelItem modelItem, PropertiesTypeConfig config) {
        this.modelItem = modelItem;
        this.config = config;
        for (PropertyConfig propertyConfig : config.getPropertyList()) {
            properties.add(new PropertiesStepProperty(propertyConfig));
        }
    }

    public ModelItem getModelItem() {
        return modelItem;
    }

    // takes over the properties of another config, telling the listeners what was removed, added and changed
    public void updatePropertiesConfig(PropertiesTypeConfig newConfig) {
        List<String> oldNames = new ArrayList<>();
        for (PropertiesStepProperty property : properties) {
            oldNames.add(property.getName());
        }
        List<String> oldValues = new ArrayList<>();
        for (PropertiesStepProperty property : properties) {
            oldValues.add(property.getValue());
        }

        config = newConfig;
        properties.clear();
        for (PropertyConfig propertyConfig : newConfig.getPropertyList()) {
            properties.add(new PropertiesStepProperty(propertyConfig));
        }

        for (int i = 0; i < oldNames.size(); i++) {
            String name = oldNames.get(i);
            PropertiesStepProperty property = getProperty(name);
            if (property == null) {
                fireRemoved(name);
            } else if (!sameValue(oldValues.get(i), property.getValue())) {
                fireValueChanged(name, oldValues.get(i), property.getValue());
            }
        }
        for (PropertiesStepProperty property : properties) {
            if (!oldNames.contains(property.getName())) {
                fireAdded(property.getName());
            }
        }
    }

    @Override
    public TestProperty addProperty(String name) {
        PropertiesStepProperty existing = getProperty(name);
        if (existing != null) {
            return existing;
        }
        PropertyConfig propertyConfig = config.addNewProperty();
        propertyConfig.setName(name);
        propertyConfig.setValue("");
        PropertiesStepProperty property = new PropertiesStepProperty(propertyConfig);
        properties.add(property);
        fireAdded(name);
        return property;
    }

    @Override
    public TestProperty removeProperty(String name) {
        PropertiesStepProperty property = getProperty(name);
        if (property == null) {
            return null;
        }
        int index = properties.indexOf(property);
        properties.remove(index);
        config.removeProperty(index);
        fireRemoved(name);
        return property;
    }

    @Override
    public String getPropertyValue(String name) {
        PropertiesStepProperty property = getProperty(name);
        return property == null ? null : property.getValue();
    }

    @Override
    public void setPropertyValue(String name, String value) {
        PropertiesStepProperty property = getProperty(name);
        if (property == null) {
            property = (PropertiesStepProperty) addProperty(name);
        }
        String oldValue = property.getValue();
        if (sameValue(oldValue, value)) {
            return;
        }
        property.config.setValue(value);
        fireValueChanged(name, oldValue, value);
    }

    @Override
    public void moveProperty(String propertyName, int targetIndex) {
        PropertiesStepProperty property = getProperty(propertyName);
        if (property == null || targetIndex < 0 || targetIndex >= properties.size()) {
            return;
        }
        int index = properties.indexOf(property);
        if (index == targetIndex) {
            return;
        }
        PropertyConfig copy = (PropertyConfig) property.config.copy();
        config.removeProperty(index);
        PropertyConfig moved = config.insertNewProperty(targetIndex);
        moved.set(copy);
        properties.remove(index);
        properties.add(targetIndex, new PropertiesStepProperty(moved));
        for (TestPropertyListener listener : listeners) {
            listener.propertyMoved(moved.getName(), index, targetIndex);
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

    private PropertiesStepProperty getProperty(String name) {
        for (PropertiesStepProperty property : properties) {
            if (property.getName().equalsIgnoreCase(name)) {
                return property;
            }
        }
        return null;
    }

    private static boolean sameValue(String value1, String value2) {
        return value1 == null ? value2 == null : value1.equals(value2);
    }

    private void fireAdded(String name) {
        for (TestPropertyListener listener : listeners) {
            listener.propertyAdded(name);
        }
    }

    private void fireRemoved(String name) {
        for (TestPropertyListener listener : listeners) {
            listener.propertyRemoved(name);
        }
    }

    private void fireValueChanged(String name, String oldValue, String newValue) {
        for (TestPropertyListener listener : listeners) {
            listener.propertyValueChanged(name, oldValue, newValue);
        }
    }

    private static class PropertiesStepProperty implements TestProperty {

        private final PropertyConfig config;

        PropertiesStepProperty(PropertyConfig config) {
            this.config = config;
        }

        @Override
        public String getName() {
            return config.getName();
        }

        @Override
        public String getValue() {
            return config.getValue();
        }
    }
}
