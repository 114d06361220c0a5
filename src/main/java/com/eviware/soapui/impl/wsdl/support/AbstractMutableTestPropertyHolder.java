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
 * Properties in the order they were added, found by name ignoring case; tells the TestPropertyListeners what changes.
 * Subclasses keep each property's value where they store it.
 */
public abstract class AbstractMutableTestPropertyHolder<P extends TestProperty> implements MutableTestPropertyHolder {

    private final ModelItem modelItem;
    protected final List<P> properties = new ArrayList<>();
    private final Set<TestPropertyListener> listeners = new CopyOnWriteArraySet<>();

    protected AbstractMutableTestPropertyHolder(ModelItem modelItem) {
        this.modelItem = modelItem;
    }

    // a new property with the name and an empty value, stored by the subclass
    protected abstract P createProperty(String name);

    // the property at index is being removed
    protected abstract void propertyRemoved(int index);

    protected abstract void setValue(P property, String value);

    // the property at index moves to targetIndex; returns the property as it stands at its new place
    protected abstract P propertyMoved(P property, int index, int targetIndex);

    public ModelItem getModelItem() {
        return modelItem;
    }

    @Override
    public TestProperty addProperty(String name) {
        P existing = getProperty(name);
        if (existing != null) {
            return existing;
        }
        P property = createProperty(name);
        properties.add(property);
        fireAdded(name);
        return property;
    }

    @Override
    public TestProperty removeProperty(String name) {
        P property = getProperty(name);
        if (property == null) {
            return null;
        }
        int index = properties.indexOf(property);
        properties.remove(index);
        propertyRemoved(index);
        fireRemoved(name);
        return property;
    }

    @Override
    public String getPropertyValue(String name) {
        P property = getProperty(name);
        return property == null ? null : property.getValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setPropertyValue(String name, String value) {
        P property = getProperty(name);
        if (property == null) {
            property = (P) addProperty(name);
        }
        String oldValue = property.getValue();
        if (sameValue(oldValue, value)) {
            return;
        }
        setValue(property, value);
        fireValueChanged(name, oldValue, value);
    }

    @Override
    public void moveProperty(String propertyName, int targetIndex) {
        P property = getProperty(propertyName);
        if (property == null || targetIndex < 0 || targetIndex >= properties.size()) {
            return;
        }
        int index = properties.indexOf(property);
        if (index == targetIndex) {
            return;
        }
        P moved = propertyMoved(property, index, targetIndex);
        properties.remove(index);
        properties.add(targetIndex, moved);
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

    protected P getProperty(String name) {
        for (P property : properties) {
            if (property.getName().equalsIgnoreCase(name)) {
                return property;
            }
        }
        return null;
    }

    protected static boolean sameValue(String value1, String value2) {
        return value1 == null ? value2 == null : value1.equals(value2);
    }

    protected void fireAdded(String name) {
        for (TestPropertyListener listener : listeners) {
            listener.propertyAdded(name);
        }
    }

    protected void fireRemoved(String name) {
        for (TestPropertyListener listener : listeners) {
            listener.propertyRemoved(name);
        }
    }

    protected void fireValueChanged(String name, String oldValue, String newValue) {
        for (TestPropertyListener listener : listeners) {
            listener.propertyValueChanged(name, oldValue, newValue);
        }
    }
}
