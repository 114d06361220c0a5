/*
 * A request-picking dialog for REST requests and methods, with a fixed default title and
 * description. If a create-new action has been set, buildContent places the tree in a panel with a
 * button for that action below it; otherwise it returns the tree alone.
 */
package com.eviware.soapui.ui.readydialog.support;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.ready.util.RoundedButton;

import java.awt.Component;

import javax.swing.AbstractAction;
import javax.swing.JPanel;

import net.miginfocom.swing.MigLayout;

public class AddRestTestRequestDialog extends AddTestRequestDialog {

	public static final String DIALOG_TITLE = "New REST Request";
	public static final String DIALOG_DESCRIPTION = "Select an existing request or REST method, or create a new request";
	private AbstractAction createNewAction;

	public AddRestTestRequestDialog(WsdlProject project) {
		this(DIALOG_TITLE, DIALOG_DESCRIPTION, project);
	}

	public AddRestTestRequestDialog(String title, String description, WsdlProject project) {
		super(title, description, null, project, new RestModelItemFilter(project));
	}

	/**
	 * Read only in buildContent, so it has an effect only if set before the content is built.
	 */
	public void setCreateNewAction(AbstractAction createNewAction) {
		this.createNewAction = createNewAction;
	}

	@Override
	protected Component buildContent() {
		Component tree = super.buildContent();

		setBackground(GlobalStyles.Common.BACKGROUND_COLOR);
		if (createNewAction == null) {
			return tree;
		}
		// The wrap layout has one column, so the button goes on the row below the tree; the column
		// grows and fills with no side insets.
		JPanel panel = new JPanel(new MigLayout("wrap", "0[grow, fill]0", "0[]5"));
		panel.add(tree);

		RoundedButton actionButton = new RoundedButton(createNewAction);
		// grow 0 keeps the button at its own size instead of stretching it to the column width.
		panel.add(actionButton, "grow 0, pad 0 5");


		return panel;
	}


	@Override
	protected int getLevelOfAppropriateModelItem() {
		return 2;
	}
}
