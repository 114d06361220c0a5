package com.welvitro.ready.util;

import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Action;
import javax.swing.JButton;

/**
 * A button painted as a rounded rectangle with the border colour of the theme; its background shows when pressed or
 * hovered.
 */
public class RoundedButton extends JButton {

    private static final int ARC = 8;

    private final RoundedCornerBorder border = new RoundedCornerBorder(GlobalStyles.defaultBorderColor(), ARC);

    public RoundedButton(Action action) {
        super(action);
        setContentAreaFilled(false);
        setFocusPainted(false);
        setRolloverEnabled(true);
        setBorder(border);
    }

    @Override
    protected void paintComponent(Graphics g) {
        if (getModel().isPressed() || getModel().isRollover()) {
            Graphics2D g2 = (Graphics2D) g.create();
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2.setColor(getModel().isPressed() ? GlobalStyles.getDefaultSelectedColor() : GlobalStyles.getDefaultUnselectedTopColor());
            int arc = border.getArc(getHeight());
            g2.fillRoundRect(0, 0, getWidth() - 1, getHeight() - 1, arc, arc);
            g2.dispose();
        }
        super.paintComponent(g);
    }

    @Override
    public void updateUI() {
        super.updateUI();
        if (border != null) {
            border.setColor(GlobalStyles.defaultBorderColor());
        }
    }
}
