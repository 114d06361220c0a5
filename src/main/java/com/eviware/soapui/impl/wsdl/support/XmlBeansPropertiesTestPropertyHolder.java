package com.eviware.soapui.impl.wsdl.support;

import com.eviware.soapui.config.PropertiesTypeConfig;
import com.eviware.soapui.config.PropertyConfig;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.testsuite.TestProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Properties kept as <code>property</code> elements of a PropertiesTypeConfig.
 */
public class XmlBeansPropertiesTestPropertyHolder
        extends AbstractMutableTestPropertyHolder<XmlBeansPropertiesTestPropertyHolder.PropertiesStepProperty> {

    private PropertiesTypeConfig config;

    public XmlBeansPropertiesTestPropertyHolder(ModelItem modelItem, PropertiesTypeConfig config) {
        super(modelItem);
        this.config = config;
        for (PropertyConfig propertyConfig : config.getPropertyList()) {
            properties.add(new PropertiesStepProperty(propertyConfig));
        }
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
    protected PropertiesStepProperty createProperty(String name) {
        PropertyConfig propertyConfig = config.addNewProperty();
        propertyConfig.setName(name);
        propertyConfig.setValue("");
        return new PropertiesStepProperty(propertyConfig);
    }

    @Override
    protected void propertyRemoved(int index) {
        config.removeProperty(index);
    }

    @Override
    protected void setValue(PropertiesStepProperty property, String value) {
        property.config.setValue(value);
    }

    @Override
    protected PropertiesStepProperty propertyMoved(PropertiesStepProperty property, int index, int targetIndex) {
        PropertyConfig copy = (PropertyConfig) property.config.copy();
        config.removeProperty(index);
        PropertyConfig moved = config.insertNewProperty(targetIndex);
        moved.set(copy);
        return new PropertiesStepProperty(moved);
    }

    static class PropertiesStepProperty implements TestProperty {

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
