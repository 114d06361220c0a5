package com.eviware.soapui.model;

import com.eviware.soapui.model.settings.Settings;

import javax.swing.ImageIcon;
import java.beans.PropertyChangeListener;
import java.util.List;

public interface ModelItem {

    String NAME_PROPERTY = "name";
    String ICON_PROPERTY = "icon";
    String DESCRIPTION_PROPERTY = "description";

    String getName();

    String getId();

    ImageIcon getIcon();

    String getDescription();

    Settings getSettings();

    List<? extends ModelItem> getChildren();

    ModelItem getParent();

    void addPropertyChangeListener(PropertyChangeListener listener);

    void addPropertyChangeListener(String propertyName, PropertyChangeListener listener);

    void removePropertyChangeListener(PropertyChangeListener listener);

    void removePropertyChangeListener(String propertyName, PropertyChangeListener listener);
}
