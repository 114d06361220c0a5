package com.welvitro.soapui.ui.components.textfield;

import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.components.FontFactory;

import javax.swing.BorderFactory;
import javax.swing.JPasswordField;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class TextField extends JPasswordField {

    private static final char NO_ECHO = 0;
    private static final char PASSWORD_ECHO = '\u2022';
    private static final int PADDING = 4;
    private static final String CUT_COPY_ALLOWED = "JPasswordField.cutCopyAllowed";

    private TextFieldStyle style = new TextFieldStyle();
    private boolean bordered = true;
    private boolean hovered;
    private String hint;
    private int width = -1;

    public TextField() {
        setEchoChar(NO_ECHO);
        putClientProperty(CUT_COPY_ALLOWED, Boolean.TRUE);
        setFont(FontFactory.createRegular());
        setForeground(GlobalStyles.Common.ENABLED_TEXT_COLOR);
        setCaretColor(GlobalStyles.EDIT_CARET_COLOR);
        addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                updateBorder();
            }

            @Override
            public void focusLost(FocusEvent e) {
                updateBorder();
            }
        });
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent e) {
                hovered = true;
                updateBorder();
            }

            @Override
            public void mouseExited(MouseEvent e) {
                hovered = false;
                updateBorder();
            }
        });
        applyStyle();
    }

    public TextField withBorder(boolean bordered) {
        this.bordered = bordered;
        updateBorder();
        return this;
    }

    public TextField withHint(String hint) {
        setHintText(hint);
        return this;
    }

    public void setHintText(String hint) {
        this.hint = hint;
        repaint();
    }

    public TextField withHidePassword(boolean hidePassword) {
        setEchoChar(hidePassword ? PASSWORD_ECHO : NO_ECHO);
        putClientProperty(CUT_COPY_ALLOWED, !hidePassword);
        return this;
    }

    public TextField withWidth(int width) {
        this.width = width;
        revalidate();
        return this;
    }

    public TextField withStyle(TextFieldStyle style) {
        this.style = style;
        applyStyle();
        return this;
    }

    public String getHint() {
        return hint;
    }

    @Override
    public String getText() {
        return new String(getPassword());
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        applyStyle();
    }

    @Override
    public Dimension getPreferredSize() {
        Dimension size = super.getPreferredSize();
        if (width >= 0) {
            return new Dimension(width, size.height);
        }
        return size;
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (hint != null && getDocument().getLength() == 0 && !isFocusOwner()) {
            Graphics2D g2 = (Graphics2D) g.create();
            g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g2.setColor(style.getHintColor());
            g2.setFont(getFont());
            Insets insets = getInsets();
            int baseline = (getHeight() - g2.getFontMetrics().getHeight()) / 2 + g2.getFontMetrics().getAscent();
            g2.drawString(hint, insets.left, baseline);
            g2.dispose();
        }
    }

    private void applyStyle() {
        setBackground(isEnabled() ? style.getBackgroundColor() : style.getDisabledBackgroundColor());
        updateBorder();
    }

    private void updateBorder() {
        if (!bordered) {
            setBorder(BorderFactory.createEmptyBorder(PADDING, PADDING, PADDING, PADDING));
            return;
        }
        Color color = style.getBorderColor();
        if (isFocusOwner()) {
            color = style.getBorderActiveColor();
        } else if (hovered && isEnabled()) {
            color = style.getBorderHoveredColor();
        }
        setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(color),
                BorderFactory.createEmptyBorder(PADDING - 1, PADDING, PADDING - 1, PADDING)));
    }
}
