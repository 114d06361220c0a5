/*
 * A panel whose reported background comes only from a separately stored colour, so a renderer sets
 * that colour explicitly for each cell.
 */
package com.welvitro.soapui.ui.components.combobox;

import java.awt.Color;
import java.awt.LayoutManager;

import javax.swing.JPanel;

class CellRendererPanel extends JPanel {
    private Color customBackgroundColor;

    CellRendererPanel(LayoutManager layoutManager) {
        super(layoutManager);
    }

    @Override
    public Color getBackground() {
        // Ignores setBackground and returns null until setCustomBackgroundColor is called.
        return customBackgroundColor;
    }

    public void setCustomBackgroundColor(Color customBackgroundColor) {
        this.customBackgroundColor = customBackgroundColor;
    }
}
