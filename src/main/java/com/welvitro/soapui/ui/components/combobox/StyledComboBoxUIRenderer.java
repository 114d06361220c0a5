/*
 * Draws combo box entries, both the popup list rows and the value shown in the closed box, as a
 * freshly built panel holding a styled label. Colors come from the style and depend on whether the
 * box is enabled, whether the row is the box's current selection or the list's highlighted row,
 * and whether the index is -1, which Swing uses for the closed box. Items whose text is exactly
 * "-" are drawn as a horizontal separator line. Subclasses can change the item text, the label
 * constraints, the layout and the empty border.
 */
package com.welvitro.soapui.ui.components.combobox;

import com.eviware.soapui.support.StringUtils;
import com.welvitro.ready.ui.style.ComboBoxStyle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import net.miginfocom.swing.MigLayout;

public class StyledComboBoxUIRenderer implements ListCellRenderer {
    // maximum size of the label shown in the combo box itself (index -1)
    private final Dimension MAX_LABEL_SIZE = new Dimension(Integer.MAX_VALUE, 32);

    protected final ComboBoxStyle comboBoxStyle;
    private final JComboBox comboBox;
    private Color backgroundColor;
    private LayoutManager layout;
    /**
     * Null by default, so the label gets the layout's default constraints unless a subclass sets
     * it.
     */
    protected Object itemConstraints = null;
    protected Border emptyBorder;

    public StyledComboBoxUIRenderer(JComboBox comboBox, ComboBoxStyle comboBoxStyle) {
        this.comboBox = comboBox;
        this.comboBoxStyle = comboBoxStyle;
        // A 9 px left gap, no right gap, and the label centered vertically with no top or bottom
        // gap.
        this.layout = new MigLayout("", "9[]0", "0[center]0");
        this.backgroundColor = comboBoxStyle.getBackgroundColor();
    }

    private Color getTextColor(boolean isSelected) {
        // A disabled box uses the disabled font color for every row; otherwise the highlighted row
        // uses the style's hovered font color.
        if (!comboBox.isEnabled()) {
            return comboBoxStyle.getFontDisableColor();
        }
        return isSelected ? comboBoxStyle.getFontHoveredColor() : comboBoxStyle.getFontColor();
    }

    /**
     * <p>Returns the text representation of an item.</p>
     * <p/>
     * <p>Extenders can override this method to provide their own text representation for an item. By default this method
     * returns the item's string value, or an empty string for null.</p>
     */
    protected String getItemTextRepresentation(Object value) {
        return StringUtils.toStringOrEmpty(value);
    }

    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        JLabel itemLabel = buildItemLabel(value);

        // Only the closed box's label is capped at 32 px high; list rows have no maximum.
        if (index == -1) {
            itemLabel.setMaximumSize(MAX_LABEL_SIZE);
        } else {
            itemLabel.setMaximumSize(null);
        }

        this.backgroundColor = getBackgroundColor(index, isSelected);

        itemLabel.setForeground(getTextColor(isSelected));

        CellRendererPanel cellRenderer = new CellRendererPanel(layout);
        // "-" items are rendered as a separator line
        if (StringUtils.toStringOrEmpty(value).equals("-")) {
            // The separator is an empty panel with a 1 px top border in the style's border color,
            // stretched to full width with 10 px above and below.
            cellRenderer.setLayout(new MigLayout("wrap 1", "0[grow,fill]0", "10[]10"));
            JPanel line = new JPanel();
            line.setLayout(new MigLayout("", "0[grow,fill]0", "0[0]0"));
            line.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, comboBoxStyle.getBorderColor()));
            cellRenderer.add(line);
        } else {
            // The default 4 px top and bottom border applies to every list row, but to the closed
            // box only when its preferred size was not set explicitly.
            if (!comboBox.isPreferredSizeSet() || index > -1) {
                cellRenderer.setBorder(emptyBorder == null ? BorderFactory.createEmptyBorder(4, 0, 4, 0) : emptyBorder);
            }
            cellRenderer.add(itemLabel, itemConstraints);
        }
        cellRenderer.setCustomBackgroundColor(backgroundColor);
        cellRenderer.setFont(comboBoxStyle.getFont());
        return cellRenderer;
    }

    /**
     * Sets the layout used to lay out the item label
     */
    public void setLayout(LayoutManager layout) {
        this.layout = layout;
    }

    /**
     * This border is used for list items, and for the combo box itself only if its preferred size hasn't been set explicitly.
     */
    public void setEmptyBorder(Border border) {
        this.emptyBorder = border;
    }

    Color getBackgroundColor(int index, boolean isSelected) {
        // Order matters: disabled wins, then the closed box, then the box's current selection,
        // then the list highlight. Example: if index 2 is both selected in the box and under the
        // mouse, the selected color is returned.
        if (!comboBox.isEnabled()) {
            return comboBoxStyle.getBackgroundDisableColor();
        }
        if (index == -1) {
            // The project's ComboBox supplies its own background for the closed box, and other
            // combo boxes use the style's normal background.
            if (comboBox instanceof ComboBox) {
                return comboBox.getBackground();
            } else {
                return comboBoxStyle.getBackgroundColor();
            }
        }
        if (index == comboBox.getSelectedIndex()) {
            return comboBoxStyle.getBackgroundSelectedColor();
        }
        if (isSelected) {
            return comboBoxStyle.getBackgroundHoveredColor();
        }
        return comboBoxStyle.getBackgroundColor();

    }

    protected JLabel buildItemLabel(Object value) {
        String text = getItemTextRepresentation(value);
        // Null or empty text becomes a single space, so the label keeps the height of one text
        // line instead of collapsing.
        if (StringUtils.isNullOrEmpty(text)) {
            text = " ";
        }
        JLabel itemLabel = new JLabel(text);
        itemLabel.setFont(comboBoxStyle.getFont());
        itemLabel.setForeground(comboBoxStyle.getFontColor());
        itemLabel.setHorizontalAlignment(SwingConstants.LEFT);
        itemLabel.setVerticalAlignment(SwingConstants.CENTER);
        return itemLabel;
    }
}
