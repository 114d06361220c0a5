/*
 * Button that sets its text to Cancel each time initialize runs, after the base initialization,
 * whichever constructor is used.
 */
package com.eviware.soapui.ui.common.button;

import com.eviware.soapui.ui.readydialog.components.ReadyApiButton;

import javax.swing.Action;

public class CancelButton extends ReadyApiButton
{

	private static final String CANCEL_BUTTON_TEXT = "Cancel";

	public CancelButton()
	{
		super();
	}

	public CancelButton( Action action )
	{
		super( action );
	}

	@Override
	protected void initialize()
	{
		super.initialize();
		setText( CANCEL_BUTTON_TEXT );
	}
}
