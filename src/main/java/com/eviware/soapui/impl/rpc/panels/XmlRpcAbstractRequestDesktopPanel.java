/*
 * Provides the shared desktop panel for XML-RPC requests by putting XML-RPC request and response
 * editors onto the generic HTTP request panel. Each editor wraps an XML document built from the
 * panel's request. A submit sends that request with a new submit context made from the panel's
 * model item. Subclasses pick the model item and request types and may override the help link,
 * which is null here.
 */
package com.eviware.soapui.impl.rpc.panels;

import com.eviware.soapui.impl.rpc.XmlRpcRequest;
import com.eviware.soapui.impl.rpc.XmlRpcRequestXmlDocument;
import com.eviware.soapui.impl.rpc.XmlRpcResponseXmlDocument;
import com.eviware.soapui.impl.support.components.ModelItemXmlEditor;
import com.eviware.soapui.impl.support.panels.AbstractHttpRequestDesktopPanel;
import com.eviware.soapui.impl.wsdl.WsdlSubmitContext;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.model.iface.Submit;
import com.eviware.soapui.model.iface.SubmitListener;
import com.eviware.soapui.support.IncorrectEndpointException;
import com.eviware.soapui.support.MissedEndpointException;
import com.eviware.soapui.support.editor.xml.XmlDocument;

public abstract class XmlRpcAbstractRequestDesktopPanel<T extends ModelItem, T2 extends XmlRpcRequest> extends
		AbstractHttpRequestDesktopPanel<T, T2> implements SubmitListener
{
	public XmlRpcAbstractRequestDesktopPanel( T modelItem, T2 request )
	{
		super( modelItem, request );
	}

	@Override
	protected ModelItemXmlEditor<?, ?> buildResponseEditor()
	{
		return new XmlRpcResponseMessageEditor( new XmlRpcResponseXmlDocument( ( XmlRpcRequest )getRequest() ) );
	}

	@Override
	protected ModelItemXmlEditor<?, ?> buildRequestEditor()
	{
		return new XmlRpcRequestMessageEditor( new XmlRpcRequestXmlDocument( ( XmlRpcRequest )getRequest() ) );
	}

	@Override
	protected String getHelpUrl()
	{
		return null;
	}

	public class XmlRpcRequestMessageEditor extends AbstractHttpRequestMessageEditor<XmlDocument>
	{
		public XmlRpcRequestMessageEditor( XmlDocument document )
		{
			super( document );
		}
	}

	public class XmlRpcResponseMessageEditor extends AbstractHttpResponseMessageEditor<XmlDocument>
	{
		public XmlRpcResponseMessageEditor( XmlDocument document )
		{
			super( document );
		}
	}

	@Override
	public boolean dependsOn( ModelItem modelItem )
	{
		// Only the exact same model item instance counts, since the test compares by identity and
		// not by equals.
		return modelItem == getModelItem() ? true : false;
	}

	@Override
	protected Submit doSubmit( boolean runFromToolbar ) throws Request.SubmitException, MissedEndpointException, IncorrectEndpointException
	{
		// runFromToolbar is ignored here: every submit builds a fresh WsdlSubmitContext for the
		// model item and passes true as submit's second argument.
		return ( ( XmlRpcRequest )getRequest() ).submit( new WsdlSubmitContext( getModelItem() ), true );
	}
}
