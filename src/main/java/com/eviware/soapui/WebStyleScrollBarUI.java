package com.eviware.soapui;

import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicScrollBarUI;

/**
 * A thin scroll bar as web pages show it: a rounded thumb on a plain track, no arrow buttons.
 */
public class WebStyleScrollBarUI extends BasicScrollBarUI {

    private static final int THICKNESS = 10;
    private static final int THUMB_INSET = 2;

    public static ComponentUI createUI(JComponent component) {
        return new WebStyleScrollBarUI();
    }

    @Override
    protected JButton createDecreaseButton(int orientation) {
        return createZeroButton();
    }

    @Override
    protected JButton createIncreaseButton(int orientation) {
        return createZeroButton();
    }

    private static JButton createZeroButton() {
        JButton button = new JButton();
        Dimension zero = new Dimension(0, 0);
        button.setPreferredSize(zero);
        button.setMinimumSize(zero);
        button.setMaximumSize(zero);
        return button;
    }

    @Override
    public Dimension getPreferredSize(JComponent component) {
        return scrollbar.getOrientation() == VERTICAL ? new Dimension(THICKNESS, 0) : new Dimension(0, THICKNESS);
    }

    @Override
    protected void paintTrack(Graphics g, JComponent component, Rectangle trackBounds) {
        g.setColor(GlobalStyles.Common.BACKGROUND_COLOR);
        g.fillRect(trackBounds.x, trackBounds.y, trackBounds.width, trackBounds.height);
    }

    @Override
    protected void paintThumb(Graphics g, JComponent component, Rectangle thumbBounds) {
        if (thumbBounds.isEmpty() || !scrollbar.isEnabled()) {
            return;
        }
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setColor(isDragging || isThumbRollover() ? GlobalStyles.Borders.DEFAULT_COLOR.darker()
                : GlobalStyles.Borders.DEFAULT_COLOR);
        int width = thumbBounds.width - 2 * THUMB_INSET;
        int height = thumbBounds.height - 2 * THUMB_INSET;
        int arc = Math.min(width, height);
        g2.fillRoundRect(thumbBounds.x + THUMB_INSET, thumbBounds.y + THUMB_INSET, width, height, arc, arc);
        g2.dispose();
    }
}
