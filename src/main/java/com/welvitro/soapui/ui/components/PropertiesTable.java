/*
 * Renders a properties grid with flat styling: 24-pixel rows, no built-in grid, per-cell matte
 * borders that draw the grid lines, and a hover outline painted over the cells. Mouse listeners
 * store the hovered cell and repaint. Row and column selection listeners store the lead indices as
 * the focused cell. The cell renderer reads the hovered indices back from the table to tint the
 * hovered cell. Both the renderer and the outline use the model's isCellEditable to choose locked
 * colours for cells that cannot be edited.
 */
package com.welvitro.soapui.ui.components;

import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.plaf.BorderUIResource;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

public class PropertiesTable extends JTable {
    public static final int TABLE_ROW_HEIGHT = 24;
    private static final int TABLE_CELL_TEXT_INDENT = 9;
    /**
     * Inner empty border that indents cell text 9 pixels from the left; it sits inside the
     * coloured grid border in every compound border built here.
     */
    private static final Border TABLE_CELL_BORDER = BorderFactory.createEmptyBorder(0, TABLE_CELL_TEXT_INDENT, 0, 0);
    private static final Border TABLE_CELL_HEADER_BORDER = PropertiesTable.TABLE_CELL_BORDER;
    private static final int INVALID_COLUMN_INDEX = -1;
    private static final int INVALID_ROW_INDEX = -1;
    /**
     * -1 means no cell is hovered; it is set when the mouse leaves the table, and
     * rowAtPoint/columnAtPoint also return -1 when the pointer is below the last row or past the
     * last column.
     */
    private int hoveredRowIndex = INVALID_ROW_INDEX;
    private int hoveredColumnIndex = INVALID_COLUMN_INDEX;

    /**
     * Lead index of the row selection model, or -1 when there is no lead; together with the column
     * value it identifies the focused cell for the hover outline.
     */
    private int focusedRowIndex = INVALID_ROW_INDEX;
    private int focusedColumnIndex = INVALID_COLUMN_INDEX;

    public PropertiesTable() {
        // JTable replaces a null model with its own default model, so this constructor still
        // yields a usable table.
        this(null);
    }

    public PropertiesTable(TableModel tableModel) {
        super(tableModel);
        addListeners();
        initialize();
    }

    private int getFocusedColumnIndex() {
        return focusedColumnIndex;
    }

    private void setFocusedColumnIndex(int value) {
        focusedColumnIndex = value;
    }

    private int getFocusedRowIndex() {
        return focusedRowIndex;
    }

    private void setFocusedRowIndex(int value) {
        focusedRowIndex = value;
    }

    /**
     * Each unfocused cell draws only its left and bottom grid lines, so neighbouring cells never
     * draw the same line twice. Row 0 adds a top line and column 0 drops its left line, because
     * the outer edge has no neighbour. Example: cell (0,0) unfocused gives widths 1,0,1,0 (top,
     * left, bottom, right), and cell (3,2) unfocused gives 0,1,1,0. A focused cell always gets
     * 1,1,1,1, a full box, even in the first row or column.
     */
    public static Border getCustomCellBorder(int cellRowIndex, int cellColumnIndex, boolean hasFocus, Color borderColor) {
        int top = 0, left = 1, bottom = 1, right = 0;

        if (hasFocus) {
            top++;
            right++;
        } else {
            boolean isFirstRow = cellRowIndex == 0;

            if (isFirstRow) {
                top++;
            }

            boolean isFirstColumn = cellColumnIndex == 0;

            if (isFirstColumn) {
                left--;
            }
        }

        return BorderFactory.createMatteBorder(top, left, bottom, right, borderColor);
    }

    /**
     * The coloured border is the outer part of the compound border and the text indent is the
     * inner part, so the grid lines sit at the cell edge and the text starts 9 pixels inside them.
     */
    public static void renderCustomCellBorder(JComponent component, int cellRowIndex, int cellColumnIndex, boolean hasFocus, Color borderColor) {
        Border newColoredBorder = PropertiesTable.getCustomCellBorder(cellRowIndex, cellColumnIndex, hasFocus, borderColor);
        component.setBorder(new BorderUIResource.CompoundBorderUIResource(newColoredBorder, TABLE_CELL_BORDER));
    }

    private void addListeners() {
        addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                int rowIndex = rowAtPoint(e.getPoint());
                int columnIndex = columnAtPoint(e.getPoint());

                setHoveredRowIndex(rowIndex);
                setHoveredColumnIndex(columnIndex);
            }
        });

        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseExited(MouseEvent e) {
                setHoveredRowIndex(INVALID_ROW_INDEX);
                setHoveredColumnIndex(INVALID_COLUMN_INDEX);
            }
        });

        // Both lambdas cast the event source to DefaultListSelectionModel, so they depend on the
        // selection models being of that type, as JTable creates them by default. Only the models
        // present at construction are listened to.
        getSelectionModel().addListSelectionListener(e -> setFocusedRowIndex(((DefaultListSelectionModel) e.getSource()).getLeadSelectionIndex()));
        getColumnModel().getSelectionModel().addListSelectionListener(e -> setFocusedColumnIndex(((DefaultListSelectionModel) e.getSource()).getLeadSelectionIndex()));
    }

    private Color getHoveredBorderColor(boolean hasFocus) {
        // The locked colour applies only when the hovered cell is not editable and does not have
        // focus. A focused cell keeps the normal hover colour, so the outline stays visible over
        // the focus box.
        if (isColumnLocked() && !hasFocus) {
            return GlobalStyles.Table.LOCKED_HOVERED_BORDER_COLOR;
        }

        return GlobalStyles.Table.HOVERED_BORDER_COLOR;
    }

    protected boolean isColumnLocked() {
        // This checks the single hovered cell, not a whole column. It is only reached from
        // tryHoverCell after both indices have been checked to be valid.
        return !this.getModel().isCellEditable(getHoveredRowIndex(), getHoveredColumnIndex());
    }

    public int getHoveredColumnIndex() {
        return hoveredColumnIndex;
    }

    private void setHoveredColumnIndex(int hoveredColumnIndex) {
        this.hoveredColumnIndex = hoveredColumnIndex;
        // A repaint is needed because the outline is drawn in paintComponent and the tint is
        // applied by the renderer, and both read this value.
        repaint();
    }

    public int getHoveredRowIndex() {
        return hoveredRowIndex;
    }

    private void setHoveredRowIndex(int hoveredRowIndex) {
        this.hoveredRowIndex = hoveredRowIndex;
        repaint();
    }

    private void initialize() {
        JTableHeader tableHeader = this.getTableHeader();
        tableHeader.setDefaultRenderer(new PropertiesHeaderTableCellRenderer());

        // The header width comes from the table's preferred size at construction, and its height
        // matches the row height so that header and rows line up.
        int tableWidth = this.getPreferredSize().width;
        tableHeader.setPreferredSize(new Dimension(tableWidth, PropertiesTable.TABLE_ROW_HEIGHT));

        this.setRowHeight(PropertiesTable.TABLE_ROW_HEIGHT);
        tableHeader.setReorderingAllowed(false);

        // The grid is off and intercell spacing is zero because the matte borders draw the grid
        // lines; any spacing would leave gaps between neighbouring borders.
        this.setShowGrid(false);
        this.setIntercellSpacing(new Dimension(0, 0));
        this.setDefaultRenderer(Object.class, new PropertiesTableCellRenderer());
    }

    @Override
    protected void paintComponent(Graphics g) {
        // The outline is drawn after the normal painting so that it appears on top of the rendered
        // cells and their borders.
        super.paintComponent(g);
        tryHoverCell(g);
    }

    @Override
    public Component prepareEditor(TableCellEditor editor, int row, int column) {
        // The editor component is recoloured each time editing starts, so an edited cell stands
        // out from the rendered cells.
        Component component = super.prepareEditor(editor, row, column);
        component.setBackground(GlobalStyles.Table.EDITED_BACKGROUND_COLOR);
        component.setForeground(GlobalStyles.Table.EDITED_FOREGROUND_COLOR);

        return component;
    }

    // Draws an outline around the hovered cell, shifted so it does not overlap the focus border
    private void tryHoverCell(Graphics g) {
        int hoveredRowIndex = getHoveredRowIndex();
        int hoveredColumnIndex = getHoveredColumnIndex();

        if (hoveredRowIndex == INVALID_ROW_INDEX || hoveredColumnIndex == INVALID_COLUMN_INDEX) {
            return;
        }

        // Graphics.drawRect covers width+1 by height+1 pixels. With y shifted up one pixel and
        // width reduced by one, the outline spans from the bottom grid line of the row above to
        // this cell's own bottom line. Example: row 2 at y=48, height 24 and width 100 gives an
        // outline from (0,47) to (99,71).
        Rectangle rectangle = this.getCellRect(hoveredRowIndex, hoveredColumnIndex, false);
        int x = rectangle.x, y = rectangle.y - 1;
        int width = rectangle.width - 1;
        int height = rectangle.height;

        boolean cellHoveredAndHasFocus = this.hasFocus() && this.getFocusedRowIndex() == hoveredRowIndex && this.getFocusedColumnIndex() == hoveredColumnIndex;

        boolean isFirstRow = hoveredRowIndex == 0;

        // Row 0 has no row above, and its top line is drawn by its own border, so the outline
        // moves down one pixel unless the cell is focused. Example: y=-1 becomes y=0 and the
        // height goes from 24 to 23.
        if (isFirstRow) {
            if (!cellHoveredAndHasFocus) {
                y++;
                height--;
            }
        } else {
            // When a different cell in the same row has focus, that cell's full box occupies the
            // row's top pixel, so the outline starts one pixel lower.
            boolean anotherFocusedCellInCurrentRow = this.hasFocus() && this.getFocusedRowIndex() == hoveredRowIndex && !cellHoveredAndHasFocus;

            if (anotherFocusedCellInCurrentRow) {
                y++;
                height--;
            }
        }

        // This compares rows only: a focused cell in any column of the row directly above moves
        // the outline down. A focused hovered cell is also moved down, and its shifts add to any
        // made above.
        boolean isFocusedCellAbove = this.hasFocus() && hoveredRowIndex == this.getFocusedRowIndex() + 1;

        if (isFocusedCellAbove || cellHoveredAndHasFocus) {
            y++;
            height--;
        }

        // The colour depends on whether the hovered cell itself has focus; see
        // getHoveredBorderColor.
        g.setColor(getHoveredBorderColor(cellHoveredAndHasFocus));

        g.drawRect(x, y, width, height);
    }

    /**
     * One renderer instance draws every header cell, so the column index is per-call state. It
     * must be set before the border is built, because getBorderForHeaderCell reads it.
     */
    public static class PropertiesHeaderTableCellRenderer extends DefaultTableCellRenderer {
        private int currentColumnIndex;
        /**
         * This colour is applied on each render, so a later call to the setter affects all header
         * cells painted after it.
         */
        private Color componentBackgroundColor = GlobalStyles.Table.HEADER_ALT_BACKGROUND_COLOR;
        private int getCurrentColumnIndex() {
            return currentColumnIndex;
        }

        private void setCurrentColumnIndex(int currentColumnIndex) {
            this.currentColumnIndex = currentColumnIndex;
        }

        public void setComponentBackgroundColor(Color backgroundColor) {
            this.componentBackgroundColor = backgroundColor;
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            setCurrentColumnIndex(column);

            if (component instanceof JComponent) {
                renderCustomHeaderCellBorder((JComponent) component);
            }

            component.setFont(FontFactory.createRegular());
            component.setBackground(componentBackgroundColor);
            component.setForeground(GlobalStyles.Table.HEADER_FOREGROUND_COLOR);
            component.repaint();

            return component;
        }

        protected void renderCustomHeaderCellBorder(JComponent component) {
            component.setBorder(new BorderUIResource.CompoundBorderUIResource(getBorderForHeaderCell(), PropertiesTable.TABLE_CELL_HEADER_BORDER));
        }

        /**
         * Header cells draw only a 1-pixel left separator; the first column has none. Example:
         * column 0 gives widths 0,0,0,0 and column 2 gives 0,1,0,0.
         */
        protected Border getBorderForHeaderCell() {
            int currentColumnIndex = getCurrentColumnIndex();
            int top = 0, left = 1, bottom = 0, right = 0;
            boolean isFirstColumn = currentColumnIndex == 0;

            if (isFirstColumn) {
                left--;
            }

            return BorderFactory.createMatteBorder(top, left, bottom, right, GlobalStyles.Table.HEADER_GRID_COLOR);
        }
    }

    /**
     * This renderer is shared by all cells. The row and column indices and the locked flag are
     * overwritten on every call before the colour getters read them.
     */
    public static class PropertiesTableCellRenderer extends DefaultTableCellRenderer {
        private int currentColumnIndex;
        private int currentRowIndex;

        private boolean isLockedColumn = false;

        private Color getBackgroundColor() {
            if (isLockedColumn) {
                return GlobalStyles.Table.LOCKED_BACKGROUND_COLOR;
            }

            return GlobalStyles.Table.BACKGROUND_COLOR;
        }

        private int getCurrentColumnIndex() {
            return currentColumnIndex;
        }

        private void setCurrentColumnIndex(int currentColumnIndex) {
            this.currentColumnIndex = currentColumnIndex;
        }

        int getCurrentRowIndex() {
            return currentRowIndex;
        }

        void setCurrentRowIndex(int currentRowIndex) {
            this.currentRowIndex = currentRowIndex;
        }

        private Color getForegroundColor() {
            if (isLockedColumn) {
                return GlobalStyles.Table.LOCKED_FOREGROUND_COLOR;
            }

            return GlobalStyles.Table.FOREGROUND_COLOR;
        }

        private Color getHoveredBackgroundColor() {
            if (isLockedColumn) {
                return GlobalStyles.Table.LOCKED_HOVERED_BACKGROUND_COLOR;
            }

            return GlobalStyles.Table.HOVERED_BACKGROUND_COLOR;
        }

        private Color getHoveredForegroundColor() {
            if (isLockedColumn) {
                return GlobalStyles.Table.LOCKED_HOVERED_FOREGROUND_COLOR;
            }

            return GlobalStyles.Table.HOVERED_FOREGROUND_COLOR;
        }

        private Color getSelectedBackgroundColor() {
            return GlobalStyles.Table.SELECTED_BACKGROUND_COLOR;
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            setCurrentColumnIndex(column);
            setCurrentRowIndex(row);

            // A cell is treated as locked when the model reports it as not editable at these
            // indices; the flag selects the locked variant of each colour below.
            isLockedColumn = !table.getModel().isCellEditable(getCurrentRowIndex(), getCurrentColumnIndex());

            if (component instanceof JComponent) {
                // A focused cell gets a full box in the focus colour; any other cell gets left and
                // bottom grid lines, as built by getCustomCellBorder.
                if (hasFocus) {
                    renderCustomCellBorder((JComponent) component, row, column, hasFocus, GlobalStyles.Table.FOCUSED_BORDER_COLOR);
                } else {
                    renderCustomCellBorder((JComponent) component, row, column, hasFocus, GlobalStyles.Table.GRID_COLOR);
                }
            }

            component.setFont(FontFactory.createRegular());
            // Colours are applied in the order base, then selection, then hover. A selected cell
            // under the pointer therefore shows hover colours, and selection changes only the
            // background.
            component.setBackground(this.getBackgroundColor());
            component.setForeground(this.getForegroundColor());

            if (isSelected) {
                component.setBackground(this.getSelectedBackgroundColor());
            }

            // The hover tint needs the hovered indices, which only PropertiesTable stores; with
            // any other JTable this step is skipped.
            if (table instanceof PropertiesTable) {
                tryHover((PropertiesTable) table, component);
            }

            return component;
        }

        private void hover(Component component) {
            component.setBackground(this.getHoveredBackgroundColor());
            component.setForeground(this.getHoveredForegroundColor());
        }

        private boolean isHovered(PropertiesTable propertiesTable) {
            // Both sides are view indices: JTable passes view row and column here, and the hovered
            // values come from rowAtPoint/columnAtPoint.
            if (propertiesTable.getHoveredRowIndex() == getCurrentRowIndex() && propertiesTable.getHoveredColumnIndex() == getCurrentColumnIndex()) {
                return true;
            }

            return false;
        }

        private void tryHover(PropertiesTable propertiesTable, Component component) {
            if (isHovered(propertiesTable)) {
                hover(component);
            }
        }
    }
}
