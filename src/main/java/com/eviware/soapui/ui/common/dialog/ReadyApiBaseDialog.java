/*
 * Base for modal dialogs owned by the main frame: subclasses supply the body through buildContent,
 * and the base stacks it above a bottom bar holding an optional help link and the buttons.
 * initLayout builds and packs this once, and show reaches it through doBeforeShow. Buttons can
 * only be added once buildButtonsPanel has run inside createFrameAndContent, because addButton
 * writes into buttonsPanel. Escape and the default cancel action call dialogCancelled, the default
 * OK action calls dialogApproved once checkOkButtonConditions passes, and both dispose the dialog;
 * isApproved tells which path closed it.
 */
package com.eviware.soapui.ui.common.dialog;

import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.ui.common.button.CancelButton;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.components.Button;
import com.welvitro.soapui.ui.components.ButtonFactory;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.annotation.Nullable;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.MatteBorder;

import net.miginfocom.swing.MigLayout;

public abstract class ReadyApiBaseDialog extends JDialog
{

	protected static final int BOTTOM_PANEL_BORDER_GAP = 12;

	public static final String CANCEL_ACTION_NAME = "Cancel";
	public static final String DEFAULT_OK_ACTION_NAME = "OK";

	/**
	 * Padding inside the bottom bar: 12 above, below and to the right, none on the left, where the
	 * bar's column constraints add their own 20 gap.
	 */
	protected Border DEFAULT_EMPTY_BORDER = BorderFactory.createEmptyBorder( BOTTOM_PANEL_BORDER_GAP, 0,
			BOTTOM_PANEL_BORDER_GAP, BOTTOM_PANEL_BORDER_GAP );

	/**
	 * Set only by dialogApproved; stays false when the dialog is closed by Escape, the cancel
	 * action or the window close button.
	 */
	private boolean approved = false;
	/**
	 * Guards initLayout so the content is built and packed at most once per dialog.
	 */
	private boolean layoutInitialized = false;

	protected JPanel buttonsPanel;
	protected Button cancelButton;
	protected String helpLinkText;
	protected String helpLinkUrl;
	protected JPanel helpLinkPanel;
	private JPanel bottomPanel;

	/**
	 * Use this constructor to create dialog without any help link.
	 *
	 * @param title
	 * @param preferredSize
	 * @see #ReadyApiBaseDialog(String, java.awt.Dimension, java.awt.Dimension, String, String)
	 * @see #ReadyApiBaseDialog(String, java.awt.Dimension, String, String)
	 */
	public ReadyApiBaseDialog( String title, @Nullable Dimension preferredSize )
	{
		super( UISupport.getMainFrame() );
		setModal( true );
		setTitle( title );
		setIconImages( UISupport.getFrameIcons() );
		if( preferredSize != null )
		{
			setPreferredSize( preferredSize );
		}
	}

	/**
	 * Use this constructor to create dialog with a help link.
	 *
	 * @param caption
	 * @param preferredSize
	 * @param helpLinkText
	 * @param helpLinkUrl
	 * @see #ReadyApiBaseDialog(String, java.awt.Dimension)
	 * @see #ReadyApiBaseDialog(String, java.awt.Dimension, java.awt.Dimension, String, String)
	 */
	public ReadyApiBaseDialog( String caption, @Nullable Dimension preferredSize, @Nullable String helpLinkText,
			@Nullable String helpLinkUrl )
	{
		this( caption, preferredSize );
		this.helpLinkText = helpLinkText;
		this.helpLinkUrl = helpLinkUrl;
	}

	protected void positionCancelButton()
	{
		Component component;
		// Searches from the last component backwards and moves only the first CancelButton met. On
		// Mac it goes to index 0, the leftmost slot of the right-aligned flow; elsewhere it goes
		// to the end. Example: buttons [Cancel, OK] stay as they are on Mac and become [OK,
		// Cancel] elsewhere.
		for( int i = buttonsPanel.getComponents().length - 1; i >= 0; i-- )
		{
			component = buttonsPanel.getComponents()[i];

			if( component instanceof CancelButton )
			{
				if( UISupport.isMac() )
				{
					if( i != 0 )
					{
						buttonsPanel.remove( i );
						buttonsPanel.add( component, 0 );
					}
				}
				else
				{
					if( i != buttonsPanel.getComponents().length - 1 )
					{
						buttonsPanel.remove( i );
						buttonsPanel.add( component );
					}
				}
				break;
			}
		}
	}

	/**
	 * Use this constructor if you need to specify size of the created dialog and its minimum possible size
	 *
	 * @param caption
	 * @param preferredSize
	 * @param minimumSize
	 * @param helpLinkText
	 * @param helpLinkUrl
	 * @see #ReadyApiBaseDialog(String, java.awt.Dimension)
	 * @see #ReadyApiBaseDialog(String, java.awt.Dimension, String, String)
	 */
	public ReadyApiBaseDialog( String caption, @Nullable Dimension preferredSize, @Nullable Dimension minimumSize,
			@Nullable String helpLinkText, @Nullable String helpLinkUrl )
	{
		this( caption, preferredSize, helpLinkText, helpLinkUrl );
		setMinimumSize( minimumSize );
	}

	protected Color getBottomPanelDelimeterColor()
	{
		return GlobalStyles.defaultBorderColor();
	}

	protected Color getDefaultBackgroundColor()
	{
		return GlobalStyles.Dialog.DIALOG_BACKGROUND_COLOR;
	}

	protected Border getDefaultBottomPanelBorder()
	{
		return new CompoundBorder( new MatteBorder( 1, 0, 0, 0, getBottomPanelDelimeterColor() ), DEFAULT_EMPTY_BORDER );
	}

	protected JComponent createFrameAndContent()
	{
		// The link panel is always built and added, and merely hidden unless both text and URL are
		// present.
		final boolean hasHelpLink = helpLinkText != null && helpLinkUrl != null;
		// One column; wrap puts each added component on its own row, the content row grows, the
		// push gap drives the bottom bar to the bottom, and hidemode 3 lets hidden components take
		// no space.
		JPanel rootPanel = new JPanel( new MigLayout( "wrap, hidemode 3", "0[grow, fill]0", "0[grow,fill]push[]0" ) );
		rootPanel.setBackground( getDefaultBackgroundColor() );

		helpLinkPanel = new JPanel( new MigLayout( "wrap", "0[]0", "0[]0" ) );
		helpLinkPanel.setBackground( getDefaultBackgroundColor() );
		helpLinkPanel.add( UISupport.createLabelExternalLink( helpLinkUrl, helpLinkText ) );
		helpLinkPanel.setVisible( hasHelpLink );

		// Must precede buildContent, because subclasses that add buttons there through addButton
		// need buttonsPanel to exist.
		buildButtonsPanel();
		buttonsPanel.setBackground( getDefaultBackgroundColor() );

		bottomPanel = new JPanel( new MigLayout( "hidemode 2", "20[]push[]0", "0[]0" ) );
		bottomPanel.setBackground( getDefaultBackgroundColor() );
		bottomPanel.setBorder( getDefaultBottomPanelBorder() );

		bottomPanel.add( helpLinkPanel );
		bottomPanel.add( buttonsPanel );

		JComponent contentComponent = buildContent();
		contentComponent.setBorder( buildContentBorder() );
		contentComponent.setBackground( getDefaultBackgroundColor() );
		rootPanel.add( contentComponent );

		// Runs after buildContent so buttons added there are reordered too.
		positionCancelButton();
		rootPanel.add( bottomPanel );

		return rootPanel;
	}

	protected void buildButtonsPanel()
	{
		buttonsPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT, 8, 0 ) );
	}

	protected Border buildContentBorder()
	{
		return new MatteBorder( 1, 0, 0, 0, GlobalStyles.defaultBorderColor() );
	}

	public abstract JComponent buildContent();

	public boolean initLayout()
	{
		if( !layoutInitialized )
		{
			setDefaultCloseOperation( JDialog.DISPOSE_ON_CLOSE );
			getContentPane().add( createFrameAndContent() );
			pack();
			setResizable( false );

			// Escape anywhere in the focused dialog goes through dialogCancelled, so a subclass
			// override of it applies here as well.
			getRootPane().registerKeyboardAction( escapeKeyActionListener(), KeyStroke.getKeyStroke( KeyEvent.VK_ESCAPE, 0 ),
					JComponent.WHEN_IN_FOCUSED_WINDOW );
			layoutInitialized = true;
			// True only on the first call; later calls change nothing and return false.
			return true;
		}
		else
		{
			return false;
		}
	}

	private ActionListener escapeKeyActionListener()
	{
		return new ActionListener()
		{

			@Override
			public void actionPerformed( ActionEvent e )
			{
				dialogCancelled();
			}
		};
	}

	@Override
	public void show()
	{
		// Layout and centering happen just before the dialog appears, and centering uses the size
		// packed by initLayout.
		doBeforeShow();
		super.show();
	}

	protected void doBeforeShow()
	{
		initLayout();
		UISupport.centerDialog( this );
	}

	public void addButton( JButton button )
	{
		buttonsPanel.add( button );
	}

	protected JButton addDefaultButton()
	{
		final JButton defaultButton = ButtonFactory.createModalDialogButton( true ).withAction(
				new DefaultOkButtonAction() );
		addDefaultButton( defaultButton );
		return defaultButton;
	}

	protected void addDefaultButton( JButton defaultButton )
	{
		addButton( defaultButton );
		// Makes Enter in the dialog trigger this button through the root pane.
		rootPane.setDefaultButton( defaultButton );
	}

	protected void setBottomPanelVisible( boolean visible )
	{
		if( bottomPanel != null )
		{
			bottomPanel.setVisible( visible );
		}
	}

	protected void dialogCancelled()
	{
		this.dispose();
	}

	protected boolean checkOkButtonConditions()
	{
		return true;
	}

	protected void dialogApproved()
	{
		// The flag is set before dispose, so code reading isApproved after the modal show returns
		// sees it.
		this.approved = true;
		this.dispose();
	}

	public boolean isApproved()
	{
		return approved;
	}

	public void addCancelButton()
	{
		addCancelButton( null );
	}

	public void addCancelButton( @Nullable Action action )
	{
		cancelButton = ButtonFactory.createModalDialogButton( false );
		cancelButton.withText( CANCEL_ACTION_NAME );
		// Without an action, the button calls dialogCancelled just as Escape does.
		cancelButton.withAction( action != null ? action : new DefaultCancelButtonAction() );
		addButton( cancelButton );
	}

	public class DefaultCancelButtonAction extends AbstractAction
	{
		public DefaultCancelButtonAction()
		{
			super( CANCEL_ACTION_NAME );
		}

		@Override
		public void actionPerformed( ActionEvent e )
		{
			dialogCancelled();
		}
	}

	public class DefaultOkButtonAction extends AbstractAction
	{

		public DefaultOkButtonAction()
		{
			this( DEFAULT_OK_ACTION_NAME );
		}

		public DefaultOkButtonAction( String title )
		{
			super( title );
		}

		@Override
		public void actionPerformed( ActionEvent e )
		{
			// When checkOkButtonConditions returns false the dialog stays open and nothing else
			// happens; the base version always returns true.
			if( checkOkButtonConditions() )
				dialogApproved();
		}
	}
}
