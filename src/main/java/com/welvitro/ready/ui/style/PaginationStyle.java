package com.welvitro.ready.ui.style;

import java.awt.Color;

public class PaginationStyle {

    public static Color CARET_ICON_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
    public static Color DISABLED_CARET_ICON_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
    public static Color PAGE_LINK_CHECKED_BACKGROUND_COLOR = Color.decode("#D9EEF1");
    public static Color PAGE_LINK_CHECKED_BORDER_COLOR = GlobalColors.PARADISE_BEACH_WATER;
    public static Color PAGE_LINK_CHECKED_TEXT_COLOR = new Color(0, 89, 168);
    public static Color PAGE_LINK_ENABLE_TEXT_COLOR = new Color(0, 89, 168);
    public static Color PAGE_LINK_HOVER_TEXT_COLOR = new Color(0, 89, 168);
    public static Color PAGE_NAVIGATION_LINK_DISABLE_TEXT_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
    public static Color PAGE_NAVIGATION_LINK_ENABLE_TEXT_COLOR = new Color(0, 89, 168);
    public static Color PAGE_NAVIGATION_LINK_HOVER_BACKGROUND_COLOR = Color.decode("#EAF7F9");
    public static Color PAGE_NAVIGATION_LINK_HOVER_BORDER_COLOR = GlobalColors.PARADISE_BEACH_WATER;
    public static Color PAGE_NAVIGATION_LINK_HOVER_TEXT_COLOR = new Color(0, 89, 168);
    public static Color PAGINATION_BACKGROUND_COLOR = GlobalColors.WHITE;
    public static Color PAGINATION_BORDER_COLOR = GlobalColors.GAINSBORO;
    public static Color PAGINATION_COMBOBOX_BACKGROUND_COLOR = GlobalColors.WHITE;
    public static Color PAGINATION_COMBOBOX_BORDER_COLOR = GlobalColors.GAINSBORO;
    public static Color PAGINATION_TEXT_COLOR = GlobalColors.BLACK_EARTH;
}
