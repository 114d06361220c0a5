package com.eviware.soapui.support.components;

import java.beans.PropertyChangeListener;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * A titled side view of a panel (assertions, scripts, ...) that a {@link JInspectorPanel} shows below its content.
 */
public interface Inspector {

    String TITLE_PROPERTY = Inspector.class.getName() + "@title";
    String ICON_PROPERTY = Inspector.class.getName() + "@icon";
    String DESCRIPTION_PROPERTY = Inspector.class.getName() + "@description";
    String ENABLED_PROPERTY = Inspector.class.getName() + "@enabled";

    JComponent getComponent();

    String getTitle();

    String getDescription();

    Icon getIcon();

    String getHelpLink();

    String getInspectorId();

    boolean isEnabled();

    void activate();

    void deactivate();

    void release();

    void addPropertyChangeListener(PropertyChangeListener listener);

    void removePropertyChangeListener(PropertyChangeListener listener);
}
