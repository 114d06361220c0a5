/*
 * Shared constants for drawing table cells: borders, font, text color and checkbox icons, all
 * created once when the class initializes. Each compound border pairs a one-pixel matte grid line
 * in the light border color with 12 pixels of left padding. The LEFT_ variants draw only a bottom
 * line, while the others draw both left and bottom lines.
 */
package com.welvitro.soapui.ui.common.cellrenderer;

import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.components.FontFactory;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.border.Border;

public class CellRendererStyle {
    private static final int TABLE_CELL_MARGIN = 12;
    /**
     * Pads the left side only, by TABLE_CELL_MARGIN pixels.
     */
    private static final Border TABLE_CELL_INSIDE_BORDER = BorderFactory.createEmptyBorder(0, TABLE_CELL_MARGIN, 0, 0);
    private static final Color BORDER_COLOR = GlobalStyles.Common.LIGHT_BORDER_COLOR;
    /**
     * Matte widths go top, left, bottom, right, so this draws just the bottom line.
     */
    public static final Border LEFT_OUTSIDE_BORDER = BorderFactory.createMatteBorder(
            0, 0, 1, 0, BORDER_COLOR);
    /**
     * Left and bottom one-pixel lines.
     */
    public static final Border OUTSIDE_BORDER = BorderFactory.createMatteBorder(
            0, 1, 1, 0, BORDER_COLOR);
    public static final int FIRST_COLUMN_INDEX = 0;
    /**
     * The outside matte line is painted at the edge, and the padding sits inside it.
     */
    public static final Border LEFT_COMPOUND_BORDER = BorderFactory.createCompoundBorder(LEFT_OUTSIDE_BORDER, TABLE_CELL_INSIDE_BORDER);
    public static final Border COMPOUND_BORDER = BorderFactory.createCompoundBorder(OUTSIDE_BORDER, TABLE_CELL_INSIDE_BORDER);

    public static final Font FONT = FontFactory.createRegular();
    public static final Color FONT_COLOR = GlobalStyles.Common.ENABLED_TEXT_COLOR;

    /**
     * Each icon state is a separate image, loaded once and shared by all users of these constants.
     */
    public static final Icon CHECKBOX_UNCHECKED = UISupport.createImageIcon("/checkbox.png");
    public static final Icon CHECKBOX_UNCHECKED_HOVERED = UISupport.createImageIcon("/checkbox_hovered.png");
    public static final Icon CHECKBOX_CHECKED = UISupport.createImageIcon("/checkbox_selected.png");
    public static final Icon CHECKBOX_CHECKED_HOVERED = UISupport.createImageIcon("/checkbox_selected_hovered.png");
    public static final Icon CHECKBOX_CHECKED_DISABLED = UISupport.createImageIcon("/checkbox_selected_disabled.png");
}
