package com.welvitro.ready.ui.style.merge.conflicts;

import com.welvitro.ready.ui.style.GlobalColors;

import java.awt.Color;

public class MergeConflictsButtonStyle {

    public static Color enabledColor = Color.WHITE;
    public static Color enabledBorderColor = GlobalColors.GAINSBORO;
    public static Color enabledTextColor = GlobalColors.BLACK_EARTH;
    public static Color hoveredColor = Color.decode("#EAF7F9");
    public static Color hoveredBorderColor = GlobalColors.GAINSBORO;
    public static Color hoveredTextColor = GlobalColors.BLACK_EARTH;
    public static Color disabledColor = GlobalColors.SNOW_WHITE_COLOR;
    public static Color disabledBorderColor = GlobalColors.SNOW_WHITE_COLOR;
    public static Color disabledTextColor = GlobalColors.BLACK_EARTH;
}
