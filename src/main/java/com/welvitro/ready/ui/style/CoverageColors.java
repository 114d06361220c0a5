/*
 * Maps coverage states to palette colors: message coverage, assertion coverage and no coverage,
 * plus the fill and text for empty elements, the selection background and the font color.
 */
package com.welvitro.ready.ui.style;

import java.awt.Color;

public class CoverageColors {

    public static Color MESSAGE_COVERAGE = DefaultThemePalette.COLOR_GREEN_07;
    public static Color ASSERTION_COVERAGE = DefaultThemePalette.COLOR_GREEN_08;
    public static Color NO_COVERAGE = DefaultThemePalette.COLOR_RED_09;
    public static Color NO_ELEMENTS = Color.WHITE;
    public static Color NO_ELEMENTS_FG = Color.GRAY;
    public static Color SELECTED_BACKGROUND = DefaultThemePalette.COLOR_BLUE_07;
    public static Color FONT_COLOR = DefaultThemePalette.COLOR_BLACK;

}
