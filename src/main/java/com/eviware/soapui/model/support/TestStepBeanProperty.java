package com.eviware.soapui.model.support;

import com.eviware.soapui.impl.wsdl.teststeps.TestStepProperty;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStepWithProperties;
import com.eviware.soapui.model.ModelItem;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Objects;

/**
 * A test step property backed by a bean property of another object (e.g. the endpoint of the step's request):
 * reading and writing go to the bean, and a change of the bean is reported as a change of the step's property.
 */
public class TestStepBeanProperty implements TestStepProperty, PropertyChangeListener {

    private final String name;
    private final boolean readOnly;
    private final Object targetObject;
    private final String targetName;
    private final WsdlTestStepWithProperties testStep;
    private final boolean requestPart;
    private final Method readMethod;
    private final Method writeMethod;
    private String lastValue;

    public TestStepBeanProperty(String name, boolean readOnly, Object targetObject, String targetName,
                                WsdlTestStepWithProperties testStep) {
        this(name, readOnly, targetObject, targetName, testStep, false);
    }

    public TestStepBeanProperty(String name, boolean readOnly, Object targetObject, String targetName,
                                WsdlTestStepWithProperties testStep, boolean requestPart) {
        this.name = name;
        this.readOnly = readOnly;
        this.targetObject = targetObject;
        this.targetName = targetName;
        this.testStep = testStep;
        this.requestPart = requestPart;

        PropertyDescriptor descriptor = findDescriptor(targetObject.getClass(), targetName);
        readMethod = descriptor.getReadMethod();
        writeMethod = descriptor.getWriteMethod();
        lastValue = getValue();

        if (targetObject instanceof ModelItem) {
            ((ModelItem) targetObject).addPropertyChangeListener(this);
        }
    }

    private static PropertyDescriptor findDescriptor(Class<?> beanClass, String propertyName) {
        try {
            for (PropertyDescriptor descriptor : Introspector.getBeanInfo(beanClass).getPropertyDescriptors()) {
                if (descriptor.getName().equals(propertyName)) {
                    return descriptor;
                }
            }
        } catch (IntrospectionException e) {
            throw new IllegalArgumentException(e);
        }
        throw new IllegalArgumentException("No property [" + propertyName + "] in " + beanClass.getName());
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        try {
            Object value = readMethod.invoke(targetObject);
            return value == null ? null : value.toString();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to read [" + targetName + "] for property [" + name + "]", e);
        }
    }

    @Override
    public void setValue(String value) {
        try {
            writeMethod.invoke(targetObject, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to set [" + targetName + "] for property [" + name + "]", e);
        }
        valueMayHaveChanged();
    }

    @Override
    public boolean isReadOnly() {
        return readOnly;
    }

    // whether the property is a part of the request the step sends (rather than of its result)
    public boolean isRequestPart() {
        return requestPart;
    }

    @Override
    public WsdlTestStepWithProperties getTestStep() {
        return testStep;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        valueMayHaveChanged();
    }

    private void valueMayHaveChanged() {
        String newValue = getValue();
        if (Objects.equals(lastValue, newValue)) {
            return;
        }
        String oldValue = lastValue;
        lastValue = newValue;
        testStep.firePropertyValueChanged(name, oldValue, newValue);
    }
}
