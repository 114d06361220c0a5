package com.welvitro.ready.ui.style.dashboard;

import com.welvitro.ready.ui.style.GlobalColors;

import java.awt.Color;

public class AddTileDialogStyle {

    public static Color SELECTED_TILE_BACKGROUND_COLOR = GlobalColors.AQUA_SPRING;
    public static Color SELECTED_TILE_BORDER_COLOR = GlobalColors.SHINY_GREENISH_BLUE;
}
