package com.welvitro.soapui.ui.components.scrollpane;

import java.awt.Container;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.swing.JComponent;

/**
 * Redirects mouse wheel events from the source component to its parent container.
 * Used with inner scroll panes whose scroll events should reach an outer scroll pane.
 */
public class JScrollPaneMouseWheelRedirector implements MouseWheelListener {

    /**
     * Events whose source is not a JComponent, or has no parent, are dropped. The same event
     * object is re-dispatched, so its source stays the inner component.
     */
    @Override
    public void mouseWheelMoved(MouseWheelEvent e) {
        if (e == null) {
            return;
        }
        Object sourceComponent = e.getSource();

        if (!(sourceComponent instanceof JComponent)) {
            return;
        }

        Container sourceContainerParent = ((JComponent) sourceComponent).getParent();
        if (sourceContainerParent == null) {
            return;
        }

        sourceContainerParent.dispatchEvent(e);
    }
}
