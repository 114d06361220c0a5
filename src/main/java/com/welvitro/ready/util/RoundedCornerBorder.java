package com.welvitro.ready.util;

import javax.swing.border.AbstractBorder;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;

public class RoundedCornerBorder extends AbstractBorder {

    private Color color;
    private final int arc;

    public RoundedCornerBorder(Color color, int arc) {
        this.color = color;
        this.arc = arc;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public Color getColor() {
        return color;
    }

    public int getArc(int height) {
        return Math.min(arc, height);
    }

    @Override
    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setColor(color);
        int currentArc = getArc(height);
        g2.drawRoundRect(x, y, width - 1, height - 1, currentArc, currentArc);
        g2.dispose();
    }

    @Override
    public Insets getBorderInsets(Component c) {
        int inset = arc / 4 + 1;
        return new Insets(inset, inset, inset, inset);
    }

    @Override
    public Insets getBorderInsets(Component c, Insets insets) {
        int inset = arc / 4 + 1;
        insets.set(inset, inset, inset, inset);
        return insets;
    }
}
