/*
 * Supplies the desktop panel for an XML-RPC request, plus an overview table where its encoding and
 * endpoint can be set.
 */
package com.eviware.soapui.impl.rpc.panels;

import com.eviware.soapui.impl.EmptyHttpRequestPanelBuilder;
import com.eviware.soapui.impl.rpc.XmlRpcRequest;
import com.eviware.soapui.support.components.JPropertiesTable;
import com.eviware.soapui.support.components.JPropertiesTableFactory;
import com.eviware.soapui.ui.desktop.DesktopPanel;

import java.nio.charset.StandardCharsets;

import javax.swing.JPanel;

public class XmlRpcRequestPanelBuilder extends EmptyHttpRequestPanelBuilder<XmlRpcRequest>
{

	@Override
	public DesktopPanel buildDesktopPanel(XmlRpcRequest request )
	{
		return new XmlRpcRequestNodeDesktopPanel( request );
	}

	@Override
	public boolean hasDesktopPanel()
	{
		return true;
	}

	@Override
	public JPanel buildOverviewPanel(XmlRpcRequest request )
	{
		 super.buildOverviewPanel( request );
			
		String title = "Request Properties";
		JPropertiesTable<XmlRpcRequest> table = JPropertiesTableFactory.createDefaultJPropertiesTable( title, request );
		// The encoding choices are null, UTF-8 and iso-8859-1, bound to the request's encoding
		// property.
		table.addProperty( "Encoding", "encoding", new String[]{ null, StandardCharsets.UTF_8.name(), "iso-8859-1"} );
		// endpointDescriptor is not declared in this class and is used as inherited.
		table.addProperty(endpointDescriptor);
		// The table reads and writes its rows on this same request.
		table.setPropertyObject( request );
		return table;
	}

	@Override
	public boolean hasOverviewPanel()
	{
		return true;
	}

}
