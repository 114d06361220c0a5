/*
 * Builds two panels for an XML-RPC service: an overview table showing its definition URL, and its
 * desktop panel. Both has-methods return true, reporting that each panel exists.
 */
package com.eviware.soapui.impl.rpc.panels;

import com.eviware.soapui.impl.EmptyPanelBuilder;
import com.eviware.soapui.impl.rpc.XmlRpcService;
import com.eviware.soapui.support.components.JPropertiesTable;
import com.eviware.soapui.support.components.JPropertiesTableFactory;
import com.eviware.soapui.ui.desktop.DesktopPanel;

import java.awt.Component;

public class XmlRpcRootNodePanelBuilder extends EmptyPanelBuilder<XmlRpcService>
{

	@Override
	public Component buildOverviewPanel(XmlRpcService service )
	{
		String title = "Interface Properties";
		JPropertiesTable<XmlRpcService> table = JPropertiesTableFactory.createDefaultJPropertiesTable( title, service );

		table.addProperty( "Definition URL", "definition", true );
		// The service given to the factory is also set as the table's property source.
		table.setPropertyObject( service );
		return table;
	}

	@Override
	public boolean hasOverviewPanel()
	{
		return true;
	}

	@Override
	public DesktopPanel buildDesktopPanel(XmlRpcService service )
	{
		return new XmlRpcRootNodeDesktopPanel(service );
	}

	@Override
	public boolean hasDesktopPanel()
	{
		return true;
	}
}
