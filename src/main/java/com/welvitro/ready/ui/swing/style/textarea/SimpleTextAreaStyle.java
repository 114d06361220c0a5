package com.welvitro.ready.ui.swing.style.textarea;

import com.welvitro.ready.ui.style.GlobalColors;

import java.awt.Color;

public class SimpleTextAreaStyle {

    public static Color BACKGROUND_COLOR = GlobalColors.WHITE;
    public static Color BACKGROUND_DISABLED_COLOR = GlobalColors.ASH;
    public static Color BORDER_COLOR = GlobalColors.CONCRETE;
    public static Color BORDER_DISABLED_COLOR = GlobalColors.CONCRETE;
    public static Color FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
    public static Color FOREGROUND_DISABLED_COLOR = GlobalColors.INDEPENDENCE;
}
