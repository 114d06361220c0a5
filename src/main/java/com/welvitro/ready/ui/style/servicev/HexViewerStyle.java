package com.welvitro.ready.ui.style.servicev;

import com.welvitro.ready.ui.style.GlobalColors;

import java.awt.Color;

public class HexViewerStyle {

    public static Color HEADER_BACKGROUND = GlobalColors.ASH;
    public static Color CHAR_POSITION_TEXT_COLOR = GlobalColors.DARK_GREY_PRIMING;
    public static Color BORDER = GlobalColors.GRAY_HARBOR;
    public static Color CONTENT_FOREGROUND = GlobalColors.DARK_GREY_PRIMING;
    public static Color CONTENT_BACKGROUND = GlobalColors.WHITE;
    public static Color ALTERNATIVE_CONTENT_BACKGROUND = GlobalColors.ASH;
    public static Color SELECTION_CONTENT_BACKGROUND = GlobalColors.ANAKIWA;
}
