/*
 * Base empty-state panel with a border and the empty-panel background; subclasses add a centered
 * message through addMessage.
 */
package com.eviware.soapui.ui;

import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import net.miginfocom.swing.MigLayout;

public class BaseCallToActionPanel extends JPanel
{
	private JLabel messageLabel;

	public BaseCallToActionPanel( MigLayout migLayout )
	{
		super( migLayout );
		setBorder( BorderFactory.createLineBorder( GlobalStyles.TabbedPaneControl.SELECTED_BORDER_COLOR ) );
		setBackground( GlobalStyles.getEmptyPanelBackgroundColor() );
	}

	public BaseCallToActionPanel()
	{
		// Two growing rows, the first aligned to its bottom and the second to its top, keep their
		// contents near the vertical middle.
		this( new MigLayout( "wrap", "0[grow, center]0", "0[grow, bottom]4[grow, top]0[]0" ) );
	}

	protected void addMessage( String message )
	{
		// The HTML center tags let long messages wrap and stay centered. Until this runs,
		// getWalkthroughComponent returns null.
		messageLabel = new JLabel( String.format( "<html><center>%s</center></html>", message ) );
		messageLabel.setFont( GlobalStyles.subTitleFont() );
		messageLabel.setForeground( GlobalStyles.subtleInformationColor() );
		add( messageLabel );
	}

	public Component getWalkthroughComponent()
	{
		return messageLabel;
	}
}
