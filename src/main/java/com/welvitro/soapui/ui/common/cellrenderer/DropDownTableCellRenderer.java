/*
 * Renders a table cell as a panel with the value's text on the left and a down-arrow icon on the
 * right, giving the cell a combo-box look. A new panel and labels are built on every call. The
 * label that DefaultTableCellRenderer itself provides is not used.
 */
package com.welvitro.soapui.ui.common.cellrenderer;

import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.components.FontFactory;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;

import net.miginfocom.swing.MigLayout;

public class DropDownTableCellRenderer extends DefaultTableCellRenderer {
    /**
     * One arrow image is loaded when the class initializes and shared by all instances.
     */
    private static final ImageIcon ARROW_ICON_DOWN = SVGCollectionManager.getOrCreateImage("/combobox_arrow_down.svg", SVGIconState.DEFAULT);

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

        // The text column grows to fill the space, a push gap separates it from the arrow column,
        // and edge gaps and row gaps are zero.
        JPanel resultPanel = new JPanel(new MigLayout("", "0[grow, fill]push[]0", "0[]0"));

        resultPanel.setFont(FontFactory.createRegular());
        resultPanel.setForeground(GlobalStyles.Common.ENABLED_TEXT_COLOR);
        // Only isSelected affects the look; hasFocus, row and column are ignored.
        Color backgroundColor = isSelected ? GlobalStyles.Common.BACKGROUND_SELECTED_COLOR : GlobalStyles.Table.BACKGROUND_COLOR;
        resultPanel.setBackground(backgroundColor);
        resultPanel.setBorder(createBorder());

        JLabel valueLabel = new JLabel();
        // A null value leaves the label blank instead of showing the word null.
        if(value != null) {
            valueLabel.setText(value.toString());
        }
        resultPanel.add(valueLabel);
        resultPanel.add(new JLabel(ARROW_ICON_DOWN));

        return resultPanel;
    }

    /**
     * Builds 3/12/3/4 pixel padding (top, left, bottom, right) inside a one-pixel left-and-bottom
     * line. A new border is created for each cell painted.
     */
    private Border createBorder() {
        Border innerBorder = javax.swing.BorderFactory.createEmptyBorder(3, 12, 3, 4);
        Color color = GlobalStyles.Common.LIGHT_BORDER_COLOR;
        Border outsideBorder = BorderFactory.createMatteBorder(0, 1, 1, 0, color);
        return BorderFactory.createCompoundBorder(outsideBorder, innerBorder);
    }
}
