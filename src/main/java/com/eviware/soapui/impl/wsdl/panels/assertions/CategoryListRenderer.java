/*
 * Draws each row of the category table as a small panel holding the category name and, for most
 * categories, a bold count in parentheses. Each cell value is read as a Map.Entry of name and
 * count. Background and border follow the row's selection, whether it is the first row, and a
 * hovered row index that a mouse listener sets from outside.
 */
package com.eviware.soapui.impl.wsdl.panels.assertions;

import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.ready.ui.style.functional.assertions.AssertionDialogStyle;
import com.welvitro.soapui.ui.components.FontFactory;
import com.welvitro.soapui.ui.components.LabelFactory;

import java.awt.Color;
import java.awt.Component;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;

import net.miginfocom.swing.MigLayout;

public class CategoryListRenderer extends DefaultTableCellRenderer {

    private static final long serialVersionUID = 1L;
    private static final int FIRST_ROW_INDEX = 0;
    private static final int INVALID_ROW_INDEX = -1;
    private static final int labelFontSize = 13;

    /**
     * Only the first row draws a top edge. Other rows omit it, so neighbouring rows share one
     * dividing line instead of drawing two.
     */
    private Border usualFirstRowBorder = BorderFactory.createMatteBorder(1, 1, 1, 1,
            AssertionDialogStyle.CATEGORY_LIST_BORDER_COLOR);

    private Border usualBorder = BorderFactory.createMatteBorder(0, 1, 1, 1,
            AssertionDialogStyle.CATEGORY_LIST_BORDER_COLOR);

    private Border selectedBorder = BorderFactory.createMatteBorder(1, 1, 1, 1,
            AssertionDialogStyle.CATEGORY_LIST_SELECTED_ITEM_BORDER_COLOR);

    /**
     * -1 matches no row, so nothing is drawn as hovered.
     */
    private int hoveredRowIndex = INVALID_ROW_INDEX;

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        // A value that is not a Map.Entry throws ClassCastException, and unboxing a null count
        // throws NullPointerException.
        String categoryName = ((Map.Entry<String, Integer>)value).getKey();
        int filteredNumber = ((Map.Entry<String, Integer>)value).getValue();

        // A new panel is built on every call and returned in place of the renderer itself.
        JPanel container = new JPanel(new MigLayout("", "12[]4[]12", "4[]4"));
        setBorderToListItem(container, isSelected, row);
        JLabel label = new JLabel(categoryName);
        label.setFont(isSelected ? FontFactory.createBold(labelFontSize) : FontFactory.createSemibold
                (labelFontSize));
        label.setForeground(GlobalStyles.getDefaultFontColor());

        container.add(label);
        Color backgroundColor = AssertionDialogStyle.CATEGORY_LIST_BACKGROUND_COLOR;
        if (isSelected) {
            backgroundColor = AssertionDialogStyle.CATEGORY_LIST_SELECTED_BACKGROUND_COLOR;
        }
        // Checked after selection, so a hovered row shows the hover colour even when it is
        // selected.
        if (hoveredRowIndex == row) {
            backgroundColor = AssertionDialogStyle.HOVERED_BACKGROUND_COLOR;
        }
        container.setBackground(backgroundColor);
        // Example: "Security" with 3 gets " (3)", with 0 gets nothing, and "Recommended" with 5
        // never shows a count.
        if (!categoryName.equals("Recommended") && !categoryName.equals("Recently used") && filteredNumber > 0) {
            container.add(LabelFactory.createBoldLabel(" (" + filteredNumber + ")"));
        }
        return container;
    }

    private void setBorderToListItem(JPanel panel, boolean selected, int row) {
        if (selected) {
            panel.setBorder(selectedBorder);
        } else if (row == FIRST_ROW_INDEX) {
            panel.setBorder(usualFirstRowBorder);
        } else {
            panel.setBorder(usualBorder);
        }
    }

    /**
     * Stores the index that later render calls compare against each row.
     */
    public void setHoveredRowIndex(int hoveredRowIndex) {
        this.hoveredRowIndex = hoveredRowIndex;
        repaint();
    }

}
