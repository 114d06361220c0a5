/*
 * A Swing button that paints its own face: a rounded or square background whose color depends on
 * the enabled and highlighted state, then an icon and text centered by hand. Every constructor
 * ends in doInitialize, which turns off the look-and-feel border, fill and focus painting so that
 * paintComponent draws everything, and which sets a 100 by 26 minimum and preferred size before
 * calling the initialize hook. setText widens the button to fit each new label plus margins.
 * Highlighted starts true and both highlighted colors start equal to the enabled ones, so by
 * default highlighting looks the same as plain enabled.
 */
package com.eviware.soapui.ui.readydialog.components;

import com.eviware.soapui.support.StringUtils;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.common.ControlTools;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.annotation.Nullable;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

public class ReadyApiButton extends JButton {

	private static final Font TEXT_FONT = GlobalStyles.ReadyApiStyles.Fonts.DEFAULT;
	private static final int MIN_BUTTON_WIDTH = 100;
	private static final int MIN_BUTTON_HEIGHT = 26;
	private static final int MARGIN_WIDTH = 19;
	/**
	 * Total horizontal padding, 19 pixels on each side, added to the measured text width in
	 * setText.
	 */
	private static final int MARGINS_WIDTH = 2 * MARGIN_WIDTH;
	private static final int DEFAULT_RADIUS = 5;

	private Color enabledButtonColor = GlobalStyles.ReadyApiStyles.Colors.ENABLED_BUTTON;
	/**
	 * Copied from the enabled color at construction; because highlighted defaults to true, an
	 * enabled button paints with this value, so calling setEnabledButtonColor alone does not
	 * change what is drawn.
	 */
	private Color highlightedButtonColor = enabledButtonColor;
	private Color disabledButtonColor = GlobalStyles.ReadyApiStyles.Colors.DISABLED_BUTTON;
	private Color enabledTextColor = GlobalStyles.ReadyApiStyles.Colors.ENABLED_BUTTON_TEXT;
	private Color highlightedTextColor = enabledTextColor;
	private Color disabledTextColor = GlobalStyles.ReadyApiStyles.Colors.DISABLED_BUTTON_TEXT;
	private int radius = DEFAULT_RADIUS;
	private boolean rounded = true;
	/**
	 * While true, getBackground and getForeground return the highlighted colors for an enabled
	 * button.
	 */
	private boolean highlighted = true;

	public ReadyApiButton() {
		super();
		doInitialize(null, true, null);
	}

	public ReadyApiButton(Action action) {
		super();
		doInitialize(null, true, action);
	}

	public ReadyApiButton(String label) {
		super();
		doInitialize(label, true, null);
	}

	public ReadyApiButton(String label, Action action) {
		super();
		doInitialize(label, true, action);
	}

	public ReadyApiButton(String label, Action action, boolean enabled) {
		// Chains to the label-and-action constructor, so doInitialize has already run when the
		// enabled flag is applied.
		this(label, action);
		setEnabled(enabled);
	}

	public ReadyApiButton(String label, Icon icon) {
		// JButton gets null text, which the setText override ignores; the label then goes through
		// doInitialize so its sizing uses TEXT_FONT, and icon buttons get no hand cursor.
		super(null, icon);
		doInitialize(label, false, null);
	}

	public ReadyApiButton(Icon icon) {
		super(icon);
		doInitialize(null, false, null);
	}

	public boolean isRounded() {
		return rounded;
	}

	public void setRounded(boolean rounded) {
		this.rounded = rounded;
	}

	public boolean isHighlighted() {
		return highlighted;
	}

	public void setHighlighted(boolean highlighted) {
		this.highlighted = highlighted;
		// Repaints because both getBackground and getForeground read this flag.
		repaint();
	}

	public void setButtonSize(Dimension buttonSize) {
		// Minimum and preferred size are set to the same value; the maximum size is left
		// unchanged.
		setMinimumSize(buttonSize);
		setPreferredSize(buttonSize);
	}

	/**
	 * Colors and font are set first so that setText and setAction, which can change the text,
	 * measure it with TEXT_FONT; the subclass hook runs last and sees a fully set-up button.
	 */
	private void doInitialize(@Nullable String label, boolean setHandCursor, @Nullable Action action) {
		setBackground(getEnabledButtonColor());
		setForeground(getEnabledTextColor());
		setFont(TEXT_FONT);
		setButtonSize(new Dimension(MIN_BUTTON_WIDTH, MIN_BUTTON_HEIGHT));

		// With the border, the content fill and the focus ring turned off, paintComponent is the
		// only code that draws the button face.
		setBorderPainted(false);
		setContentAreaFilled(false);
		setFocusPainted(false);
		setSelected(false);

		if (setHandCursor) {
			setCursor(new Cursor(Cursor.HAND_CURSOR));
		}
		if (label != null) {
			setText(label);
		}
		if (action != null) {
			setAction(action);
		}
		initialize();
	}

	/**
	 * This method is used by subclasses to override initialization specific actions.
	 */
	protected void initialize() {
	}

	public Color getEnabledButtonColor() {
		return enabledButtonColor;
	}

	public void setEnabledButtonColor(Color enabledButtonColor) {
		this.enabledButtonColor = enabledButtonColor;
	}

	public Color getHighlightedButtonColor() {
		return highlightedButtonColor;
	}

	public void setHighlightedButtonColor(Color highlightedButtonColor) {
		this.highlightedButtonColor = highlightedButtonColor;
	}

	public Color getDisabledButtonColor() {
		return disabledButtonColor;
	}

	public void setDisabledButtonColor(Color disabledButtonColor) {
		this.disabledButtonColor = disabledButtonColor;
	}

	public Color getEnabledTextColor() {
		return enabledTextColor;
	}

	public void setEnabledTextColor(Color enabledTextColor) {
		this.enabledTextColor = enabledTextColor;
	}

	public Color getHighlightedTextColor() {
		return highlightedTextColor;
	}

	public void setHighlightedTextColor(Color highlightedTextColor) {
		this.highlightedTextColor = highlightedTextColor;
	}

	public Color getDisabledTextColor() {
		return disabledTextColor;
	}

	public void setDisabledTextColor(Color disabledTextColor) {
		this.disabledTextColor = disabledTextColor;
	}

	@Override
	public Color getBackground() {
		// Disabled always wins; an enabled button uses the highlighted color while highlighted is
		// true and the enabled color otherwise.
		if (this.isEnabled()) {
			if (this.isHighlighted()) {
				return getHighlightedButtonColor();
			}
			return getEnabledButtonColor();
		}
		return getDisabledButtonColor();
	}

	@Override
	public Color getForeground() {
		if (this.isEnabled()) {
			if (this.isHighlighted()) {
				return getHighlightedTextColor();
			}
			return getEnabledTextColor();
		}
		return getDisabledTextColor();
	}

	@Override
	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		int buttonWidth = (int) this.getSize().getWidth();
		int buttonHeight = (int) this.getSize().getHeight();
		int textWidth;
		int textHeight;
		// Without text both sizes stay 0, so the icon is centered alone and the text step is
		// skipped.
		if (StringUtils.isNullOrEmpty(getText())) {
			textWidth = 0;
			textHeight = 0;
		} else {
			Dimension textDimension = ControlTools.getTextDimension(getText(), getFont(), true);
			textWidth = (int) textDimension.getWidth();
			textHeight = (int) textDimension.getHeight();
		}

		// Draw button background
		g2.setColor(getBackground());
		if (isRounded()) {
			// The arc is the diameter, so the default radius of 5 gives 10-pixel corner arcs.
			int arcSize = getArcSize();
			g2.fillRoundRect(0, 0, buttonWidth, buttonHeight, arcSize, arcSize);
		} else {
			g2.fillRect(0, 0, buttonWidth, buttonHeight);
		}

		// Paint the icon
		Icon icon = isEnabled() || getDisabledIcon() == null ? getIcon() : getDisabledIcon();
		if (icon != null) {
			// With text, the icon ends one icon-text gap before the centered text: width 100, text
			// 40, gap 4 and icon 16 put the text at 30 and the icon at 10; without text a 16-pixel
			// icon goes to 42.
			int iconX = textWidth > 0 ? (buttonWidth - textWidth) / 2 - getIconTextGap() - icon.getIconWidth()
					: (buttonWidth - icon.getIconWidth()) / 2;
			icon.paintIcon(this, g2, iconX, (buttonHeight - icon.getIconHeight()) / 2);
		}

		// Paint the text
		if (textWidth > 0) {
			g2.setColor(getForeground());
			g2.setFont(getFont());
			// The division is done in int before widening, so odd leftover space is truncated.
			float textX = (buttonWidth - textWidth) / 2;
			// Only buttons wider than the 100-pixel minimum get the 3.5-pixel left shift; a button
			// exactly 100 wide does not.
			if (buttonWidth > MIN_BUTTON_WIDTH) {
				textX -= 3.5; // Corrective offset
			}
			// The baseline is the top of the vertically centered text box, raised 1 pixel, plus
			// the ascent: height 26 and text height 16 give 4 plus the ascent.
			g2.drawString(getText(), textX, ((buttonHeight - textHeight) / 2 - 1) + g2.getFontMetrics().getAscent());
		}
	}

	@Override
	public void setText(String label) {
		// A null label is ignored, so it neither clears the text nor resizes the button.
		if (label == null) return;

		// While no font is set, sizing is skipped and only the text is stored.
		if (getFont() != null) {
			Dimension size = ControlTools.getTextDimension(label, getFont(), true);
			// A 50-pixel label gives 88, which is raised to 100; an 80-pixel label gives 118.
			int newButtonWidth = (int) size.getWidth() + MARGINS_WIDTH;
			if (newButtonWidth < MIN_BUTTON_WIDTH) {
				newButtonWidth = MIN_BUTTON_WIDTH;
			}
			// Only the width follows the text; the height is kept from the current preferred size.
			size.setSize(newButtonWidth, getPreferredSize().getHeight());
			setButtonSize(size);
		}
		super.setText(label);
	}

	public int getRadius() {
		return radius;
	}

	public void setRadius(int radius) {
		this.radius = radius;
	}

	private int getArcSize() {
		return getRadius() * 2;
	}

}
