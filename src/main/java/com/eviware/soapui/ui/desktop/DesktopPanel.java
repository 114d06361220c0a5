package com.eviware.soapui.ui.desktop;

import com.eviware.soapui.model.ModelItem;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * A view shown on the desktop, usually for one model item. Changes of its title, icon and description are fired as
 * property changes of its component.
 */
public interface DesktopPanel {

    String TITLE_PROPERTY = "title";
    String ICON_PROPERTY = "icon";
    String DESCRIPTION_PROPERTY = "description";

    String getTitle();

    String getDescription();

    ModelItem getModelItem();

    /**
     * Called when the panel is closed; returns false to stay open, which only a closing that may be cancelled allows.
     */
    boolean onClose(boolean canCancel);

    JComponent getComponent();

    boolean dependsOn(ModelItem modelItem);

    Icon getIcon();
}
