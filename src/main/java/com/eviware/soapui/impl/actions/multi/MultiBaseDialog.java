/*
 * Base modal dialog for actions on several selected items, whose content is assembled from hook
 * methods that subclasses override. The first setVisible(true) runs buildUI once. buildUI puts a
 * source panel in the centre, with an optional destination panel, an optional settings panel and a
 * fixed button row stacked beneath it. The button row has a help label on the left and OK and
 * Cancel on the right. OK calls the abstract okClick and Cancel hides the dialog. The OK caption
 * lives in a field and is copied to the button once the button exists, so it can be set before or
 * after the first show.
 */
package com.eviware.soapui.impl.actions.multi;

import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.components.ButtonFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * base class for multiple items actions dialogs
 */
public abstract class MultiBaseDialog extends JDialog {
   
	protected static final int DIALOG_WIDTH = 570;
	protected static final int DIALOG_HEIGHT = 380;
	/**
	 * Inner padding, in pixels, between a titled border and the content it frames.
	 */
	protected static final int PANEL_OFFSET = 5;
	private static final int MINIMUM_DIALOG_WIDTH = 500;
	private static final int MINIMUM_DIALOG_HEIGHT = 400;
	/**
	 * Pixel gap between OK and Cancel, applied as a left empty border on the Cancel wrapper panel.
	 */
	private static final int LEFT_CANCEL_BUTTON_MARGIN = 8;

	private String okActionName = "OK";
	private JButton okButton;

	/**
	 * Set at the end of buildUI, so showing the dialog again does not add a second copy of the
	 * layout.
	 */
	private boolean hasUI = false;
	

	public MultiBaseDialog(Frame parent, String caption) {
		// The true argument makes the dialog modal, so setVisible(true) blocks the caller until
		// the dialog is hidden, for example by cancelClick.
		super(parent, caption, true);
		setBackground(GlobalStyles.Common.ALTERNATIVE_BACKGROUND_COLOR);
		setMinimumSize(new Dimension(MINIMUM_DIALOG_WIDTH, MINIMUM_DIALOG_HEIGHT));
		UISupport.initDialogActions(this, null, okButton);
	}


	private JPanel buildHelpPanel() {
		var result = new JPanel();
		result.setBackground(GlobalStyles.Common.ALTERNATIVE_BACKGROUND_COLOR);
		result.setLayout(new BoxLayout(result, BoxLayout.X_AXIS));
		// The label comes from getHelpUrl and getHelpLinkText, which subclasses may override.
		result.add(UISupport.createLabelExternalLink(getHelpUrl(), getHelpLinkText()));
		return result;
	}


	/**
	 * Runs when OK is pressed. The base class does not hide the dialog afterwards, so the
	 * implementation decides whether it closes.
	 */
	protected abstract void okClick();


	private void buildUI() {
		if (hasUI) {
			return;
		}

		// Both central regions are stacked with BorderLayout: sourcePanel fills the centre and
		// bottomPanel takes the south edge. Inside bottomPanel, the destination panel takes the
		// centre, above the settings-and-actions panel.
		JPanel basePanel = new JPanel(new BorderLayout());
		basePanel.setBackground(GlobalStyles.Common.ALTERNATIVE_BACKGROUND_COLOR);

		JPanel bottomPanel = new JPanel(new BorderLayout());
		bottomPanel.setBackground(GlobalStyles.Common.ALTERNATIVE_BACKGROUND_COLOR);
		bottomPanel.add(buildSettingsAndActionsPanel(), BorderLayout.SOUTH);
		var destinationPanel = buildDestinationPanel();
		// A subclass can drop the destination section by returning null from
		// buildDestinationPanel. The base version always returns a panel.
		if (destinationPanel != null) {
			destinationPanel.setBackground(GlobalStyles.Common.ALTERNATIVE_BACKGROUND_COLOR);
			bottomPanel.add(destinationPanel);
		}
		basePanel.add(bottomPanel, BorderLayout.SOUTH);

		// The result is used without a null check. A subclass that is shown must therefore
		// override buildSourcePanel to return a panel, because the base version returns null.
		var sourcePanel = buildSourcePanel();
		sourcePanel.setBackground(GlobalStyles.Common.ALTERNATIVE_BACKGROUND_COLOR);

		var titledBorder = getTitledBorder();
		// With no titled border, only outer content padding is applied. Otherwise the border nests
		// from outside in: content padding, then the titled border, then PANEL_OFFSET padding
		// around the content.
		sourcePanel.setBorder(titledBorder == null
				? BorderFactory.createEmptyBorder(
						GlobalStyles.Dialog.CONTENT_VERTICAL_PADDING,
						GlobalStyles.Dialog.CONTENT_HORIZONTAL_PADDING,
						GlobalStyles.Dialog.CONTENT_VERTICAL_PADDING,
						GlobalStyles.Dialog.CONTENT_HORIZONTAL_PADDING)
				: BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(
						GlobalStyles.Dialog.CONTENT_VERTICAL_PADDING,
						GlobalStyles.Dialog.CONTENT_HORIZONTAL_PADDING,
						GlobalStyles.Dialog.CONTENT_VERTICAL_PADDING,
						GlobalStyles.Dialog.CONTENT_HORIZONTAL_PADDING),
						BorderFactory.createCompoundBorder(
								titledBorder,
								BorderFactory.createEmptyBorder(PANEL_OFFSET, PANEL_OFFSET, PANEL_OFFSET, PANEL_OFFSET))));
		basePanel.add(sourcePanel);
		add(basePanel);

		hasUI = true;
	}


	protected JPanel buildSourcePanel() {
		return null;
	}


	protected TitledBorder getTitledBorder() {
		return null;
	}


	protected JPanel buildDestinationPanel() {
		JPanel jDestinationPanel = new JPanel(new BorderLayout());
		// The top padding is zero because this panel sits directly under the source panel, which
		// already has bottom padding.
		jDestinationPanel.setBorder(
				BorderFactory.createCompoundBorder(
						BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(0, GlobalStyles.Dialog.CONTENT_HORIZONTAL_PADDING, GlobalStyles.Dialog.CONTENT_VERTICAL_PADDING,
								GlobalStyles.Dialog.CONTENT_HORIZONTAL_PADDING),
								new TitledBorder(BorderFactory.createLineBorder(GlobalStyles.Common.BORDER_COLOR_SELECTED), "Choose Destination")),
						BorderFactory.createEmptyBorder(PANEL_OFFSET, PANEL_OFFSET, PANEL_OFFSET, PANEL_OFFSET)));
		jDestinationPanel.add(buildDestinationContent());
		return jDestinationPanel;
	}


	protected JPanel buildDestinationContent() {
		return new JPanel();
	}


	/**
	 * Build "settings and actions" panel that contains action buttons panel and panel for some settings
	 */
	protected JPanel buildSettingsAndActionsPanel() {
		JPanel result = new JPanel(new BorderLayout());
		result.setBackground(GlobalStyles.Common.ALTERNATIVE_BACKGROUND_COLOR);
		result.add(buildActionPanel(), BorderLayout.SOUTH);
		// The settings panel is optional. When present it is padded only on the left and right and
		// sits above the button row.
		var jSettings = buildSettingPanel();
		if (jSettings != null) {
			jSettings.setBackground(GlobalStyles.Common.ALTERNATIVE_BACKGROUND_COLOR);
			jSettings.setBorder(BorderFactory.createEmptyBorder(0, GlobalStyles.Dialog.CONTENT_HORIZONTAL_PADDING, 0, GlobalStyles.Dialog.CONTENT_HORIZONTAL_PADDING));
			result.add(jSettings);
		}
		return result;
	}


	protected JPanel buildSettingPanel() {
		return null;
	}


	/**
	 * okButton is created here, so it stays null until the dialog is first shown. The buttons are
	 * nested so that OK and Cancel are right-aligned, with Cancel on the far right.
	 */
	protected JPanel buildActionPanel() {
		// The caption is read through getOkActionName at build time, so a setOkActionName call
		// made before the first show takes effect here.
		okButton = ButtonFactory.createModalDialogButton(true).withText(getOkActionName()).withSSize();
		okButton.addActionListener(e -> okClick());
		var jOkPanel = new JPanel(new BorderLayout());
		jOkPanel.setBackground(GlobalStyles.Common.ALTERNATIVE_BACKGROUND_COLOR);
		jOkPanel.add(okButton);

		var jCancel = ButtonFactory.createModalDialogButton(false).withText("Cancel").withSSize();
		jCancel.addActionListener(e -> cancelClick());
		var jCancelPanel = new JPanel(new BorderLayout());
		jCancelPanel.setBackground(GlobalStyles.Common.ALTERNATIVE_BACKGROUND_COLOR);
		jCancelPanel.setBorder(new EmptyBorder(0, LEFT_CANCEL_BUTTON_MARGIN, 0, 0));
		jCancelPanel.add(jCancel);

		var tmpActionPanel = new JPanel(new BorderLayout());
		tmpActionPanel.setBackground(GlobalStyles.Common.ALTERNATIVE_BACKGROUND_COLOR);
		tmpActionPanel.add(jCancelPanel, BorderLayout.EAST);
		tmpActionPanel.add(jOkPanel);

		var jActionPanel = new JPanel(new BorderLayout());
		jActionPanel.setBackground(GlobalStyles.Common.ALTERNATIVE_BACKGROUND_COLOR);
		jActionPanel.add(tmpActionPanel, BorderLayout.EAST);

		var actionManager = new JPanel(new BorderLayout());
		actionManager.setBackground(GlobalStyles.Common.ALTERNATIVE_BACKGROUND_COLOR);
		actionManager.add(buildHelpPanel(), BorderLayout.WEST);
		actionManager.add(jActionPanel);
		// A one-pixel line along the top edge separates the button row from the content above it.
		actionManager.setBorder(
				BorderFactory.createCompoundBorder(
						BorderFactory.createMatteBorder(
								1, 0, 0, 0,
								GlobalStyles.getDefaultBorderColor()),
						BorderFactory.createEmptyBorder(
								GlobalStyles.Dialog.CONTENT_VERTICAL_PADDING,
								GlobalStyles.Dialog.CONTENT_HORIZONTAL_PADDING,
								GlobalStyles.Dialog.CONTENT_VERTICAL_PADDING,
								GlobalStyles.Dialog.CONTENT_HORIZONTAL_PADDING)));
		return actionManager;
	}


	protected void cancelClick() {
		// The dialog is only hidden, not disposed. hasUI stays true, so a later setVisible(true)
		// shows the same components.
		setVisible(false);
	}


	protected String getHelpUrl() {
		return "http://community.example";
	}


	protected String getHelpLinkText() {
		return "";
	}


	public String getOkActionName() {
		return okActionName;
	}


	public void setOkActionName(String okActionName) {
		this.okActionName = okActionName;
		// Before the first show okButton is null, so only the field is updated and
		// buildActionPanel picks it up later.
		if (okButton != null) {
			okButton.setText(okActionName);
		}
	}

	
	@Override
	public void setVisible(boolean b) {
		// The UI is built and the dialog centred only when it is being shown. Hiding goes straight
		// to the superclass.
		if (b) {
			buildUI();
			UISupport.centerDialog(this);
		}
		super.setVisible(b);
	}
}
