package com.welvitro.ready.ui.style;

import java.awt.Color;

public class DialogTabbedPaneUIStyle {

    public static Color TAB_BACKGROUND = GlobalColors.SNOW_WHITE_COLOR;
    public static Color ACTIVE_TAB_BACKGROUND = GlobalColors.WHITE;
    public static Color TAB_BORDER_COLOR = GlobalColors.GRAY_HARBOR;
    public static Color ACTIVE_TAB_BORDER_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
    public static Color DISABLED_TAB_BACKGROUND_COLOR = GlobalColors.ASH;
}
