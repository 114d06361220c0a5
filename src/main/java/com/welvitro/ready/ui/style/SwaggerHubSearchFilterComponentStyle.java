package com.welvitro.ready.ui.style;

import java.awt.Color;

public class SwaggerHubSearchFilterComponentStyle {

    public static Color BORDER_COLOR = GlobalColors.GAINSBORO;
    public static Color CARET_ICONS_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
    public static Color CELL_BORDER_COLOR = GlobalColors.GAINSBORO;
    public static Color COMBOBOX_BORDER_COLOR = GlobalColors.GAINSBORO;
    public static Color COMBOBOX_BORDER_HOVERED_COLOR = GlobalColors.PARADISE_BEACH_WATER;
    public static Color COMBOBOX_CARET_ICON_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
    public static Color COMBOBOX_POPUP_COLOR = GlobalColors.WHITE;
    public static Color FILTER_ICON_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
    public static Color HEADER_BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;
    public static Color HEADER_TEXT_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
    public static Color HOVERED_COMBOBOX_POPUP_TEXT_COLOR = GlobalColors.BLACK_EARTH;
    public static Color HOVERED_ROW_BACKGROUND = Color.decode("#EAF7F9");
    public static Color NAME_COLUMN_COLOR = new Color(0, 89, 168);
    public static Color SELECTED_ROW_BACKGROUND = Color.decode("#D9EEF1");
    public static Color SELECT_OPTIONS_COLOR = new Color(0, 89, 168);
    public static Color TABLE_TEXT_COLOR = GlobalColors.BLACK_EARTH;
    public static Color WHITE_BACKGROUND = GlobalColors.WHITE;
}
