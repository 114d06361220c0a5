package com.welvitro.soapui.ui.components;

import java.awt.Font;
import java.awt.font.TextAttribute;
import java.util.Collections;

public class FontFactory {

    public static final String DEFAULT_FONT_FAMILY = "Open Sans";
    public static final int DEFAULT_FONT_SIZE = 12;

    public static Font createRegular() {
        return createRegular(DEFAULT_FONT_SIZE);
    }

    public static Font createRegular(int size) {
        return createCustomFont(DEFAULT_FONT_FAMILY, Font.PLAIN, size);
    }

    public static Font createSemibold() {
        return createSemibold(DEFAULT_FONT_SIZE);
    }

    public static Font createSemibold(int size) {
        return createRegular(size).deriveFont(Collections.singletonMap(TextAttribute.WEIGHT, TextAttribute.WEIGHT_SEMIBOLD));
    }

    public static Font createBold() {
        return createBold(DEFAULT_FONT_SIZE);
    }

    public static Font createBold(int size) {
        return createCustomFont(DEFAULT_FONT_FAMILY, Font.BOLD, size);
    }

    public static Font createItalic() {
        return createCustomFont(DEFAULT_FONT_FAMILY, Font.ITALIC, DEFAULT_FONT_SIZE);
    }

    public static Font createCustomFont(String family, int style, int size) {
        return new Font(family, style, size);
    }
}
