/*
 * Shows an XML-RPC service as a panel with a single tab. That tab's content is the endpoint
 * configuration panel supplied by the project's endpoint strategy for this service.
 */
package com.eviware.soapui.impl.rpc.panels;

import com.eviware.soapui.impl.rpc.XmlRpcService;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.ui.support.ServiceDesktopPanel;

import java.awt.Component;

public class XmlRpcRootNodeDesktopPanel extends ServiceDesktopPanel<XmlRpcService>
{
	private final XmlRpcService iface;

	private static final String ENDPOINTS_VIEW = "Service Endpoints";

	public XmlRpcRootNodeDesktopPanel(XmlRpcService XmlRpcServiceNode )
	{
		super(XmlRpcServiceNode );
		setBorder(createLeftMatteBorder());
		// Assigned before buildDesktopPanelUI runs, because buildEndpointsTab reads iface.
		iface = XmlRpcServiceNode;
		try
		{
			buildDesktopPanelUI();
		}
		catch( Exception e )
		{
			UISupport.showErrorMessage( e );
		}
	}

	@Override
	protected void addTabs()
	{
		addTabView( ENDPOINTS_VIEW, buildEndpointsTab() );
	}

	@Override
	protected Component buildToolbar()
	{
		return null;
	}

	private Component buildEndpointsTab()
	{
		return iface.getProject().getEndpointStrategy().getConfigurationPanel( iface );
	}

	@Override
	public boolean dependsOn( ModelItem modelItem )
	{
		// Also depends on the owning project, since the project's endpoint strategy supplies the
		// endpoints tab.
		return modelItem == getModelItem() || modelItem == getModelItem().getProject();
	}
}
