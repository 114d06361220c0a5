package com.welvitro.ready.ui.style.servicev;

import com.welvitro.ready.ui.style.GlobalColors;

import java.awt.Color;

public class VirtSetupViewStyles {

    public static Color CONFIGURATION_PANEL_BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;
    public static Color TAB_ITEM_TOP_COLOR = Color.WHITE;
    public static Color TAB_ITEM_BOTTOM_COLOR = new Color(242, 242, 242);
    public static Color TAB_ITEM_HOVER_TOP_COLOR = new Color(255, 255, 255);
    public static Color TAB_ITEM_HOVER_BOTTOM_COLOR = new Color(233, 233, 233);
    public static Color ROUTE_TO_FIELD_BORDER_COLOR = GlobalColors.GRAY_HARBOR;
    public static Color ROUTE_TO_FIELD_BACKGROUND = GlobalColors.WHITE;
    public static Color SEARCH_FIELD_BORDER_COLOR = new Color(215, 215, 215);
    public static Color VIRT_TABLE_HEADER_TEXT_COLOR = GlobalColors.HEMATITE;
    public static Color VIRT_TABLE_HEADER_BACKGROUND = GlobalColors.SNOW_WHITE_COLOR;
    public static Color VIRT_ACTIONS_TEXT_COLOR = GlobalColors.TOPAZ_LONDON_BLUE;
    public static Color VIRT_RESPONSE_BACKGROUND = GlobalColors.WHITE;
    public static Color VIRT_SELECTED_RESPONSE_BACKGROUND = GlobalColors.TOPAZ_LONDON_BLUE;
    public static Color VIRT_RESPONSE_TEXT_COLOR = GlobalColors.BLACK;
    public static Color VIRT_SELECTED_RESPONSE_TEXT_COLOR = GlobalColors.WHITE;
    public static Color VIRT_PANEL_BACKGROUND_COLOR = GlobalColors.WHITE;
}
