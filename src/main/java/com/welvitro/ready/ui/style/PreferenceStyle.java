package com.welvitro.ready.ui.style;

import java.awt.Color;

public class PreferenceStyle {

    public static Color BORDER_COLOR = GlobalColors.GAINSBORO;
    public static Color BUTTON_ENABLED_BORDER_COLOR = GlobalColors.GAINSBORO;
    public static Color BUTTON_ENABLED_COLOR = GlobalColors.WHITE;
    public static Color BUTTON_ENABLED_TEXT_COLOR = GlobalColors.BLACK_EARTH;
    public static Color BUTTON_HOVERED_BORDER_COLOR = GlobalColors.PARADISE_BEACH_WATER;
    public static Color BUTTON_HOVERED_COLOR = Color.decode("#EAF7F9");
    public static Color BUTTON_HOVERED_TEXT_COLOR = GlobalColors.BLACK_EARTH;
    public static Color DESELECTED_ITEM_COLOR = GlobalColors.WHITE;
    public static Color LEFT_PANEL_BACKGROUND = GlobalColors.WHITE;
    public static Color MAIN_PANEL_BACKGROUND = GlobalColors.WHITE;
    public static Color SEARCH_FIELD_BACKGROUND = GlobalColors.WHITE;
    public static Color SEARCH_FIELD_DEFAULT_BORDER_COLOR = GlobalColors.GAINSBORO;
    public static Color SELECTED_BORDER_COLOR = GlobalColors.PARADISE_BEACH_WATER;
    public static Color SELECTED_ITEM_COLOR = Color.decode("#D9EEF1");
    public static Color SEPARATOR_COLOR = GlobalColors.GAINSBORO;
    public static Color TITLE_FOREGROUND = GlobalColors.LIGHT_SLATE_GRAY;
    public static Color USUAL_FOREGROUND = GlobalColors.BLACK_EARTH;
}
