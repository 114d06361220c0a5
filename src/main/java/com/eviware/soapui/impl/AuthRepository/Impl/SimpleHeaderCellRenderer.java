/*
 * Renders table header cells with the header colours, a one-pixel grid-line border and horizontal
 * padding, and lets the caller pin the cell height. getTableCellRendererComponent recolours and
 * re-borders the component returned by Swing's default renderer, while getPreferredSize
 * substitutes the height given to setHeight, with -1 meaning no height has been set.
 */
package com.eviware.soapui.impl.AuthRepository.Impl;

import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;

public class SimpleHeaderCellRenderer extends DefaultTableCellRenderer {
    public static final int PREFERRED_HEIGHT = 26;
    private static final int INVALID_VALUE = -1;
    /**
     * Stays -1 until setHeight is called; any other value, including 0, replaces the preferred
     * height.
     */
    private int height = INVALID_VALUE;

    /**
     * Top, bottom and right lines only, so neighbouring cells share a single divider instead of
     * drawing two.
     */
    private final Border cellBorder =
            BorderFactory.createMatteBorder(1, 0, 1, 1, GlobalStyles.Table.HEADER_GRID_COLOR);
    /**
     * Same as cellBorder without the right line, so the last column draws no trailing divider at
     * the table edge.
     */
    private final Border lastCellBorder =
            BorderFactory.createMatteBorder(1, 0, 1, 0, GlobalStyles.Table.HEADER_GRID_COLOR);
    private final Border emptyCellGapBorder =
            BorderFactory.createEmptyBorder(0, GlobalStyles.Gap.BASE, 0, GlobalStyles.Gap.BASE);

    @Override
    public Dimension getPreferredSize() {
        var result = super.getPreferredSize();
        // Only the height is overridden; the width still comes from the default renderer's
        // computation.
        if (height != INVALID_VALUE) {
            result.height = height;
        }
        return result;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        var component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        if (component instanceof JComponent jComponent) {
            if (isSelected) {
                jComponent.setBackground(GlobalStyles.Table.SELECTED_BACKGROUND_COLOR);
                jComponent.setForeground(GlobalStyles.Table.SELECTED_FOREGROUND_COLOR);
            } else {
                jComponent.setBackground(GlobalStyles.Table.HEADER_BACKGROUND_COLOR);
                jComponent.setForeground(GlobalStyles.Table.HEADER_FOREGROUND_COLOR);
            }
            // With 4 columns, only column 3 gets the border without a right line; every other
            // column gets cellBorder.
            if (column == (table.getColumnCount() - 1)) {
                jComponent.setBorder(
                        BorderFactory.createCompoundBorder(lastCellBorder, emptyCellGapBorder));
            } else {
                // The compound border is created again on each render call, wrapping the line
                // border around the horizontal gap padding.
                jComponent.setBorder(BorderFactory.createCompoundBorder(cellBorder, emptyCellGapBorder));
            }
        }
        return component;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
