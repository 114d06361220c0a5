package com.eviware.soapui.support.editor.xml;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

// an XmlDocument that tells its listeners of changes through fireXmlChanged
public abstract class AbstractXmlDocument implements XmlDocument {

    private final PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    @Override
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    @Override
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }

    protected void fireXmlChanged(String oldXml, String newXml) {
        propertyChangeSupport.firePropertyChange(XML_PROPERTY, oldXml, newXml);
    }

    @Override
    public void release() {
        for (PropertyChangeListener listener : propertyChangeSupport.getPropertyChangeListeners()) {
            propertyChangeSupport.removePropertyChangeListener(listener);
        }
    }
}
