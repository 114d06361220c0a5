package com.welvitro.ready.ui.style;

import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicProgressBarUI;

public class GlobalDesktopPanelStyles {

    /**
     * Paints a progress bar as flat fills in the {@link GlobalStyles.ProgressBar} colours, without the look and feel's
     * gradients.
     */
    public static class FlatProgressBarUi extends BasicProgressBarUI {

        @Override
        protected void paintDeterminate(Graphics g, JComponent c) {
            Insets insets = progressBar.getInsets();
            int width = progressBar.getWidth() - insets.left - insets.right;
            int height = progressBar.getHeight() - insets.top - insets.bottom;
            if (width <= 0 || height <= 0) {
                return;
            }
            g.setColor(GlobalStyles.ProgressBar.BACKGROUND);
            g.fillRect(insets.left, insets.top, width, height);
            g.setColor(GlobalStyles.ProgressBar.FOREGROUND);
            g.fillRect(insets.left, insets.top, getAmountFull(insets, width, height), height);
            if (progressBar.isStringPainted()) {
                paintString(g, insets.left, insets.top, width, height, getAmountFull(insets, width, height), insets);
            }
        }

        @Override
        protected void paintIndeterminate(Graphics g, JComponent c) {
            Insets insets = progressBar.getInsets();
            int width = progressBar.getWidth() - insets.left - insets.right;
            int height = progressBar.getHeight() - insets.top - insets.bottom;
            if (width <= 0 || height <= 0) {
                return;
            }
            g.setColor(GlobalStyles.ProgressBar.BACKGROUND);
            g.fillRect(insets.left, insets.top, width, height);
            boxRect = getBox(boxRect);
            if (boxRect != null) {
                g.setColor(GlobalStyles.ProgressBar.FOREGROUND);
                g.fillRect(boxRect.x, boxRect.y, boxRect.width, boxRect.height);
            }
            if (progressBar.isStringPainted()) {
                paintString(g, insets.left, insets.top, width, height, 0, insets);
            }
        }
    }
}
