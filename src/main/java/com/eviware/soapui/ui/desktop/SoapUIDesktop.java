package com.eviware.soapui.ui.desktop;

import com.eviware.soapui.model.ModelItem;

import javax.swing.JComponent;

/**
 * The area of the main window that shows the desktop panels of model items.
 */
public interface SoapUIDesktop {

    /**
     * Shows the panel of a model item, creating it when it is not open yet.
     *
     * @return the panel shown, or null when the model item has no panel
     */
    DesktopPanel showDesktopPanel(ModelItem modelItem);

    /**
     * @return the open panel of a model item, or null
     */
    DesktopPanel getDesktopPanel(ModelItem modelItem);

    DesktopPanel[] getDesktopPanels();

    /**
     * @return false when the panel stays open
     */
    boolean closeDesktopPanel(DesktopPanel desktopPanel);

    /**
     * @return false when a panel stays open
     */
    boolean closeAll();

    void addDesktopListener(DesktopListener listener);

    void removeDesktopListener(DesktopListener listener);

    JComponent getDesktopComponent();
}
