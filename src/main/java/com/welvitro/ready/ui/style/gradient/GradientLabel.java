package com.welvitro.ready.ui.style.gradient;

import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Label painted on a vertical gradient, used as a tab: plain, hovered or active (selected), with rounded corners on
 * the left, the right, both or no side.
 */
public class GradientLabel extends JLabel {

    public enum Rounded {
        NONE,
        LEFT,
        RIGHT,
        BOTH
    }

    private static final int ARC = 8;

    private Rounded rounded;
    private boolean active;
    private boolean hovered;

    public GradientLabel(String text, Rounded rounded) {
        super(text, SwingConstants.CENTER);
        this.rounded = rounded;
        setOpaque(false);
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent e) {
                hovered = true;
                repaint();
            }

            @Override
            public void mouseExited(MouseEvent e) {
                hovered = false;
                repaint();
            }
        });
    }

    public Rounded getRounded() {
        return rounded;
    }

    public void setRounded(Rounded rounded) {
        this.rounded = rounded;
        repaint();
    }

    public void activate() {
        active = true;
        repaint();
    }

    public void deactivate() {
        active = false;
        repaint();
    }

    public boolean getActive() {
        return active;
    }

    public void clearFocusListeners() {
        for (FocusListener listener : getFocusListeners()) {
            removeFocusListener(listener);
        }
    }

    @Override
    public Color getForeground() {
        return active ? GlobalStyles.DesktopPanelStyles.SELECTED_TAB_TEXT_COLOR
                : GlobalStyles.DesktopPanelStyles.DEFAULT_TAB_TEXT_COLOR;
    }

    @Override
    protected void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        int width = getWidth() - 1;
        int height = getHeight() - 1;
        Shape shape = createShape(width, height);

        Color top;
        Color bottom;
        if (active) {
            top = GlobalStyles.DesktopPanelStyles.SELECTED_TAB_COLOR;
            bottom = GlobalStyles.DesktopPanelStyles.SELECTED_TAB_BOTTOM_COLOR;
        } else if (hovered) {
            top = GlobalStyles.DesktopPanelStyles.DEFAULT_TAB_HOVER_COLOR;
            bottom = GlobalStyles.DesktopPanelStyles.DEFAULT_TAB_HOVER_BOTTOM_COLOR;
        } else {
            top = GlobalStyles.DesktopPanelStyles.DEFAULT_TAB_COLOR;
            bottom = GlobalStyles.DesktopPanelStyles.DEFAULT_TAB_BOTTOM_COLOR;
        }
        g2.setPaint(new GradientPaint(0, 0, top, 0, height, bottom));
        g2.fill(shape);
        g2.setColor(GlobalStyles.DesktopPanelStyles.BORDER_COLOR);
        g2.draw(shape);
        g2.dispose();

        super.paintComponent(g);
    }

    private Shape createShape(int width, int height) {
        if (rounded == Rounded.NONE) {
            return new Rectangle2D.Double(0, 0, width, height);
        }
        Area area = new Area(new RoundRectangle2D.Double(0, 0, width, height, ARC, ARC));
        if (rounded == Rounded.LEFT) {
            area.add(new Area(new Rectangle2D.Double(width / 2.0, 0, width / 2.0, height)));
        } else if (rounded == Rounded.RIGHT) {
            area.add(new Area(new Rectangle2D.Double(0, 0, width / 2.0, height)));
        }
        return area;
    }
}
