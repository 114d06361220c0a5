package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.model.TestPropertyHolder;
import com.eviware.soapui.model.testsuite.TestProperty;
import com.eviware.soapui.model.testsuite.TestPropertyListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

// the base of the test steps that carry properties of their own
public abstract class WsdlTestStepWithProperties extends WsdlTestStep implements TestPropertyHolder {

    private final List<TestStepProperty> properties = new ArrayList<>();
    private final Set<TestPropertyListener> listeners = new CopyOnWriteArraySet<>();

    protected WsdlTestStepWithProperties(WsdlTestCase testCase, TestStepConfig config, boolean hasEditor, boolean forLoadTest) {
        super(testCase, config, hasEditor, forLoadTest);
    }

    public void addProperty(TestStepProperty property) {
        addProperty(property, false);
    }

    // replaces a property of the same name; listeners hear of a new name only when notify is set
    public void addProperty(TestStepProperty property, boolean notify) {
        TestStepProperty existing = getProperty(property.getName());
        if (existing != null) {
            properties.set(properties.indexOf(existing), property);
            return;
        }
        properties.add(property);
        if (notify) {
            firePropertyAdded(property.getName());
        }
    }

    public TestStepProperty getProperty(String name) {
        for (TestStepProperty property : properties) {
            if (property.getName().equalsIgnoreCase(name)) {
                return property;
            }
        }
        return null;
    }

    public String getPropertyValue(String name) {
        TestStepProperty property = getProperty(name);
        return property == null ? null : property.getValue();
    }

    // sets a writable property; the property reports the change through firePropertyValueChanged
    public void setPropertyValue(String name, String value) {
        TestStepProperty property = getProperty(name);
        if (property != null && !property.isReadOnly()) {
            property.setValue(value);
        }
    }

    @Override
    public TestProperty getPropertyAt(int index) {
        return properties.get(index);
    }

    @Override
    public List<TestProperty> getPropertyList() {
        return new ArrayList<>(properties);
    }

    @Override
    public void addTestPropertyListener(TestPropertyListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeTestPropertyListener(TestPropertyListener listener) {
        listeners.remove(listener);
    }

    public void firePropertyAdded(String name) {
        for (TestPropertyListener listener : listeners) {
            listener.propertyAdded(name);
        }
    }

    public void firePropertyValueChanged(String name, String oldValue, String newValue) {
        if (oldValue == null ? newValue == null : oldValue.equals(newValue)) {
            return;
        }
        for (TestPropertyListener listener : listeners) {
            listener.propertyValueChanged(name, oldValue, newValue);
        }
    }
}
