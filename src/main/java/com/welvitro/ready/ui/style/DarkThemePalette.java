package com.welvitro.ready.ui.style;

import java.awt.Color;

public class DarkThemePalette {

    public static final Color BORDER_COLOR = new Color(0x3A4654);
    public static final Color EXTERNAL_LINK = new Color(0x4FB3FF);
    public static final Color COLOR_2 = new Color(0x1C232C);
    public static final Color COLOR_3 = new Color(0x4FB3FF);
    public static final Color COLOR_4 = new Color(0x4CAF50);
    public static final Color COLOR_7 = new Color(0x5C6773);
    public static final Color COLOR_8 = new Color(0x2E3844);
    public static final Color COLOR_9 = new Color(0x3D4A5A);
    public static final Color COLOR_20 = new Color(0x3A4654);
    public static final Color COLOR_21 = new Color(0xFFFFFF);
    public static final Color COLOR_27 = new Color(0x1A212B);
    public static final Color COLOR_28 = new Color(0x1F2630);
    public static final Color COLOR_29 = new Color(0xC586C0);
    public static final Color COLOR_30 = new Color(0x34414F);
    public static final Color COLOR_31 = new Color(0x264F78);
    public static final Color COLOR_32 = new Color(0xFFFFFF);
    public static final Color COLOR_WHITE_01 = new Color(0xF0F0F0);
    public static final Color COLOR_WHITE_02 = new Color(0xE6E9ED);
    public static final Color COLOR_GRAY_01 = new Color(0x808080);
    public static final Color COLOR_GRAY_02 = new Color(0x6A737D);
    public static final Color COLOR_BLUE_01 = new Color(0x569CD6);
    public static final Color COLOR_BLUE_02 = new Color(0x9CDCFE);
    public static final Color COLOR_BLUE_03 = new Color(0x4FB3FF);
    public static final Color COLOR_BLUE_04 = new Color(0x56B4E9);
    public static final Color COLOR_BROWN_01 = new Color(0x3A2E1F);
    public static final Color COLOR_CYAN_01 = new Color(0x4EC9B0);
    public static final Color COLOR_CYAN_02 = new Color(0x7FD4D4);
    public static final Color COLOR_GREEN_01 = new Color(0x6A9955);
    public static final Color COLOR_GREEN_02 = new Color(0x66BB6A);
    public static final Color COLOR_GREEN_03 = new Color(0xB5CEA8);
    public static final Color COLOR_GREEN_04 = new Color(0x6A9955);
    public static final Color COLOR_GREEN_05 = new Color(0x1F3A28);
    public static final Color COLOR_MAGENTA_01 = new Color(0xD670D6);
    public static final Color COLOR_ORANGE_01 = new Color(0xCE9178);
    public static final Color COLOR_ORANGE_02 = new Color(0xD7BA7D);
    public static final Color COLOR_RED_01 = new Color(0xE57373);
    public static final Color COLOR_RED_02 = new Color(0xEF5350);
    public static final Color COLOR_RED_03 = new Color(0xF44747);
    public static final Color COLOR_RED_04 = new Color(0xF48771);
    public static final Color COLOR_RED_05 = new Color(0xFF6B6B);
    public static final Color COLOR_RED_06 = new Color(0x3A1F24);
    public static final Color COLOR_RED_07 = new Color(0xEF5350);
    public static final Color COLOR_RED_08 = new Color(0xE69F00);

    public static class Menu {

        public static final Color COLOR_5 = new Color(0xE6E9ED);
        public static final Color COLOR_6 = new Color(0xA8AEB6);
        public static final Color COLOR_16 = new Color(0x1F2630);
        public static final Color COLOR_17 = new Color(0x2D4A66);
        public static final Color COLOR_21 = new Color(0xFFFFFF);
    }
}
