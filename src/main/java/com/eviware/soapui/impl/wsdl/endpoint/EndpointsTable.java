/*
 * Displays endpoint rows in a styled table with 24 px rows, no grid and single selection. The edit
 * column has a fixed width, and the header and cells use custom renderers. A mouse listener
 * records the row under the pointer in hoveredRowIndex and repaints; the cell renderer reads that
 * field to shade the hovered row. Clicks on the edit column, or double-clicks on any row, invoke
 * the edit action passed to the constructor.
 */
package com.eviware.soapui.impl.wsdl.endpoint;

import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.components.FontFactory;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class EndpointsTable extends JTable {

    private static final int TABLE_ROW_HEIGHT = 24;
    private static final int TABLE_CELL_MARGIN = 12;
    /**
     * 12 px of left padding inside each cell, drawn within the renderers' matte borders.
     */
    private static final Border TABLE_CELL_INSIDE_BORDER = BorderFactory.createEmptyBorder(0, TABLE_CELL_MARGIN, 0, 0);

    private static final Color SELECTED_BACKGROUND_COLOR = GlobalStyles.Common.BACKGROUND_SELECTED_COLOR;
    private static final Color HOVERED_BACKGROUND_COLOR = GlobalStyles.EnvironmentList.HOVERED_ROW_BACKGROUND_COLOR;
    private static final Color EDIT_FOREGROUND_COLOR = GlobalStyles.Button.ENABLED_TEXT_COLOR_WHITE;
    private static final int INVALID_ROW_INDEX = -1;
    private static final int EDIT_COLUMN_WIDTH = 90;

    public static final Color HEADER_BACKGROUND_COLOR = GlobalStyles.Table.HEADER_ALT_BACKGROUND_COLOR;
    public static final Color BORDER_COLOR = GlobalStyles.Common.LIGHT_BORDER_COLOR;
    /**
     * -1 when the pointer is outside the table or below the last row.
     */
    private int hoveredRowIndex = INVALID_ROW_INDEX;
    private final EndpointsTableMouseListener mouseListener = new EndpointsTableMouseListener();
    private final AbstractAction editAction;

    public EndpointsTable(TableModel model, AbstractAction editAction) {
        super(model);
        this.editAction = editAction;
        addListeners();
        initialize();
    }

    private void initialize() {
        setRowHeight(TABLE_ROW_HEIGHT);
        setShowGrid(false);
        setIntercellSpacing(new Dimension(0, 0));
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // One String renderer covers every column because the model reports String.class for all
        // of them.
        setDefaultRenderer(String.class, new EndpointsTableCellRenderer());

        JTableHeader header = getTableHeader();
        // Makes the header as tall as a row while keeping its preferred width.
        header.setPreferredSize(new Dimension(header.getPreferredSize().width, TABLE_ROW_HEIGHT));
        header.setReorderingAllowed(false);
        header.setDefaultRenderer(new HeaderCellRenderer());

        TableColumnModel columnModel = getColumnModel();
        // Setting min and max to the same value pins the edit column at 90 px; the other columns
        // share the remaining width.
        columnModel.getColumn(EndpointsTableModel.EDIT_COLUMN_INDEX).setMinWidth(EDIT_COLUMN_WIDTH);
        columnModel.getColumn(EndpointsTableModel.EDIT_COLUMN_INDEX).setMaxWidth(EDIT_COLUMN_WIDTH);
    }

    private void addListeners() {
        addMouseMotionListener(mouseListener);
        addMouseListener(mouseListener);
    }

    /**
     * Repaints the whole table so that both the previously hovered row and the new one are
     * redrawn.
     */
    private void setHoveredRowIndex(int hoveredRowIndex) {
        this.hoveredRowIndex = hoveredRowIndex;
        repaint();
    }

    public void release() {
        removeMouseListener(mouseListener);
        removeMouseMotionListener(mouseListener);
    }

    private class EndpointsTableMouseListener extends MouseAdapter {

        @Override
        public void mouseMoved(MouseEvent e) {
            // rowAtPoint returns -1 below the last row, which clears the highlight there.
            setHoveredRowIndex(rowAtPoint(e.getPoint()));
            if (columnAtPoint(e.getPoint()) == EndpointsTableModel.EDIT_COLUMN_INDEX) {
                setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            } else {
                setCursor(Cursor.getDefaultCursor());
            }
        }

        @Override
        public void mouseExited(MouseEvent e) {
            setHoveredRowIndex(-1);
        }

        @Override
        public void mouseClicked(MouseEvent e) {
            // The action runs on any click in the edit column, or on a double-click over an
            // existing row. Example: a single click in column 3 edits; a double click on row 2,
            // column 0 edits; a single click in column 0 returns.
            if (columnAtPoint(e.getPoint()) != EndpointsTableModel.EDIT_COLUMN_INDEX && !(e.getClickCount() >= 2 && rowAtPoint(e.getPoint()) != -1)) {
                return;
            }
            // Called directly with a null event, which bypasses the action's enabled state.
            editAction.actionPerformed(null);
        }
    }

    private static class HeaderCellRenderer extends DefaultTableCellRenderer {
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

            if (component instanceof final JComponent jComponent) {
                // Example: the environment and auth profile headers (columns 1 and 2) get a 1 px
                // left divider; the endpoint and edit headers get none.
                int leftBorder = column == EndpointsTableModel.ENDPOINT_COLUMN_INDEX
                        || column == EndpointsTableModel.EDIT_COLUMN_INDEX ? 0 : 1;
                final Border outsideBorder = BorderFactory.createMatteBorder(1, leftBorder, 1, 0, BORDER_COLOR);
                jComponent.setBorder(BorderFactory.createCompoundBorder(outsideBorder, TABLE_CELL_INSIDE_BORDER));
            }

            // Font and colors are set after the super call so they replace the defaults it
            // applied.
            setFont(FontFactory.createRegular());
            setForeground(GlobalStyles.Common.ENABLED_TEXT_COLOR);
            setBackground(HEADER_BACKGROUND_COLOR);
            return component;
        }
    }

    private static class EndpointsTableCellRenderer extends DefaultTableCellRenderer {
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

            if (component instanceof final JComponent jComponent) {
                final Border outsideBorder = BorderFactory.createMatteBorder(0, 0, 1, 0, BORDER_COLOR);
                jComponent.setBorder(BorderFactory.createCompoundBorder(outsideBorder, TABLE_CELL_INSIDE_BORDER));
            }

            setFont(FontFactory.createRegular());
            // Only the edit column's "Edit" text uses the white button text color.
            Color foregroundColor = column == EndpointsTableModel.EDIT_COLUMN_INDEX ? EDIT_FOREGROUND_COLOR : GlobalStyles.Common.ENABLED_TEXT_COLOR;
            setForeground(foregroundColor);

            // The cast relies on this renderer being installed only on an EndpointsTable.
            EndpointsTable endpointsTable = (EndpointsTable) table;
            Color backgroundColor = GlobalStyles.Table.BACKGROUND_COLOR;
            // Selection takes precedence over hover; any other row gets the plain table
            // background.
            if (isSelected) {
                backgroundColor = SELECTED_BACKGROUND_COLOR;
            } else if (endpointsTable.hoveredRowIndex == row) {
                backgroundColor = HOVERED_BACKGROUND_COLOR;
            }
            setBackground(backgroundColor);

            return component;
        }
    }
}
