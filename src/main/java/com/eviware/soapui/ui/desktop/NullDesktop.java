package com.eviware.soapui.ui.desktop;

import com.eviware.soapui.model.ModelItem;

import javax.swing.JComponent;

/**
 * The desktop when there is no UI: it shows nothing.
 */
public class NullDesktop implements SoapUIDesktop {

    @Override
    public DesktopPanel showDesktopPanel(ModelItem modelItem) {
        return null;
    }

    @Override
    public DesktopPanel getDesktopPanel(ModelItem modelItem) {
        return null;
    }

    @Override
    public DesktopPanel[] getDesktopPanels() {
        return new DesktopPanel[0];
    }

    @Override
    public boolean closeDesktopPanel(DesktopPanel desktopPanel) {
        return false;
    }

    @Override
    public boolean closeAll() {
        return true;
    }

    @Override
    public void addDesktopListener(DesktopListener listener) {
    }

    @Override
    public void removeDesktopListener(DesktopListener listener) {
    }

    @Override
    public JComponent getDesktopComponent() {
        return null;
    }
}
