/*
 * Renders header cells for the multi-item dialogs' tables with header colours and a fixed height
 * of 24 pixels. Every header cell gets a bottom line. Every cell except the last also gets a
 * right-hand line. All cells get 10 pixels of side padding.
 */
package com.eviware.soapui.impl.actions.multi;

import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Table header renderer for multiple items actions dialogs.
 */
public class MultiBaseDialogTableHeaderRenderer extends DefaultTableCellRenderer {

	private static final int CELL_HORIZONTAL_GAP = 10;

	/**
	 * The matte insets run top, left, bottom, right, so this draws lines at the bottom and right.
	 * The last-column border below keeps only the bottom line.
	 */
	private Border headerBorder = BorderFactory.createMatteBorder(0, 0, 1, 1, GlobalStyles.Table.HEADER_GRID_COLOR);
	private Border lastColHeaderBorder = BorderFactory.createMatteBorder(0, 0, 1, 0, GlobalStyles.Table.HEADER_GRID_COLOR);
	private Border emptyHeaderGapBorder = BorderFactory.createEmptyBorder(0, CELL_HORIZONTAL_GAP, 0, CELL_HORIZONTAL_GAP);


	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {

		Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		if (component instanceof JComponent) {
			JComponent jComponent = (JComponent) component;
			jComponent.setBackground(GlobalStyles.Table.HEADER_BACKGROUND_COLOR);
			jComponent.setForeground(GlobalStyles.Table.HEADER_FOREGROUND_COLOR);
			// Only the height is forced to 24 pixels. The width keeps the preferred size the
			// superclass computed for the header text.
			jComponent.setPreferredSize(new Dimension(jComponent.getPreferredSize().width, 24));
			if (column == table.getColumnCount() - 1) {
				jComponent.setBorder(BorderFactory.createCompoundBorder(lastColHeaderBorder, emptyHeaderGapBorder));
			} else {
				jComponent.setBorder(BorderFactory.createCompoundBorder(headerBorder, emptyHeaderGapBorder));
			}
		}

		return component;
	}
}
