/*
 * A small borderless icon button that swaps to a hover icon on rollover and shares
 * ResourceObjectPanel's background color. It is used to remove a resource panel from the dialog.
 * Its look and size are fixed once in buildUI, which the constructor calls.
 */
package com.eviware.soapui.ui.common.dialog.additem;

import com.eviware.soapui.support.UISupport;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;

/**
 * Button that allows user to click on it to remove {@link ResourceObjectPanel} panel from main interface.
 */
class ClosePanelButton extends JButton {
    private static final int CLOSE_BUTTON_SIZE = 12;
    private static final Icon CLOSE_BUTTON_ICON = UISupport.createImageIcon("/remove-resource-icon.svg");
    private static final Icon CLOSE_BUTTON_HOVER_ICON = UISupport.createImageIcon("/remove-resource-icon-hover.svg");

    private void buildUI() {
        setOpaque(false);
        setBackground(ResourceObjectPanel.BACKGROUND_COLOR);
        setIcon(CLOSE_BUTTON_ICON);
        setRolloverIcon(CLOSE_BUTTON_HOVER_ICON);
        // setSize only sets the current bounds; it does not change the preferred size that layout
        // managers read.
        setSize(new Dimension(CLOSE_BUTTON_SIZE, CLOSE_BUTTON_SIZE));
        setBorder(BorderFactory.createEmptyBorder());
    }

    ClosePanelButton() {
        buildUI();
    }
}
