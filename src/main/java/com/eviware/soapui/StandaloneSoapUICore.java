/*
 * Sets up the standalone application's Swing core. Its constructors choose how the base core is
 * built and whether init runs at once. prepareUI registers the standalone desktop, and
 * initSoapUILookAndFeel installs a look and feel themed by the nested SoapUITheme, chosen by
 * operating system and a system property. After installing it, the method overrides a few UI
 * defaults and, on macOS, adds Command-key clipboard bindings.
 */
package com.eviware.soapui;

import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.ui.NavigatorTreeUI;
import com.eviware.soapui.ui.TitleBarStyle;
import com.eviware.soapui.ui.desktop.DesktopRegistry;
import com.eviware.soapui.ui.desktop.standalone.StandaloneDesktopFactory;
import com.jgoodies.looks.plastic.PlasticXPLookAndFeel;
import com.jgoodies.looks.plastic.theme.SkyBluer;
import com.welvitro.javax.swing.plaf.readyapi.ReadyApiLookAndFeel;
import com.welvitro.ready.core.Logging;
import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Color;
import java.awt.Insets;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.InputMap;
import javax.swing.KeyStroke;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;

public class StandaloneSoapUICore extends SwingSoapUICore
{
	private static final String METAL_TAB_STYLE = "Metal";

	/**
	 * Uses the superclass no-argument constructor; passing false leaves init to be called later.
	 */
	public StandaloneSoapUICore( boolean initialize )
	{
		if( initialize )
			init( null, false );
	}

	/**
	 * Hands the settings file to the superclass with a null first argument and does not call init.
	 */
	public StandaloneSoapUICore( String settingsFile )
	{
		super( null, settingsFile );
	}

	/**
	 * Forwards true and the settings password to the superclass, then runs init only when
	 * initialize is true.
	 */
	public StandaloneSoapUICore( boolean initialize, String soapUISettingsPassword )
	{
		super( true, soapUISettingsPassword );

		if( initialize )
			init( null, false );
	}

	@Override
	public void prepareUI()
	{
		super.prepareUI();
		// Registers the standalone desktop factory under the name "Default" after the base
		// preparation has run.
		DesktopRegistry.getInstance().addDesktop( "Default", new StandaloneDesktopFactory() );
		ToolTipManager.sharedInstance().setEnabled( true );
	}

	/**
	 * On macOS, maps Command+C, V and X in the text field, text area and editor pane focus input
	 * maps to the clipboard actions. It edits the maps of the installed look and feel, so it must
	 * run after setLookAndFeel. Any exception, such as a missing map, is logged and the remaining
	 * bindings are skipped.
	 */
	private void implementSpecificMacEvents()
	{
		try
		{
			if( UISupport.isMac() != true )
				return;
			InputMap im = ( ( InputMap )UIManager.get( "TextField.focusInputMap" ) );
			im.put( KeyStroke.getKeyStroke( KeyEvent.VK_C, InputEvent.META_DOWN_MASK ), "copy-to-clipboard" );
			im.put( KeyStroke.getKeyStroke( KeyEvent.VK_V, InputEvent.META_DOWN_MASK ), "paste-from-clipboard" );
			im.put( KeyStroke.getKeyStroke( KeyEvent.VK_X, InputEvent.META_DOWN_MASK ), "cut-to-clipboard" );
			im = ( ( InputMap )UIManager.get( "TextArea.focusInputMap" ) );
			im.put( KeyStroke.getKeyStroke( KeyEvent.VK_C, InputEvent.META_DOWN_MASK ), "copy-to-clipboard" );
			im.put( KeyStroke.getKeyStroke( KeyEvent.VK_V, InputEvent.META_DOWN_MASK ), "paste-from-clipboard" );
			im.put( KeyStroke.getKeyStroke( KeyEvent.VK_X, InputEvent.META_DOWN_MASK ), "cut-to-clipboard" );
			im = ( ( InputMap )UIManager.get( "EditorPane.focusInputMap" ) );
			im.put( KeyStroke.getKeyStroke( KeyEvent.VK_C, InputEvent.META_DOWN_MASK ), "copy-to-clipboard" );
			im.put( KeyStroke.getKeyStroke( KeyEvent.VK_V, InputEvent.META_DOWN_MASK ), "paste-from-clipboard" );
			im.put( KeyStroke.getKeyStroke( KeyEvent.VK_X, InputEvent.META_DOWN_MASK ), "cut-to-clipboard" );
		}
		catch( Exception ex )
		{
			Logging.logError( ex );
		}
	}

	/**
	 * @return TRUE if Ready! API Look and Feel should be disabled and substituted by Plastic Look and Feel
	 */
	private boolean isReadyAPILookAndFeelDisabled()
	{
		// The property defaults to "true", so the Ready! API look stays disabled unless it is
		// exactly "false"; an unset property or "no" both return true.
		String readyapiLookAndFeel = System.getProperty( "disable.readyapi.look.and.feel", "true" );
		return !"false".equals( readyapiLookAndFeel );
	}

	public void initSoapUILookAndFeel()
	{
		try
		{
			// Set before the look and feel is installed so macOS shows menus in the screen menu
			// bar.
			if( UISupport.isMac() )
				System.setProperty( "apple.laf.useScreenMenuBar", "true" );

			SoapUITheme soapUITheme = new SoapUITheme();

			// Only Windows with the property set to "false" gets the Ready! API look; every other
			// case uses Plastic XP. Both branches set the theme and tab style before creating the
			// look and feel and apply the theme again afterwards.
			if( UISupport.isWindows() && !isReadyAPILookAndFeelDisabled() )
			{
				ReadyApiLookAndFeel.setCurrentTheme( soapUITheme );
				ReadyApiLookAndFeel.setTabStyle( METAL_TAB_STYLE );

				UIManager.setLookAndFeel( new ReadyApiLookAndFeel() );

				ReadyApiLookAndFeel.setPlasticTheme( soapUITheme );
			}
			else
			{
				PlasticXPLookAndFeel.setCurrentTheme( soapUITheme );
				PlasticXPLookAndFeel.setTabStyle( METAL_TAB_STYLE );

				UIManager.setLookAndFeel( new PlasticXPLookAndFeel() );

				PlasticXPLookAndFeel.setPlasticTheme( soapUITheme );
			}

			// Put after installation; ScrollBarUI and TreeUI name the UI delegate classes Swing
			// creates for scroll bars and trees.
			UIManager.put( "TabbedPane.tabAreaInsets", new Insets( 3, 2, 0, 0 ) );
			UIManager.getDefaults().put( "ScrollBarUI", WebStyleScrollBarUI.class.getName() );
			UIManager.getDefaults().put( "TreeUI", NavigatorTreeUI.class.getName() );
			implementSpecificMacEvents();
		}
		catch( Exception e )
		{
			Logging.logError( e, "Error initializing Look and Feel" );
		}
	}

	/**
	 * SkyBluer theme whose getters each wrap a shared style color in a new ColorUIResource,
	 * marking the value as supplied by the look and feel.
	 */
	public static class SoapUITheme extends SkyBluer
	{
		public static final Color BACKGROUND_COLOR = GlobalStyles.Common.SOAPUI_THEME_BACKGROUND_COLOR;

		@Override
		public ColorUIResource getControl()
		{
			return new ColorUIResource( BACKGROUND_COLOR );
		}

		@Override
		public ColorUIResource getMenuBackground()
		{
			// Menus reuse the control background instead of a separate color.
			return getControl();
		}

		public ColorUIResource getMenuItemSelectedForeground()
		{
			return new ColorUIResource( GlobalStyles.MenuItems.SELECTION_FOREGROUND );
		}

		@Override
		public ColorUIResource getMenuSelectedForeground()
		{
			return new ColorUIResource( GlobalStyles.MenuItems.MAINMENU_FOREGROUND );
		}

		@Override
		public ColorUIResource getWindowTitleBackground()
		{
			return new ColorUIResource( TitleBarStyle.backgroundColor );
		}

		@Override
		public ColorUIResource getWindowTitleForeground()
		{
			return new ColorUIResource( TitleBarStyle.foregroundColor );
		}

		@Override
		public ColorUIResource getWindowTitleInactiveBackground()
		{
			return new ColorUIResource( TitleBarStyle.inactiveBackgroundColor );
		}

		@Override
		public ColorUIResource getWindowTitleInactiveForeground()
		{
			return new ColorUIResource( TitleBarStyle.inactiveForegroundColor );
		}

		public ColorUIResource getMenuItemBackground()
		{
			return new ColorUIResource( GlobalStyles.MenuItems.BACKGROUND );
		}

		public ColorUIResource getMenuItemSelectedBackground()
		{
			return new ColorUIResource( GlobalStyles.MenuItems.SELECTION_BACKGROUND );
		}

		@Override
		public ColorUIResource getMenuSelectedBackground()
		{
			return new ColorUIResource( GlobalStyles.MenuItems.MAINMENU_BACKGROUND );
		}

		@Override
		public ColorUIResource getMenuForeground()
		{
			return new ColorUIResource( GlobalStyles.MenuItems.FOREGROUND );
		}

		@Override
		public ColorUIResource getMenuDisabledForeground()
		{
			return new ColorUIResource( GlobalStyles.MenuItems.DISABLED_FOREGROUND );
		}
	}
}
