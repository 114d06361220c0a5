/*
 * Swing core for plugin use that prepares its UI and registers itself as the application core when
 * constructed, with root defaulting to user.home or "." and startup settings import returning the
 * default path unchanged.
 */
package com.eviware.soapui;

import com.welvitro.ready.core.ApplicationEnvironment;

public class SwingPluginSoapUICore extends SwingSoapUICore
{
	public SwingPluginSoapUICore()
	{
		this( System.getProperty( "user.home", "." ) );
	}

	public SwingPluginSoapUICore( String root )
	{
		this( root, null );
	}

	public SwingPluginSoapUICore( String root, String settingsPath )
	{
		super( root, settingsPath );

		prepareUI();

		ApplicationEnvironment.setSoapUICore( this );
	}

	@Override
	protected String importSettingsOnStartup( String defaultPath ) throws Exception
	{
		return defaultPath;
	}
}
