/*
 * Switches the combo box's hover state on when the mouse enters and off when it leaves. After
 * release() drops the reference, the null checks make later mouse events do nothing, so the
 * adapter no longer keeps the box alive.
 */
package com.welvitro.soapui.ui.components.combobox;

import com.eviware.soapui.model.Releasable;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class ComboBoxMouseAdapter extends MouseAdapter implements Releasable {
    private ComboBox comboBox;

    ComboBoxMouseAdapter(ComboBox comboBox) {
        this.comboBox = comboBox;
    }

    @Override
    public void mouseEntered(MouseEvent e) {
        if (comboBox != null) {
            comboBox.setHover(true);
        }
    }

    @Override
    public void mouseExited(MouseEvent e) {
        if (comboBox != null) {
            comboBox.setHover(false);
        }
    }

    @Override
    public void release() {
        comboBox = null;
    }
}
