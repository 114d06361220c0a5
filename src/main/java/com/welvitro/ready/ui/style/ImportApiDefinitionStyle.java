package com.welvitro.ready.ui.style;

import java.awt.Color;

public class ImportApiDefinitionStyle {

    public static Color BUTTONS_PANEL_BACKGROUND = GlobalColors.WHITE;
    public static Color MAIN_PANEL_BACKGROUND = GlobalColors.WHITE;
    public static Color MAIN_PANEL_FOREGROUND = GlobalColors.BLACK_EARTH;
    public static Color SEARCH_FIELD_BACKGROUND = GlobalColors.WHITE;
    public static Color SEARCH_FIELD_DEFAULT_BORDER_COLOR = GlobalColors.GAINSBORO;
    public static Color SEARCH_FIELD_HOVER_BORDER_COLOR = GlobalColors.PARADISE_BEACH_WATER;
    public static Color TABS_PANEL_BACKGROUND = GlobalColors.WHITE;
}
