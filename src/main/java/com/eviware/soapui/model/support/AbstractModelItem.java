package com.eviware.soapui.model.support;

import com.eviware.soapui.model.ModelItem;
import com.welvitro.ready.core.EventBus;
import com.welvitro.ready.core.event.ReadyApiMessage;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public abstract class AbstractModelItem implements ModelItem {

    private final PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    public abstract void setName(String name);

    @Override
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    @Override
    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
    }

    @Override
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }

    @Override
    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(propertyName, listener);
    }

    public void notifyPropertyChanged(String propertyName, Object oldValue, Object newValue) {
        propertyChangeSupport.firePropertyChange(propertyName, oldValue, newValue);
        postEventBusMessage(propertyName, oldValue, newValue);
    }

    public void notifyPropertyChanged(String propertyName, boolean oldValue, boolean newValue) {
        propertyChangeSupport.firePropertyChange(propertyName, oldValue, newValue);
        postEventBusMessage(propertyName, oldValue, newValue);
    }

    public void notifyPropertyChanged(String propertyName, int oldValue, int newValue) {
        propertyChangeSupport.firePropertyChange(propertyName, oldValue, newValue);
        postEventBusMessage(propertyName, oldValue, newValue);
    }

    private void postEventBusMessage(String propertyName, Object oldValue, Object newValue) {
        if (oldValue != null && oldValue.equals(newValue)) {
            return;
        }
        ReadyApiMessage message = createEventBusMessage(propertyName, oldValue, newValue);
        if (message != null) {
            EventBus.getEventBus().post(message);
        }
    }

    // the message that a property change of this item posts on the event bus; none unless a subclass makes one
    protected ReadyApiMessage createEventBusMessage(String propertyName, Object oldValue, Object newValue) {
        return null;
    }
}
