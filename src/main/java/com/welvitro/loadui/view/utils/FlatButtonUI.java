/*
 * A Plastic button UI that paints a rounded background fill beneath the usual button painting. It
 * keeps one hover-tracking adapter for the FlatButton it is installed on. installUI adds that
 * adapter, and uninstallUI removes and releases it, so replacing the UI leaves no old listener on
 * the button.
 */
package com.welvitro.loadui.view.utils;

import com.jgoodies.looks.plastic.PlasticButtonUI;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;

public class FlatButtonUI extends PlasticButtonUI {

    /**
     * Non-null only between installUI and uninstallUI on a FlatButton.
     */
    private FlatButtonMouseAdapter mouseAdapter;

    @Override
    public void installUI(JComponent component) {
        super.installUI(component);

        if (component instanceof FlatButton) {
            FlatButton button = (FlatButton) component;
            mouseAdapter = new FlatButtonMouseAdapter(button);
            button.addMouseListener(mouseAdapter);
        }
    }

    @Override
    public void uninstallUI(JComponent component) {
        super.uninstallUI(component);

        if (component instanceof FlatButton && mouseAdapter != null) {
            FlatButton button = (FlatButton) component;
            button.removeMouseListener(mouseAdapter);
            mouseAdapter.release();
            mouseAdapter = null;
        }
    }

    protected void handleFlatButton(Graphics graphics, JComponent component) {
        if (!(component instanceof FlatButton)) {
            return;
        }

        FlatButton flatButton = (FlatButton) component;

        // A FLAT_BUTTON gets no fill at rest. Otherwise the hover colour is used while hovered,
        // and the default background is used when a PREFERENCIES_BUTTON is at rest.
        if (flatButton.getButtonType() == FlatButtonType.FLAT_BUTTON && !flatButton.isHovered()) {
            return;
        }

        Color backgroundColor = flatButton.isHovered() ? flatButton.getHoverBackground() : flatButton.getDefaultBackground();
        int ark = flatButton.getARC();

        graphics.setColor(backgroundColor);
        // Painted before super.paint, so the text, icon and border draw over the fill.
        graphics.fillRoundRect(0, 0, component.getWidth(), component.getHeight(), ark, ark);
    }

    @Override
    public void paint(Graphics graphics, JComponent component) {
        handleFlatButton(graphics, component);
        super.paint(graphics, component);
    }
}
