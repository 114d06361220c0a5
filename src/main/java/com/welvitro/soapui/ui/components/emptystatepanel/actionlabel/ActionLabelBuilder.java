/*
 * Collects text, font, color, icons and action for an ActionLabel through chained setters that
 * each return the builder, then hands itself to the ActionLabel constructor in build(). Every
 * value starts null, and any value left unset reaches the label as null.
 */
package com.welvitro.soapui.ui.components.emptystatepanel.actionlabel;

import java.awt.Color;
import java.awt.Font;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JLabel;

public class ActionLabelBuilder {

    private String text = null;
    private Font font = null;
    private Color color = null;
    private Icon icon = null;
    private Icon hoveredIcon = null;
    private AbstractAction action = null;

    public ActionLabelBuilder withText(String text) {
        this.text = text;
        return this;
    }

    public ActionLabelBuilder withFont(Font font) {
        this.font = font;
        return this;
    }

    public ActionLabelBuilder withColor(Color color) {
        this.color = color;
        return this;
    }

    public ActionLabelBuilder withIcon(Icon icon) {
        this.icon = icon;
        return this;
    }

    public ActionLabelBuilder withHoveredIcon(Icon hoveredIcon) {
        this.hoveredIcon = hoveredIcon;
        return this;
    }

    public ActionLabelBuilder withAction(AbstractAction action){
        this.action = action;
        return this;
    }

    public String getText() {
        return text;
    }

    public Font getFont() {
        return font;
    }

    public AbstractAction getAction() {
        return action;
    }

    public Color getColor() {
        return color;
    }

    public Icon getIcon(){
        return icon;
    }

    public Icon getHoveredIcon(){
        return hoveredIcon;
    }

    /**
     * Each call creates a new label from the current values, so one builder can produce several
     * labels; the declared return type is JLabel, which hides the ActionLabel type.
     */
    public JLabel build(){
        return new ActionLabel(this);
    }

}
