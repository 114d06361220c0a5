package com.eviware.soapui.impl.rpc.panels;

import com.eviware.soapui.impl.EmptyPanelBuilder;
import com.eviware.soapui.impl.rpc.XmlRpcMethod;
import com.eviware.soapui.ui.desktop.DesktopPanel;

public class XmlRpcMethodNodePanelBuilder extends EmptyPanelBuilder<XmlRpcMethod>
{
	@Override
	public DesktopPanel buildDesktopPanel( XmlRpcMethod method )
	{
		return new XmlRpcMethodNodeDesktopPanel( method );
	}

	@Override
	public boolean hasDesktopPanel()
	{
		return true;
	}
}
