package com.welvitro.soapui.ui.components.textfield;

import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Color;

public class TextFieldStyle {

    protected Color borderColor;
    protected Color borderActiveColor;
    protected Color borderHoveredColor;
    protected Color backgroundColor;
    protected Color disabledBackgroundColor;
    protected Color hintColor;

    public TextFieldStyle() {
        initColors();
    }

    protected void initColors() {
        borderColor = GlobalStyles.TextField.BORDER_COLOR;
        borderActiveColor = GlobalStyles.TextField.BORDER_COLOR_ACTIVE;
        borderHoveredColor = GlobalStyles.TextField.BORDER_COLOR_ACTIVE;
        backgroundColor = GlobalStyles.TextField.ENABLED_COLOR;
        disabledBackgroundColor = GlobalStyles.TextField.DISABLED_COLOR;
        hintColor = GlobalStyles.TextField.HINT_TEXT_COLOR;
    }

    public Color getBorderColor() {
        return borderColor;
    }

    public Color getBorderActiveColor() {
        return borderActiveColor;
    }

    public Color getBorderHoveredColor() {
        return borderHoveredColor;
    }

    public Color getBackgroundColor() {
        return backgroundColor;
    }

    public Color getDisabledBackgroundColor() {
        return disabledBackgroundColor;
    }

    public Color getHintColor() {
        return hintColor;
    }
}
