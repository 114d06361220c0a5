package com.welvitro.ready.ui.style;

import java.awt.Color;

public class MainToolbarStyle {

    public static Color HOVERED_TEXT_COLOR = GlobalColors.DARK_GREY_PRIMING;
    public static Color DISABLED_TEXT_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
}
