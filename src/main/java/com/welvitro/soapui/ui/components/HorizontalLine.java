package com.welvitro.soapui.ui.components;

import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

public class HorizontalLine extends JPanel {

    private final static int HEIGHT = 1;
    private final static Color DEFAULT_LINE_COLOR = GlobalStyles.Common.HORIZONTAL_LINE_COLOR;

    private final Color color;

    public HorizontalLine() {
        this(DEFAULT_LINE_COLOR);
    }

    private HorizontalLine(Color color, int width) {
        this.color = color;
        Dimension size = new Dimension(width, HEIGHT);
        setMinimumSize(size);
    }

    public HorizontalLine(Color color) {
        this(color, 0);
    }

    public HorizontalLine(int width) {
        this(DEFAULT_LINE_COLOR, width);
    }

    @Override
    public void paint(Graphics g) {
        Dimension d = getSize();
        g.setColor(color);
        int y = d.height / 2;
        g.drawLine(0, y, d.width, y);
    }

}
