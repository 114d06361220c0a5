/*
 * Mouse adapter that registers itself on the tabbed pane in its constructor and forwards each
 * mouse press to the UI delegate's onMousePressed. release removes it from the pane and clears
 * both references, so it must not be used after being released.
 */
package com.welvitro.soapui.ui.components.tabbedpane;

import com.eviware.soapui.model.Releasable;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.annotation.Nonnull;

class TabbedPaneMouseListener extends MouseAdapter implements Releasable {

    private TabbedPane tabbedPane;
    private TabbedPaneUI tabbedPaneUI;

    TabbedPaneMouseListener(@Nonnull TabbedPane tabbedPane, @Nonnull TabbedPaneUI tabbedPaneUI) {
        this.tabbedPaneUI = tabbedPaneUI;
        this.tabbedPane = tabbedPane;
        tabbedPane.addMouseListener(this);
    }

    @Override
    public void release() {
        tabbedPane.removeMouseListener(this);
        tabbedPane = null;
        tabbedPaneUI = null;
    }

    @Override
    public void mousePressed(MouseEvent e) {
        tabbedPaneUI.onMousePressed(e);
    }
}
