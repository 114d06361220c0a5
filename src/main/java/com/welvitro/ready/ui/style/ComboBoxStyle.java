package com.welvitro.ready.ui.style;

import com.welvitro.soapui.ui.components.FontFactory;

import java.awt.Color;
import java.awt.Font;

public class ComboBoxStyle {

    private Color borderColor = GlobalStyles.ComboBox.BORDER_COLOR;
    private Color borderHoverColor = GlobalStyles.ComboBox.BORDER_COLOR_ACTIVE;
    private Color borderDisableColor = GlobalStyles.ComboBox.DISABLED_BORDER_COLOR;
    private Color backgroundColor = GlobalStyles.ComboBox.ENABLED_COLOR;
    private Color backgroundSelectedColor = GlobalStyles.ComboBox.SELECTED_COLOR;
    private Color backgroundHoveredColor = GlobalStyles.ComboBox.HOVERED_COLOR;
    private Color backgroundDisableColor = GlobalStyles.ComboBox.DISABLED_BACKGROUND_COLOR;
    private Color fontColor = GlobalStyles.ComboBox.TEXT_COLOR;
    private Color fontHoveredColor = GlobalStyles.ComboBox.FOREGROUND_HOVERED_COLOR;
    private Color fontDisableColor = GlobalStyles.ComboBox.DISABLED_TEXT_COLOR;
    private Font font = FontFactory.createRegular(12);

    public Color getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(Color borderColor) {
        this.borderColor = borderColor;
    }

    public Color getBorderHoverColor() {
        return borderHoverColor;
    }

    public void setBorderHoverColor(Color borderHoverColor) {
        this.borderHoverColor = borderHoverColor;
    }

    public Color getBorderDisableColor() {
        return borderDisableColor;
    }

    public void setBorderDisableColor(Color borderDisableColor) {
        this.borderDisableColor = borderDisableColor;
    }

    public Color getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(Color backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public Color getBackgroundSelectedColor() {
        return backgroundSelectedColor;
    }

    public void setBackgroundSelectedColor(Color backgroundSelectedColor) {
        this.backgroundSelectedColor = backgroundSelectedColor;
    }

    public Color getBackgroundHoveredColor() {
        return backgroundHoveredColor;
    }

    public void setBackgroundHoveredColor(Color backgroundHoveredColor) {
        this.backgroundHoveredColor = backgroundHoveredColor;
    }

    public Color getBackgroundDisableColor() {
        return backgroundDisableColor;
    }

    public void setBackgroundDisableColor(Color backgroundDisableColor) {
        this.backgroundDisableColor = backgroundDisableColor;
    }

    public Color getFontColor() {
        return fontColor;
    }

    public void setFontColor(Color fontColor) {
        this.fontColor = fontColor;
    }

    public Color getFontHoveredColor() {
        return fontHoveredColor;
    }

    public void setFontHoveredColor(Color fontHoveredColor) {
        this.fontHoveredColor = fontHoveredColor;
    }

    public Color getFontDisableColor() {
        return fontDisableColor;
    }

    public void setFontDisableColor(Color fontDisableColor) {
        this.fontDisableColor = fontDisableColor;
    }

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
    }
}
