package com.eviware.soapui.model.tree.nodes.support;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.settings.Settings;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Collections;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * A model item that only groups other items in the navigator: it has a name, an icon and a parent, and nothing of
 * its own to save.
 */
public class EmptyModelItem implements ModelItem {

    private final String name;
    private final ImageIcon icon;
    private final ModelItem parent;
    private final PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    public EmptyModelItem(String name, ImageIcon icon, ModelItem parent) {
        this.name = name;
        this.icon = icon;
        this.parent = parent;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getId() {
        return parent == null ? name : parent.getId() + "/" + name;
    }

    @Override
    public ImageIcon getIcon() {
        return icon;
    }

    @Override
    public String getDescription() {
        return name;
    }

    @Override
    public Settings getSettings() {
        return parent.getSettings();
    }

    @Override
    public List<? extends ModelItem> getChildren() {
        return Collections.emptyList();
    }

    @Override
    public ModelItem getParent() {
        return parent;
    }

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
}
