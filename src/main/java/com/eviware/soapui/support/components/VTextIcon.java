package com.eviware.soapui.support.components;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Icon;

/**
 * Icon that draws a text turned a quarter left (bottom to top), for tabs placed on the left or right side.
 */
public class VTextIcon implements Icon {

    private static final int PADDING = 4;

    private final Component component;
    private final String label;

    public VTextIcon(Component component, String label) {
        this.component = component;
        this.label = label;
    }

    @Override
    public int getIconWidth() {
        FontMetrics metrics = component.getFontMetrics(component.getFont());
        return metrics.getHeight();
    }

    @Override
    public int getIconHeight() {
        FontMetrics metrics = component.getFontMetrics(component.getFont());
        return metrics.stringWidth(label) + 2 * PADDING;
    }

    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g2.setFont(component.getFont());
        g2.setColor(c.getForeground());
        FontMetrics metrics = g2.getFontMetrics();
        g2.translate(x + metrics.getAscent(), y + getIconHeight() - PADDING);
        g2.rotate(-Math.PI / 2);
        g2.drawString(label, 0, 0);
        g2.dispose();
    }
}
