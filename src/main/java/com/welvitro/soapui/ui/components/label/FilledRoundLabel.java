package com.welvitro.soapui.ui.components.label;

import com.welvitro.ready.ui.style.FilledRoundLabelStyle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Label on a filled rounded background (a "pill"), e.g. the marker next to an assertion's name. Colours not set
 * explicitly come from {@link FilledRoundLabelStyle}.
 */
public class FilledRoundLabel extends JLabel {

    private int verticalInset;
    private int horizontalInset;
    private Color backgroundColor;
    private Color borderColor;
    private Color foregroundColor;

    public FilledRoundLabel() {
        setHorizontalAlignment(SwingConstants.CENTER);
    }

    public void setVerticalInset(int verticalInset) {
        this.verticalInset = verticalInset;
        updateInsets();
    }

    public void setHorizontalInset(int horizontalInset) {
        this.horizontalInset = horizontalInset;
        updateInsets();
    }

    public void setBackgroundColor(Color backgroundColor) {
        this.backgroundColor = backgroundColor;
        repaint();
    }

    public void setBorderColor(Color borderColor) {
        this.borderColor = borderColor;
        repaint();
    }

    public void setForegroundColor(Color foregroundColor) {
        this.foregroundColor = foregroundColor;
        repaint();
    }

    private void updateInsets() {
        setBorder(BorderFactory.createEmptyBorder(verticalInset, horizontalInset, verticalInset, horizontalInset));
    }

    @Override
    public Color getForeground() {
        if (!isEnabled()) {
            return FilledRoundLabelStyle.FOREGROUND_DISABLED_COLOR;
        }
        return foregroundColor != null ? foregroundColor : FilledRoundLabelStyle.FOREGROUND_COLOR;
    }

    @Override
    protected void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Dimension size = getSize();
        int arc = size.height - 1;
        Color background = isEnabled()
                ? (backgroundColor != null ? backgroundColor : FilledRoundLabelStyle.BACKGROUND_COLOR)
                : FilledRoundLabelStyle.BACKGROUND_DISABLED_COLOR;
        Color border = isEnabled()
                ? (borderColor != null ? borderColor : FilledRoundLabelStyle.BORDER_COLOR)
                : FilledRoundLabelStyle.BORDER_DISABLED_COLOR;
        if (isOpaque() && getParent() != null) {
            g2.setColor(getParent().getBackground());
            g2.fillRect(0, 0, size.width, size.height);
        }
        g2.setColor(background);
        g2.fillRoundRect(0, 0, size.width - 1, size.height - 1, arc, arc);
        g2.setColor(border);
        g2.drawRoundRect(0, 0, size.width - 1, size.height - 1, arc, arc);
        g2.dispose();

        // the pill is the background: let the label's UI paint only the text and icon over it
        if (ui != null) {
            Graphics scratch = g.create();
            try {
                ui.paint(scratch, this);
            } finally {
                scratch.dispose();
            }
        }
    }
}
