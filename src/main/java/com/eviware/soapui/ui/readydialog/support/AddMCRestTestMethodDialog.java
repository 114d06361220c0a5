/*
 * A request-picking dialog for the given project that uses MCRestTestMethodFilter, a fixed 390 by
 * 560 preferred size and a reported level of 2.
 */
package com.eviware.soapui.ui.readydialog.support;

import com.eviware.soapui.impl.wsdl.WsdlProject;

import java.awt.Dimension;

public class AddMCRestTestMethodDialog extends AddTestRequestDialog {

	public AddMCRestTestMethodDialog(String title, String description, WsdlProject project) {
		super(title, description, null, project, new MCRestTestMethodFilter(project));
		setPreferredSize(new Dimension(390, 560));
	}

	@Override
	protected int getLevelOfAppropriateModelItem() {
		return 2;
	}
}
