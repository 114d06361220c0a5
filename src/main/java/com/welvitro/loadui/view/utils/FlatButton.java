/*
 * A Swing button that has no outline or fill at rest and draws a thin rounded outline while the
 * pointer is over it or it is pressed. Each constructor ends in initialize(), which installs
 * FlatButtonUI, applies the FLAT_BUTTON style and adds FlatMouseListener. setButtonType rebuilds
 * the border and colour fields that the listener and FlatButtonUI then read. The listener swaps
 * the default, hover and pressed borders. The hovered flag that FlatButtonUI paints from is set
 * instead by the FlatButtonMouseAdapter that the UI installs.
 */
package com.welvitro.loadui.view.utils;

import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.components.ButtonBuilder;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;

public class FlatButton extends JButton {

    /**
     * The resting border: an empty border of indent pixels for FLAT_BUTTON, or an outlined
     * FlatButtonBorder for PREFERENCIES_BUTTON.
     */
    private Border defaultBorder;
    /**
     * The fill FlatButtonUI paints for a PREFERENCIES_BUTTON that is not hovered; setButtonType
     * assigns it only for that type.
     */
    private Color defaultBackground;
    private Color hoverBackground;
    private FlatButtonBorder hoverBorder;
    /**
     * Assigned only in the FLAT_BUTTON branch of setButtonType; because initialize() always goes
     * through that branch first, a button later switched to another type keeps this border.
     */
    private FlatButtonBorder pressedBorder;
    private FlatButtonType buttonType;
    /**
     * Set only through setHovered, which FlatButtonMouseAdapter calls; FlatMouseListener changes
     * borders but not this flag.
     */
    private boolean hovered;

    /**
     * The inset on every side for both the empty border and FlatButtonBorder, so swapping borders
     * never changes the space around the content.
     */
    protected int indent = 4;
    /**
     * The corner arc width and height, shared by the outline in FlatButtonBorder and the fill in
     * FlatButtonUI.
     */
    protected final int ARC = 3;

    /**
     * When true at mouse release, the hover border is restored; otherwise the resting border is
     * restored.
     */
    protected boolean mouseAtButton = false;

    public FlatButton() {
        initialize();
    }

    public FlatButton(Icon icon) {
        super(icon);
        initialize();
    }

    public FlatButton(String text) {
        super(text);
        initialize();
    }

    public FlatButton(Action a) {
        super(a);
        // Only this constructor sets a minimum size, 26 by 26 pixels.
        setMinimumSize(new Dimension(26, 26));
        initialize();
    }

    public FlatButton(String text, Icon icon) {
        super(text, icon);
        initialize();
    }

    /**
     * Disabled buttons keep their current look; FLAT_BUTTON also turns on content-area filling,
     * which is off at rest.
     */
    private void setHighlight() {
        if (isEnabled()) {
            setBorder(hoverBorder);
            if (buttonType == FlatButtonType.FLAT_BUTTON) {
                setContentAreaFilled(true);
            }
        }
    }

    private void setPressed() {
        if (isEnabled()) {
            setBorder(pressedBorder);
            if (buttonType == FlatButtonType.FLAT_BUTTON) {
                setContentAreaFilled(true);
            }
        }
    }

    /**
     * Runs even when the button is disabled, so a button disabled while highlighted still loses
     * its outline on exit.
     */
    private void resetHighlight() {
        setBorder(defaultBorder);
        if (buttonType == FlatButtonType.FLAT_BUTTON) {
            setContentAreaFilled(false);
        }
    }

    protected void initialize() {
        // installUI of FlatButtonUI adds the adapter that keeps the hovered flag up to date.
        setUI(ui = new FlatButtonUI());
        // This must run before resetHighlight, which reads buttonType and defaultBorder.
        setButtonType(FlatButtonType.FLAT_BUTTON);

        resetHighlight();
        // The button rests fully transparent, so only the parent shows until a border or the
        // FlatButtonUI fill is painted.
        setContentAreaFilled(false);
        setOpaque(false);
        addMouseListener(new FlatMouseListener());
    }

    public FlatButtonType getButtonType() {
        return buttonType;
    }

    public void setButtonType(FlatButtonType buttonType) {
        this.buttonType = buttonType;
        // The hover border and hover colour are the same for both types; only the resting look
        // differs.
        hoverBorder = new FlatButtonBorder(ButtonBuilder.desktopWhiteButton().getHoveredBorderColor());
        hoverBackground = ButtonBuilder.desktopWhiteButton().getHoveredColor();
        switch (buttonType) {
            case PREFERENCIES_BUTTON:
                defaultBorder = new FlatButtonBorder(ButtonBuilder.desktopWhiteButton().getEnabledBorderColor());
                defaultBackground = GlobalStyles.ComboBox.ENABLED_COLOR;
                break;
            case FLAT_BUTTON:
            default:
                defaultBorder = BorderFactory.createEmptyBorder(indent, indent, indent, indent);
                pressedBorder = new FlatButtonBorder(GlobalStyles.defaultBorderColor());
                break;

        }
        // Applies the new resting border at once, rather than waiting for the next mouse exit.
        resetHighlight();
    }

    public Color getDefaultBackground() {
        return defaultBackground;
    }

    public Color getHoverBackground() {
        return hoverBackground;
    }

    public int getARC() {
        return ARC;
    }

    public boolean isHovered() {
        return hovered;
    }

    public void setHovered(boolean hovered) {
        this.hovered = hovered;
    }

    private class FlatMouseListener extends MouseAdapter {
        @Override
        public void mousePressed(MouseEvent e) {
            setPressed();
            super.mousePressed(e);
        }

        @Override
        public void mouseReleased(MouseEvent e) {
            if (mouseAtButton) {
                setHighlight();
            } else {
                resetHighlight();
            }
            super.mouseReleased(e);
        }

        @Override
        public void mouseEntered(MouseEvent e) {
            setHighlight();
            super.mouseEntered(e);
        }

        @Override
        public void mouseExited(MouseEvent e) {
            resetHighlight();
            super.mouseExited(e);
        }
    }

    public class FlatButtonBorder extends AbstractBorder {

        private Color color;

        public FlatButtonBorder(Color color) {
            this.color = color;
        }

        @Override
        public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
            // Draws on a copy of the graphics so the colour change does not leak into later
            // painting, and ignores x and y by drawing from the component origin. The size is one
            // pixel smaller so the right and bottom edges stay inside the component.
            Graphics2D g2 = (Graphics2D) g.create();
            g2.setColor(color);
            g2.drawRoundRect(0, 0, width - 1, height - 1, ARC, ARC);
            g2.dispose();
        }

        @Override
        public Insets getBorderInsets(Component c) {
            return new Insets(indent, indent, indent, indent);
        }

        @Override
        public Insets getBorderInsets(Component c, Insets insets) {
            // This fills the passed Insets in place, so Swing can reuse one object instead of
            // getting a new one as the one-argument overload returns.
            insets.left = indent;
            insets.top = indent;
            insets.right = indent;
            insets.bottom = indent;
            return insets;
        }

        @Override
        public boolean isBorderOpaque() {
            // The rounded corners leave some pixels unpainted, so the border cannot be opaque.
            return false;
        }
    }
}
