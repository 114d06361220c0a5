package com.welvitro.ready.ui.style;

import java.awt.Color;

public class DefaultThemePalette {

    public static final Color COLOR_BLACK = new Color(0x000000);
    public static final Color COLOR_WHITE_01 = new Color(0xF5F5F5);
    public static final Color COLOR_WHITE_02 = new Color(0xFAFAFA);
    public static final Color COLOR_WHITE_03 = new Color(0xFFFFFF);
    public static final Color COLOR_GRAY_01 = new Color(0xE0E0E0);
    public static final Color COLOR_GRAY_02 = new Color(0x9E9E9E);
    public static final Color COLOR_GRAY_03 = new Color(0xA0A0A0);
    public static final Color COLOR_GRAY_04 = new Color(0xCCCCCC);
    public static final Color COLOR_GRAY_06 = new Color(0xC8CDD3);
    public static final Color COLOR_GRAY_07 = new Color(0x808080);
    public static final Color COLOR_GRAY_09 = new Color(0x6A737D);
    public static final Color COLOR_GRAY_10 = new Color(0xD0D0D0);
    public static final Color COLOR_BLUE_01 = new Color(0x0000CC);
    public static final Color COLOR_BLUE_02 = new Color(0x1E88E5);
    public static final Color COLOR_BLUE_03 = new Color(0x0000FF);
    public static final Color COLOR_BLUE_04 = new Color(0x0072B2);
    public static final Color COLOR_BLUE_07 = new Color(0xCCE5FF);
    public static final Color COLOR_CYAN_01 = new Color(0x008080);
    public static final Color COLOR_CYAN_02 = new Color(0x006B6B);
    public static final Color COLOR_CYAN_03 = new Color(0x00A3A3);
    public static final Color COLOR_GREEN_01 = new Color(0x2E7D32);
    public static final Color COLOR_GREEN_02 = new Color(0x43A047);
    public static final Color COLOR_GREEN_03 = new Color(0x3AA55D);
    public static final Color COLOR_GREEN_04 = new Color(0x4CAF50);
    public static final Color COLOR_GREEN_05 = new Color(0x008000);
    public static final Color COLOR_GREEN_06 = new Color(0x339933);
    public static final Color COLOR_GREEN_07 = new Color(0xB9F6CA);
    public static final Color COLOR_GREEN_08 = new Color(0x69F0AE);
    public static final Color COLOR_MAGENTA_01 = new Color(0xA31515);
    public static final Color COLOR_OLIVE_01 = new Color(0x808000);
    public static final Color COLOR_ORANGE_01 = new Color(0xE65100);
    public static final Color COLOR_ORANGE_02 = new Color(0xFF8000);
    public static final Color COLOR_ORANGE_03 = new Color(0xCC6600);
    public static final Color COLOR_ORANGE_04 = new Color(0xD2691E);
    public static final Color COLOR_ORANGE_05 = new Color(0xF57C00);
    public static final Color COLOR_RED_01 = new Color(0xD32F2F);
    public static final Color COLOR_RED_02 = new Color(0xE53935);
    public static final Color COLOR_RED_03 = new Color(0xC62828);
    public static final Color COLOR_RED_04 = new Color(0xB22222);
    public static final Color COLOR_RED_05 = new Color(0xFF0000);
    public static final Color COLOR_RED_06 = new Color(0xDC143C);
    public static final Color COLOR_RED_07 = new Color(0xE53935);
    public static final Color COLOR_RED_08 = new Color(0xD55E00);
    public static final Color COLOR_RED_09 = new Color(0xFFCDD2);
    public static final Color COLOR_VIOLET_01 = new Color(0x7F0055);
    public static final Color COLOR_YELLOW_01 = new Color(0xFFF8C4);
}
