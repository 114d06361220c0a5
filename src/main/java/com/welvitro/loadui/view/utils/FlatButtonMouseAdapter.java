/*
 * A mouse listener that copies pointer entry and exit into a FlatButton's hovered flag, which
 * FlatButtonUI reads when painting. release() drops the button so that later events do nothing.
 */
package com.welvitro.loadui.view.utils;

import com.eviware.soapui.model.Releasable;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class FlatButtonMouseAdapter extends MouseAdapter implements Releasable {

    private FlatButton button;

    public FlatButtonMouseAdapter(FlatButton button) {
        this.button = button;
    }

    @Override
    public void mouseEntered(MouseEvent mouseEvent) {
        if (button != null) {
            button.setHovered(true);
        }
    }

    @Override
    public void mouseExited(MouseEvent mouseEvent) {
        if (button != null) {
            button.setHovered(false);
        }
    }

    @Override
    public void release() {
        button = null;
    }
}
