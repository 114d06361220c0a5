/*
 * Change listener that re-runs TabbedPaneUtils.updateTabsForeground on the pane passed at
 * construction, for every change event it receives.
 */
package com.welvitro.soapui.ui.components.tabbedpane;

import javax.annotation.Nonnull;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class TabbedPaneForegroundChangeListener implements ChangeListener {

    private final JTabbedPane tabbedPane;

    public TabbedPaneForegroundChangeListener(@Nonnull JTabbedPane tabbedPane) {
        this.tabbedPane = tabbedPane;
    }

    @Override
    public void stateChanged(ChangeEvent e) {
        TabbedPaneUtils.updateTabsForeground(tabbedPane);
    }
}
