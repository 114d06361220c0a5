/*
 * An abstract Swing button that paints its own background, border, icon, optional beta icon and
 * plain or HTML text, taking every color and font from subclass hooks. Colors follow one priority
 * order: disabled, then checked, then pressed, then hovered, then enabled. Constructors only store
 * text, action and enabled state; doInitialize applies font, size, border, text and action, then
 * calls initialize, which registers the hover and focus listeners. Preferred and minimum size are
 * recomputed from icon, text, margins and child components whenever text, icon, icon margin, text
 * margin or children change.
 */
package com.welvitro.soapui.ui.components;

import com.eviware.soapui.support.StringUtils;
import com.welvitro.ready.util.RoundedCornerBorder;
import com.welvitro.soapui.ui.common.ControlTools;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.annotation.Nullable;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicGraphicsUtils;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.text.View;

/**
 * Base button class.
 * Customizing of button style is done with {@link #doInitialize()} method.
 */
public abstract class BaseButton extends JButton {
    /**
     * Default for iconMargin, the gap before an icon at the left edge or after one at the right
     * edge.
     */
    private static final int ICON_MARGIN_LEFT = 6;
    /**
     * Gap between an icon and the text that follows it, used both when sizing and when placing the
     * text.
     */
    private static final int ICON_MARGIN_RIGHT = 4;
    /**
     * Default textMargin, the padding at each side of text when no icon is shown.
     */
    private static final int TEXT_MARGIN = 12;
    private static final int EMPTY_WIDTH = 0;

    /**
     * Text given to a constructor, applied only in doInitialize; painting reads the button's own
     * text from getText instead.
     */
    private String text;

    private Action action = null;

    /**
     * Enabled state given to a constructor, applied only by doInitialize.
     */
    private boolean enabled;

    private int textMargin = TEXT_MARGIN;

    private int horizontalTextAlign = SwingConstants.CENTER;

    private boolean isRounded;

    /**
     * Corner arc used both for the painted fill and border and for the RoundedCornerBorder built
     * in updateBorder.
     */
    private int arc = 6;

    private boolean isHovered = false;

    private boolean isBeta = false;

    /**
     * isClicked is true while the mouse is pressed over the button; wasClicked keeps a press alive
     * after the cursor leaves, so re-entering before release shows the clicked colors again.
     */
    private boolean isClicked = false;
    private boolean wasClicked = false;

    private boolean checked = false;

    /**
     * Last size given to setButtonSize; setHeight reads its width, so it must already be set.
     */
    private Dimension buttonSize;
    private ButtonIconPosition iconPosition = ButtonIconPosition.LEFT;

    private int iconMargin = ICON_MARGIN_LEFT;


    private Icon betaIcon;

    public BaseButton() {
        this((String) null);
    }

    public BaseButton(Action action) {
        this(null, action, true);
    }

    public BaseButton(String text) {
        this(text, (Action) null, true);
    }

    public BaseButton(String text, Action action) {
        this(text, action, true);
    }

    BaseButton(String text, Action action, boolean enabled) {
        this(text, action, enabled, null);
    }

    /**
     * All other constructors end here; rounded corners are on by default.
     */
    BaseButton(String text, Action action, boolean enabled, Icon icon) {
        super(icon);
        this.isRounded = true;
        this.enabled = enabled;
        this.text = text;
        this.action = action;
    }

    public BaseButton(String text, Icon icon) {
        this(text, null, true, icon);
    }

    public BaseButton(Icon icon) {
        this(null, null, true, icon);
    }

    @Override
    public synchronized void addMouseListener(MouseListener l) {
        super.addMouseListener(l);
    }

    @Override
    public synchronized void addFocusListener(FocusListener l) {
        super.addFocusListener(l);
    }


    /**
     * Font is set before text and action so that setText, which measures only when a font exists,
     * sizes the button from its content; that size replaces the initial getMinWidth size.
     * setEnabled also rebuilds the border with the state colors.
     */
    void doInitialize() {
        setBackground(getBackground());
        setForeground(getForeground());
        setFont(getDefaultFont());
        setButtonSize(new Dimension(getMinWidth(), getButtonHeight()));
        setBorderPainted(true);
        updateBorder();
        setContentAreaFilled(false);
        setFocusPainted(false);
        setSelected(false);
        setEnabled(enabled);
        if (text != null) {
            setText(text);
        }
        if (action != null) {
            setAction(action);
        }
        initialize();
    }

    /**
     * Picks the color by priority: disabled beats everything, a checked color beats pressed, and
     * pressed beats hovered. A null checked or clicked color falls through to the next state, e.g.
     * a checked, hovered button with no checked color gets the hovered color.
     */
    @Override
    public Color getBackground() {
        if (!isEnabled()) {
            return getDisabledColor();
        }
        if (isChecked()) {
            var checkedColor = getCheckedColor();
            if (checkedColor != null) {
                return checkedColor;
            }
        }
        if (isClicked && getClickedColor() != null) {
            return getClickedColor();
        }
        if (isHovered()) {
            return getHoveredColor();
        }
        return getEnabledColor();
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        super.setEnabled(isEnabled);
        updateBorder();
    }

    /**
     * Same priority as getBackground; updateBorder and paintComponent both use it.
     */
    public Color getBorderColor() {
        if (!isEnabled()) {
            return getDisabledBorderColor();
        }

        if (isChecked()) {
            var checkedBorderColor = getCheckedBorderColor();
            if (checkedBorderColor != null) {
                return checkedBorderColor;
            }
        }

        if (isClicked && getClickedBorderColor() != null) {
            return getClickedBorderColor();
        }

        if (isHovered()) {
            return getHoveredBorderColor();
        }
        return getEnabledBorderColor();
    }

    /**
     * Same priority as getBackground, applied to text color.
     */
    @Override
    public Color getForeground() {
        if (!isEnabled()) {
            return getDisabledTextColor();
        }

        if (isChecked()) {
            var checkedTextColor = getCheckedTextColor();
            if (checkedTextColor != null) {
                return checkedTextColor;
            }
        }

        if (isClicked && getClickedTextColor() != null) {
            return getClickedTextColor();
        }

        if (isHovered()) {
            return getHoveredTextColor();
        }

        return getEnabledTextColor();
    }

    /**
     * Keeps the current width and changes only the height.
     */
    protected void setHeight(int height) {
        setButtonSize(new Dimension((int) buttonSize.getWidth(), height));
    }

    /**
     * BasicHTML stores a rendering View under this client property when the text is HTML; for
     * plain text the property is absent and null is returned.
     */
    @Nullable
    private View getHtmlView() {
        var html = getClientProperty(BasicHTML.propertyKey);
        if (html instanceof View) {
            return (View) html;
        }
        return null;
    }

    /**
     * Null or empty text measures 0x0. When an HTML view exists its preferred spans are used, and
     * that view belongs to the button's current text, not to the argument.
     */
    private Dimension getTextDimension(String text) {
        if (StringUtils.isNullOrEmpty(text)) {
            return new Dimension(EMPTY_WIDTH, EMPTY_WIDTH);
        }
        var htmlView = getHtmlView();
        if (htmlView != null) {
            var width = (int) htmlView.getPreferredSpan(View.X_AXIS);
            var height = (int) htmlView.getPreferredSpan(View.Y_AXIS);
            return new Dimension(width, height);
        }
        return ControlTools.getTextDimension(text, getFont());
    }

    /**
     * Called last by doInitialize; an override has to call super to keep hover and focus tracking.
     */
    protected void initialize() {
        addMouseListener(hoverListener);
        addFocusListener(focusListener);
    }

    public boolean isHovered() {
        return isHovered;
    }

    /**
     * Border color and icon depend on hover, so the border is rebuilt and the button repainted.
     */
    public void setHovered(boolean isHovered) {
        this.isHovered = isHovered;
        onHoverStateChange();
    }

    public boolean isRounded() {
        return isRounded;
    }

    public void setIconPosition(ButtonIconPosition iconPosition) {
        this.iconPosition = iconPosition;
    }

    public void setRounded(boolean isRounded) {
        this.isRounded = isRounded;
    }

    private void onHoverStateChange() {
        updateBorder();
        repaint();
    }

    public int getTextMargin() {
        return textMargin;
    }

    /**
     * Size is recomputed only when the value actually changes.
     */
    public void setTextMargin(int textMargin) {
        if (this.textMargin != textMargin) {
            this.textMargin = textMargin;
            adjustButtonSize();
        }
    }

    /**
     * LEFT or LEADING pin text to textMargin, RIGHT or TRAILING pin it textMargin from the right,
     * any other value centers; when an icon is shown the icon position decides instead.
     */
    public void setHorizontalTextAlign(int constraint) {
        this.horizontalTextAlign = constraint;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * The new colors and checked font appear the next time the button is painted.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Content area fill is off, so this method draws the whole face; positions come from the
     * actual size, not from buttonSize.
     */
    @Override
    protected void paintComponent(Graphics g) {
        var g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        var size = getSize();

        var buttonWidth = size.width;
        var buttonHeight = size.height;
        var textDimension = getTextDimension(getText());
        var textWidth = textDimension.width;
        var textHeight = textDimension.height;

        // paint background
        g2.setColor(getBackground());
        if (isRounded()) {
            g2.fillRoundRect(0, 0, buttonWidth, buttonHeight, arc, arc);
        } else {
            g2.fillRect(0, 0, buttonWidth, buttonHeight);
        }
        // paint border
        g2.setColor(getBorderColor());
        if (isRounded()) {
            // Width and height minus one keep the one-pixel stroke inside the component bounds.
            g2.drawRoundRect(0, 0, buttonWidth - 1, buttonHeight - 1, arc, arc);
        } else {
            g2.drawRect(0, 0, buttonWidth - 1, buttonHeight - 1);
        }

        // paint icon
        var icon = getButtonIcon();
        var iconWidth = getIconWidth(icon);
        int x;
        int y;
        // With text, the icon sits iconMargin from the chosen edge; with only child components, at
        // the left margin; alone, centered, e.g. width 100 and icon 16 give x = 42.
        if (iconWidth > 0) {
            var childComponentsWidth = getChildComponentsWidth();
            if (textWidth > 0) {
                x = iconPosition == ButtonIconPosition.LEFT ? iconMargin : buttonWidth - iconWidth - iconMargin;
            } else if (childComponentsWidth > 0) {
                x = iconMargin;
            } else {
                x = (getWidth() - iconWidth) / 2;
            }

            y = (getHeight() - icon.getIconHeight()) / 2;
            icon.paintIcon(this, g2, x, y);
        }

        // The beta icon is painted only when beta is on and an icon is set; next to text it always
        // goes to the right edge.
        var betaIcon = isBeta() ? getBetaIcon() : null;
        var betaIconWidth = getIconWidth(betaIcon);
        int betaIconPositionX;
        int betaIconPositionY;
        if (betaIconWidth > 0) {
            var childComponentsWidth = getChildComponentsWidth();
            if (textWidth > 0) {
                betaIconPositionX = buttonWidth - betaIconWidth - iconMargin;
            } else if (childComponentsWidth > 0) {
                betaIconPositionX = iconMargin;
            } else {
                betaIconPositionX = (getWidth() - betaIconWidth) / 2;
            }

            betaIconPositionY = (getHeight() - betaIcon.getIconHeight()) / 2;
            betaIcon.paintIcon(this, g2, betaIconPositionX, betaIconPositionY);
        }
        // paint only if text is not empty
        if (textWidth > 0) {
            g2.setColor(getForeground());
            g2.setFont(isChecked() ? getCheckedFont() : getFont());

            // by default - center
            x = (buttonWidth - textWidth) / 2;

            if (horizontalTextAlign == SwingConstants.LEADING || horizontalTextAlign == SwingConstants.LEFT) {
                // align to left
                x = textMargin;
            } else if (horizontalTextAlign == SwingConstants.TRAILING || horizontalTextAlign == SwingConstants.RIGHT) {
                // align to right
                x = buttonWidth - textWidth - textMargin;
            }
            // An icon overrides the alignment: text starts right after a left icon, e.g. 6 + 16 +
            // 4 = 26, or ends just before a right icon.
            if (iconWidth > 0) {
                if (iconPosition == ButtonIconPosition.LEFT) {
                    x = iconMargin + iconWidth + ICON_MARGIN_RIGHT;
                } else {
                    x = buttonWidth -  (iconMargin + iconWidth + ICON_MARGIN_RIGHT) - textWidth;
                }
            }
            var htmlView = getHtmlView();
            if (htmlView == null) {
                // - 1 is adjustment for better look
                y = (buttonHeight - textHeight) / 2 - 1 + g2.getFontMetrics().getAscent();
                // Draws the text and underlines the mnemonic character, if there is one.
                BasicGraphicsUtils.drawStringUnderlineCharAt(this, g2, getText(), getDisplayedMnemonicIndex(), x, y);
            } else {
                y = (buttonHeight - textHeight) / 2;
                // HTML text is laid out by its view inside the measured box at the computed
                // position.
                htmlView.paint(g, new Rectangle(x, y, textWidth, textHeight));
            }
        }
    }

    public Icon getBetaIcon() {
        return betaIcon;
    }

    public void setBetaIcon(Icon betaIcon) {
        this.betaIcon = betaIcon;
    }

    private boolean isBeta() {
        return isBeta;
    }

    public void setBeta(boolean isBeta) {
        this.isBeta = isBeta;
    }

    /**
     * Copies the action's rollover and disabled icons to the button when they are Icons; a null
     * action changes nothing.
     */
    protected void initializeIcons(Action action) {
        if (action == null) {
            return;
        }

        var hoverIconObject = action.getValue("rolloverIcon");
        if (hoverIconObject != null && hoverIconObject instanceof Icon) {
            setRolloverIcon((Icon) hoverIconObject);
        }

        var disableIconObject = action.getValue("disabledIcon");
        if (disableIconObject != null && disableIconObject instanceof Icon) {
            setDisabledIcon((Icon) disableIconObject);
        }
    }

    @Override
    public void setAction(Action action) {
        // Icons are copied after super, so they apply to the action now installed.
        super.setAction(action);
        initializeIcons(action);
    }

    /**
     * Sets minimum and preferred size together; maximum size is left as it is.
     */
    protected void setButtonSize(Dimension buttonSize) {
        setMinimumSize(buttonSize);
        setPreferredSize(buttonSize);
        this.buttonSize = buttonSize;
    }

    /**
     * Uses the icon for the current state, so a hovered or disabled button is sized by its
     * rollover or disabled icon when one exists.
     */
    protected void adjustButtonSize() {
        var buttonSize = getDimensionByIconAndText(getButtonIcon(), getText());
        setButtonSize(buttonSize);
    }

    /**
     * When getFont returns null the size is left alone, since measuring needs a font.
     */
    @Override
    public void setText(@Nullable String text) {
        super.setText(text);
        var font = getFont();
        if (font != null) {
            adjustButtonSize();
        }
    }

    private int getIconWidth(Icon icon) {
        if (icon == null) {
            return EMPTY_WIDTH;
        }
        return icon.getIconWidth();
    }

    private int getTextWidth(String text) {
        var dimension = getTextDimension(text);
        return dimension.width;
    }

    /**
     * Width comes from content; height always comes from getButtonHeight.
     */
    public Dimension getDimensionByIconAndText(Icon icon, String text) {
        return new Dimension(getButtonWidthWithIconAndText(icon, text), getButtonHeight());
    }

    /**
     * Icon and text: iconMargin + icon + 4 + text + textMargin, e.g. 6 + 16 + 4 + 50 + 12 = 88.
     * Icon only: 6 + 16 + 6 = 28. Text only: 12 + 50 + 12 = 74. Children add their width and set
     * the right margin to 8, e.g. 6 + 16 + 4 + 50 + 20 + 8 = 104.
     */
    private int getButtonWidthWithIconAndText(Icon icon, String text) {
        var textWidth = getTextWidth(text);
        var iconWidth = getIconWidth(icon);
        var childComponentsWidth = getChildComponentsWidth();

        int newButtonWidth;
        int rightMargin;

        if (iconWidth > 0) {
            if (textWidth > 0) {
                newButtonWidth = iconMargin + iconWidth + ICON_MARGIN_RIGHT + textWidth;
                rightMargin = textMargin;

            } else {
                newButtonWidth = iconMargin + iconWidth;
                rightMargin = iconMargin;
            }
        } else {
            newButtonWidth = textMargin + textWidth;
            rightMargin = textMargin;
        }
        if (childComponentsWidth > 0) {
            newButtonWidth = newButtonWidth + childComponentsWidth;
            rightMargin = 8;
        }
        newButtonWidth = newButtonWidth + rightMargin;
        return newButtonWidth;
    }

    /**
     * Sum of the minimum widths of all child components; 0 when there are none.
     */
    private int getChildComponentsWidth() {
        int generalWidth = 0;
        for (int i = 0; i < getComponentCount(); i++) {
            var width = getComponent(i).getMinimumSize().width;
            generalWidth += width;
        }
        return generalWidth;
    }

    /**
     * A new icon changes the width, so the size is recomputed.
     */
    @Override
    public void setIcon(Icon defaultIcon) {
        super.setIcon(defaultIcon);
        adjustButtonSize();
    }

    /**
     * Returns button icon to show
     */
    public Icon getButtonIcon() {
        Icon icon = null;

        if (!isEnabled()) {
            icon = getDisabledIcon();
        } else if (isHovered()) {
            icon = getRolloverIcon();
        }
        return icon == null ? getIcon() : icon;
    }

    /**
     * Builds a new border object each call, so it must run again after anything that changes the
     * border color.
     */
    private void updateBorder() {
        var borderColor = getBorderColor();
        if (isRounded()) {
            setBorder(new RoundedCornerBorder(borderColor, arc));
        } else {
            setBorder(BorderFactory.createLineBorder(borderColor));
        }
    }

    public Dimension getButtonSize() {
        return buttonSize;
    }

    /**
     * Keeps rollover and disabled icons in step when the action's values change later; a null
     * value clears the icon.
     */
    @Override
    protected void actionPropertyChanged(Action action, String propertyName) {
        super.actionPropertyChanged(action, propertyName);
        if ("rolloverIcon".equals(propertyName)) {
            setRolloverIcon((Icon) action.getValue("rolloverIcon"));
        } else if ("disabledIcon".equals(propertyName)) {
            setDisabledIcon((Icon) action.getValue("disabledIcon"));
        }
    }

    /**
     * Icon margin is part of the width, so the size is recomputed.
     */
    protected void setIconMargin(int iconMargin) {
        this.iconMargin = iconMargin;
        adjustButtonSize();
    }

    public void setArc(int arc) {
        this.arc = arc;
    }

    /**
     * Adding a child widens the button by the child's minimum width.
     */
    @Override
    protected void addImpl(Component comp, Object constraints, int index) {
        super.addImpl(comp, constraints, index);
        adjustButtonSize();
    }

    /**
     * Height used by every computed size.
     */
    protected abstract int getButtonHeight();

    protected abstract Font getDefaultFont();

    protected abstract Color getDisabledBorderColor();

    protected abstract Color getDisabledColor();

    protected abstract Color getDisabledTextColor();

    protected abstract Color getEnabledBorderColor();

    protected abstract Color getEnabledColor();

    protected abstract Color getEnabledTextColor();

    protected abstract Color getHoveredBorderColor();

    protected abstract Color getHoveredColor();

    public abstract Color getHoveredTextColor();

    /**
     * The clicked and checked colors may be null, in which case the lower-priority state's color
     * is used.
     */
    public abstract Color getClickedColor();

    public abstract Color getClickedBorderColor();

    public abstract Color getClickedTextColor();

    public abstract Color getCheckedColor();

    public abstract Color getCheckedBorderColor();

    public abstract Color getCheckedTextColor();

    public abstract Font getCheckedFont();

    protected abstract int getMarginWidth();

    protected abstract int getMinWidth();


    /**
     * Press sets clicked; leaving stores it in wasClicked and clears it; re-entering restores it;
     * release clears both. So press, drag out, drag back gives the clicked colors again.
     */
    private final MouseListener hoverListener = new MouseAdapter() {

        @Override
        public void mouseEntered(MouseEvent evt) {
            BaseButton.this.setHovered(true);
            isClicked = wasClicked;
        }

        @Override
        public void mouseExited(MouseEvent evt) {
            BaseButton.this.setHovered(false);
            wasClicked = isClicked;
            isClicked = false;
        }

        @Override
        public void mousePressed(MouseEvent e) {
            isClicked = true;
        }

        @Override
        public void mouseReleased(MouseEvent e) {
            isClicked = false;
            wasClicked = false;
        }
    };

    /**
     * Keyboard focus is shown the same way as mouse hover.
     */
    private final FocusListener focusListener = new FocusListener() {
        @Override
        public void focusGained(FocusEvent e) {
            setHovered(true);
        }

        @Override
        public void focusLost(FocusEvent e) {
            setHovered(false);
        }
    };


}
