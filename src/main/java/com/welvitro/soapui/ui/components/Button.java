/*
 * Builds a Swing button whose font, per-state colours (enabled, disabled, hovered, clicked,
 * checked), sizes and rounding all come from a ButtonBuilder. The constructor copies these values
 * into fields, and the overridden getters hand them back to BaseButton. The with* methods return
 * the same instance so that settings can be chained after construction. Several of them update a
 * field and the matching base-class setter together, so the getters and the component state stay
 * in agreement.
 */
package com.welvitro.soapui.ui.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Every style field here starts from the builder, and the getters return each one unchanged. Only
 * font, height and enabledTextColor can be replaced later, through withFont, withHeight and
 * withTextColor.
 */
public class Button extends BaseButton {
    private Font font;
    private Color enabledColor;
    private Color enabledBorderColor;
    private Color enabledTextColor;
    private Color disabledColor;
    private Color disabledBorderColor;
    private Color disabledTextColor;
    private Color hoveredColor;
    private Color hoveredBorderColor;
    private Color hoveredTextColor;
    private Color clickedColor;
    private Color clickedBorderColor;
    private Color clickedTextColor;
    private Color checkedColor;
    private Color checkedBorderColor;
    private Color checkedTextColor;
    private Font checkedFont;
    private int minWidth;
    private int height;
    private int marginWidth;

    /**
     * Until super(...) returns, every field below is still null or 0, so any getter that
     * BaseButton calls from its own constructor would see those defaults. All fields are assigned
     * before doInitialize, so it runs with the builder's values.
     */
    public Button(ButtonBuilder buttonBuilder) {
        super(buttonBuilder.getText(), buttonBuilder.getAction(), buttonBuilder.isEnabled());
        this.font = buttonBuilder.getFont();
        this.enabledColor = buttonBuilder.getEnabledColor();
        this.enabledBorderColor = buttonBuilder.getEnabledBorderColor();
        this.enabledTextColor = buttonBuilder.getEnabledTextColor();
        this.disabledColor = buttonBuilder.getDisabledColor();
        this.disabledBorderColor = buttonBuilder.getDisabledBorderColor();
        this.disabledTextColor = buttonBuilder.getDisabledTextColor();
        this.hoveredColor = buttonBuilder.getHoveredColor();
        this.hoveredBorderColor = buttonBuilder.getHoveredBorderColor();
        this.hoveredTextColor = buttonBuilder.getHoveredTextColor();
        this.clickedColor = buttonBuilder.getClickedColor();
        this.clickedBorderColor = buttonBuilder.getClickedBorderColor();
        this.clickedTextColor = buttonBuilder.getClickedTextColor();
        this.checkedColor = buttonBuilder.getCheckedColor();
        this.checkedBorderColor = buttonBuilder.getCheckedBorderColor();
        this.checkedTextColor = buttonBuilder.getCheckedTextColor();
        this.checkedFont = buttonBuilder.getCheckedFont();
        this.minWidth = buttonBuilder.getMinWidth();
        this.height = buttonBuilder.getHeight();
        this.marginWidth = buttonBuilder.getMarginWidth();
        // Rounding goes to the base class and is not kept in a field here.
        this.setRounded(buttonBuilder.isRounded());
        doInitialize();
    }

    /**
     * Returns the height field, which holds the builder value until withHeight replaces it.
     */
    @Override
    public int getButtonHeight() {
        return height;
    }

    @Override
    protected Font getDefaultFont() {
        return font;
    }

    @Override
    protected Color getDisabledBorderColor() {
        return disabledBorderColor;
    }

    @Override
    protected Color getDisabledColor() {
        return disabledColor;
    }

    @Override
    protected Color getDisabledTextColor() {
        return disabledTextColor;
    }

    @Override
    protected Color getEnabledBorderColor() {
        return this.enabledBorderColor;
    }

    @Override
    protected Color getEnabledColor() {
        return this.enabledColor;
    }

    @Override
    protected Color getEnabledTextColor() {
        return this.enabledTextColor;
    }

    @Override
    protected Color getHoveredBorderColor() {
        return hoveredBorderColor;
    }

    @Override
    protected Color getHoveredColor() {
        return hoveredColor;
    }

    @Override
    public Color getHoveredTextColor() {
        return hoveredTextColor;
    }

    @Override
    public Color getClickedColor() {
        return clickedColor;
    }

    @Override
    public Color getClickedBorderColor() {
        return clickedBorderColor;
    }

    @Override
    public Color getClickedTextColor() {
        return clickedTextColor;
    }

    @Override
    public Color getCheckedColor() {
        return checkedColor;
    }

    @Override
    public Color getCheckedBorderColor() {
        return checkedBorderColor;
    }

    @Override
    public Color getCheckedTextColor() {
        return checkedTextColor;
    }

    @Override
    public Font getCheckedFont() {
        return checkedFont;
    }

    @Override
    protected int getMarginWidth() {
        return marginWidth;
    }

    @Override
    protected int getMinWidth() {
        return minWidth;
    }

    /**
     * Each with* method returns this, so calls chain, for example new
     * Button(builder).withText("OK").withEnabled(false).
     */
    public Button withBetaIcon(ImageIcon betaIcon) {
        super.setBetaIcon(betaIcon);
        return this;
    }

    public Button withAction(Action action) {
        super.setAction(action);
        return this;
    }

    public Button withBeta(boolean isBeta) {
        super.setBeta(isBeta);
        return this;
    }

    public Button withHorizontalTextAlign(int constraint) {
        super.setHorizontalTextAlign(constraint);
        return this;
    }

    public Button withEnabled(boolean isEnabled) {
        super.setEnabled(isEnabled);
        return this;
    }

    /**
     * Updates both the field that getButtonHeight returns and the base-class height, so they do
     * not drift apart.
     */
    public Button withHeight(int height) {
        this.height = height;
        super.setHeight(height);
        return this;
    }

    public Button withText(String text) {
        super.setText(text);
        return this;
    }

    /**
     * Setting minimum, preferred and maximum to the same Dimension lets layout managers that
     * respect these hints keep the button at exactly that size. It does not touch the height
     * field, so getButtonHeight can differ from the height set here.
     */
    public Button withSize(Dimension dimension) {
        super.setMinimumSize(dimension);
        super.setPreferredSize(dimension);
        super.setMaximumSize(dimension);
        return this;
    }

    public Button withIcon(Icon icon) {
        setIcon(icon);
        return this;
    }

    public Button withIconMargin(int margin) {
        setIconMargin(margin);
        return this;
    }

    public Button withRolloverIcon(Icon icon) {
        super.setRolloverIcon(icon);
        return this;
    }

    public Button withDisabledIcon(Icon icon) {
        super.setDisabledIcon(icon);
        return this;
    }

    /**
     * The field feeds getDefaultFont and setFont updates the component, so both report the new
     * font.
     */
    public Button withFont(Font font) {
        this.font = font;
        super.setFont(font);
        return this;
    }

    public Button withArc(int arc) {
        setArc(arc);
        return this;
    }

    /**
     * Changes only the value that getEnabledTextColor returns. The disabled, hovered, clicked and
     * checked text colours stay as the builder set them.
     */
    public Button withTextColor(Color textColor) {
        this.enabledTextColor = textColor;
        return this;
    }

    /**
     * Size presets apply height first, then font, each on this instance. The M preset uses 32 px
     * with the default regular font.
     */
    public Button withMSize() {
        return withHeight(32).withFont(FontFactory.createRegular());
    }

    /**
     * The S preset uses 28 px with a regular font at size 14, the only preset here that passes an
     * explicit font size.
     */
    public Button withSSize() {
        return withHeight(28).withFont(FontFactory.createRegular(14));
    }

    /**
     * The XS preset uses 24 px and the same default regular font as the M preset, so only the
     * height differs between the two.
     */
    public Button withXSSize() {
        return withHeight(24).withFont(FontFactory.createRegular());
    }
}
