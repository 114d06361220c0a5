/*
 * Renders body cells for the multi-item dialogs' tables with fixed selected and unselected
 * colours. Every column except the last gets a one-pixel right-hand grid line, and every cell gets
 * 10 pixels of padding on each side.
 */
package com.eviware.soapui.impl.actions.multi;

import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Table cell renderer for multiple items actions dialogs.
 */
public class MultiBaseDialogTableCellRenderer extends DefaultTableCellRenderer {

	private static final int CELL_HORIZONTAL_GAP = 10;

	private Border cellBorder = BorderFactory.createMatteBorder(0, 0, 0, 1, GlobalStyles.Table.GRID_COLOR);
	private Border emptyCellGapBorder = BorderFactory.createEmptyBorder(0, CELL_HORIZONTAL_GAP, 0, CELL_HORIZONTAL_GAP);


	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

		// The superclass sets text and default colours first, and the colours are then overwritten
		// below.
		Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		if (component instanceof JComponent) {
			JComponent jComponent = (JComponent) component;
			if (isSelected) {
				jComponent.setBackground(GlobalStyles.Table.SELECTED_BACKGROUND_COLOR);
				jComponent.setForeground(GlobalStyles.Table.SELECTED_FOREGROUND_COLOR);
			} else {
				jComponent.setBackground(GlobalStyles.Table.BACKGROUND_COLOR);
				jComponent.setForeground(GlobalStyles.Table.FOREGROUND_COLOR);
			}
			// For a three-column table, columns 0 and 1 get the grid line plus padding, while
			// column 2 gets padding only, so no line appears at the table's right edge.
			if (column == table.getColumnCount() - 1) {
				jComponent.setBorder(emptyCellGapBorder);

			} else {
				jComponent.setBorder(BorderFactory.createCompoundBorder(cellBorder, emptyCellGapBorder));
			}
		}

		return component;
	}
}
