package com.eviware.soapui.support.components;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * Inspector that shows a ready-made component. Its id is its title.
 */
public class JComponentInspector<T extends JComponent> implements Inspector {

    private final PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
    private final T component;
    private final String inspectorId;
    private String title;
    private String description;
    private Icon icon;
    private boolean enabled;
    private boolean active;

    public JComponentInspector(T component, String title, String description, boolean enabled) {
        this.component = component;
        this.inspectorId = title;
        this.title = title;
        this.description = description;
        this.enabled = enabled;
    }

    @Override
    public T getComponent() {
        return component;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        String old = this.title;
        this.title = title;
        propertyChangeSupport.firePropertyChange(TITLE_PROPERTY, old, title);
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public Icon getIcon() {
        return icon;
    }

    public void setIcon(Icon icon) {
        Icon old = this.icon;
        this.icon = icon;
        propertyChangeSupport.firePropertyChange(ICON_PROPERTY, old, icon);
    }

    @Override
    public String getHelpLink() {
        return null;
    }

    @Override
    public String getInspectorId() {
        return inspectorId;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public void activate() {
        active = true;
        if (shouldShowInspectorCallOut()) {
            showInspectorCallOut(component);
        }
    }

    @Override
    public void deactivate() {
        active = false;
    }

    /**
     * Shows a hint next to the inspector when it is first opened; none by default.
     */
    public void showInspectorCallOut(JComponent parent) {
    }

    public boolean shouldShowInspectorCallOut() {
        return false;
    }

    @Override
    public void release() {
        for (PropertyChangeListener listener : propertyChangeSupport.getPropertyChangeListeners()) {
            propertyChangeSupport.removePropertyChangeListener(listener);
        }
    }

    @Override
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    @Override
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }
}
