/*
 * Puts a call-to-action panel and the real content into one CardLayout and switches between them.
 * Each constructor builds a different call-to-action panel and passes it to buildUI. Callers place
 * getComponent in their UI and call showContentPanel to flip between the cards. CardLayout first
 * shows the card added first, the call-to-action card, which matches isContentPanelDisplayed
 * starting as false.
 */
package com.eviware.soapui.ui;

import com.eviware.soapui.support.UISupport;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

public class CallToActionPanelHelper
{
	/**
	 * These card names are used both when adding the cards and when choosing which card to show.
	 */
	private static final String CARD_CONTENT = "CONTENT";
	private static final String CARD_CALL_TO_ACTION = "CTA";
	private CardLayout cardLayout;
	private JPanel cardPanel;
	private JPanel callToActionParentPanel;
	private boolean isContentPanelDisplayed = false;

	private BaseCallToActionPanel callToActionPanel;

	public CallToActionPanelHelper( String callToActionMessage, Action action, String actionText, Component content )
	{
		buildUI( new MessageWithActionsPanel( callToActionMessage, action, actionText ), content );
	}

	public CallToActionPanelHelper( String callToActionMessage, String staticText, Component content )
	{
		buildUI( new StaticTextCallToActionPanel( callToActionMessage, staticText ), content );
	}

	public CallToActionPanelHelper( String callToActionMessage, Component customControl, Component content )
	{
		buildUI( new ComponentCallToActionPanel( callToActionMessage, customControl ), content );
	}

	public CallToActionPanelHelper( BaseCallToActionPanel callToActionPanel, Component content )
	{
		buildUI( callToActionPanel, content );
	}

	private void buildUI( BaseCallToActionPanel callToActionPanel, Component content )
	{
		this.callToActionPanel = callToActionPanel;
		callToActionParentPanel = new JPanel( new BorderLayout() );
		callToActionParentPanel.setBorder( BorderFactory.createEmptyBorder() );

		// The panel sits inside a BorderLayout wrapper so that addHelpLink can place a link below
		// it in the same card.
		callToActionParentPanel.add( callToActionPanel, BorderLayout.CENTER );

		cardLayout = new CardLayout();
		cardPanel = new JPanel( cardLayout );
		cardPanel.setBorder( BorderFactory.createEmptyBorder() );
		cardPanel.add( callToActionParentPanel, CARD_CALL_TO_ACTION );
		cardPanel.add( content, CARD_CONTENT );
	}

	public JPanel getComponent()
	{
		return cardPanel;
	}

	public void setBorder( Border border )
	{
		cardPanel.setBorder( border );
	}

	public void showContentPanel( boolean shouldShow )
	{
		// CardLayout changes belong on the Swing event thread. From any other thread the switch is
		// queued, so isContentPanelDisplayed keeps its old value until the queued task runs.
		if( SwingUtilities.isEventDispatchThread() )
		{
			showContentPanelInternal( shouldShow );
		}
		else
		{
			SwingUtilities.invokeLater( () -> showContentPanelInternal( shouldShow ) );
		}

	}

	private void showContentPanelInternal( boolean shouldShow )
	{
		if( shouldShow )
		{
			cardLayout.show( cardPanel, CARD_CONTENT );
		}
		else
		{
			cardLayout.show( cardPanel, CARD_CALL_TO_ACTION );
		}

		// The flag is set after the switch so it matches the card now on screen.
		isContentPanelDisplayed = shouldShow;
	}

	public boolean isContentPanelDisplayed()
	{
		return isContentPanelDisplayed;
	}

	public void addHelpLink( String url, String text )
	{
		JLabel helpLink = UISupport.createLabelLink( url, text );
		callToActionParentPanel.add( helpLink, BorderLayout.SOUTH );
	}

	public Component getWalkthroughComponent()
	{
		if( callToActionPanel != null )
		{
			return callToActionPanel.getWalkthroughComponent();
		}
		else
		{
			return null;
		}
	}
}
