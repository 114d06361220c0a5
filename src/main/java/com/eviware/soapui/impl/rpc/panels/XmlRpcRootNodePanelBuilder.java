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
	public Component buildOverviewPanel(XmlRpcService xmlRpcRooServiceNode )
	{
		String title = "Interface Properties";
		JPropertiesTable<XmlRpcService> table = JPropertiesTableFactory.createDefaultJPropertiesTable( title, xmlRpcRooServiceNode );

		table.addProperty( "Definition URL", "definition", true );
		table.setPropertyObject( xmlRpcRooServiceNode );
		return table;
	}

	@Override
	public boolean hasOverviewPanel()
	{
		return true;
	}

	@Override
	public DesktopPanel buildDesktopPanel(XmlRpcService XmlRpcRooServiceNode )
	{
		return new XmlRpcRootNodeDesktopPanel(XmlRpcRooServiceNode );
	}

	@Override
	public boolean hasDesktopPanel()
	{
		return true;
	}
}
