/*
 * Holds the outcome of one XML-RPC step run and also serves as the single message exchange shown
 * by viewers and used by assertions. The step fills in the response, request content, method and
 * metrics. Headers, attachments, raw data and content are all read from the stored HttpResponse,
 * and each getter has its own fallback when no response was set.
 */
package com.eviware.soapui.impl.rpc;

import com.eviware.soapui.impl.wsdl.submit.transports.http.HttpResponse;
import com.eviware.soapui.impl.wsdl.submit.transports.http.support.metrics.SoapUIMetrics;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStepResult;
import com.eviware.soapui.impl.wsdl.teststeps.actions.ShowMessageExchangeAction;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Attachment;
import com.eviware.soapui.model.iface.MessageExchange;
import com.eviware.soapui.model.testsuite.AssertedXPath;
import com.eviware.soapui.model.testsuite.MessageExchangeTestStepResult;
import com.eviware.soapui.model.testsuite.ResponseAssertedMessageExchange;
import com.eviware.soapui.support.action.swing.ActionList;
import com.eviware.soapui.support.types.StringToStringMap;
import com.eviware.soapui.support.types.StringToStringsMap;
import com.eviware.soapui.support.xml.XmlUtils;

import java.util.List;

public class XmlRpcTestStepRequestResult extends WsdlTestStepResult implements ResponseAssertedMessageExchange, MessageExchangeTestStepResult
{
	private static final String MESSAGE_EXCHANGE_VIEWER_CAPTION = "TestStep";
	private static final String MESSAGE_EXCHANGE_VIEWER_CAPTION_RESPONSE_IS_MISSING = "<missing response>";
	private static final String MESSAGE_EXCHANGE_VIEWER_DIALOG_CONTENT_NOT_AN_XML = "<not-xml/>";

	/**
	 * Taken from the step at construction; null if the step's method was not resolved.
	 */
	private XmlRpcMethod operation;
	/**
	 * Keeps the message-exchange action from being added more than once.
	 */
	private boolean addedAction;
	private List<AssertedXPath> assertedXPaths;
	private HttpResponse response;
	private String requestContent;
	private StringToStringMap properties;
	private String endpoint;
	private String method;
	private SoapUIMetrics metrics;

	public XmlRpcTestStepRequestResult( XmlRpcTestStepRequest testStep )
	{
		super( testStep );

		operation = testStep.getMethod();
	}

	public void setRequestContent( String requestContent )
	{
		this.requestContent = requestContent;
	}

	/**
	 * On the first call, adds the action that shows this exchange, then returns the inherited
	 * list.
	 */
	public ActionList getActions()
	{
		if( !addedAction )
		{
			addAction( new ShowMessageExchangeAction( this, MESSAGE_EXCHANGE_VIEWER_CAPTION ), true );
			addedAction = true;
		}

		return super.getActions();
	}

	public void setResponse( HttpResponse response )
	{
		this.response = response;
	}

	/**
	 * The map is created lazily, so getProperties returns null and getProperty depends on the map
	 * until setMethod has been called.
	 */
	private void addProperty( String key, String value )
	{
		if( properties == null )
			properties = new StringToStringMap();

		properties.put( key, value );
	}

	public AssertedXPath[] getAssertedXPathsForResponse()
	{
		// Returns an empty array while no asserted XPaths are held.
		return assertedXPaths == null ? new AssertedXPath[0] : assertedXPaths
				.toArray( new AssertedXPath[assertedXPaths.size()] );
	}

	public XmlRpcMethod getOperation()
	{
		return operation;
	}

	public long getTimestamp()
	{
		HttpResponse resp = getResponse();
		// Reports 0 when there is no response.
		return resp == null ? 0 : resp.getTimestamp();
	}

	public boolean hasRawData()
	{
		return false;
	}

	public String getRequestContent()
	{
		return requestContent != null ? requestContent : null;
	}

	public String getResponseContent()
	{
		// Without a response, the "<missing response>" text is returned instead of null.
		if( response == null )
			return MESSAGE_EXCHANGE_VIEWER_CAPTION_RESPONSE_IS_MISSING;
		return response.getContentAsString();
	}

	public StringToStringMap getProperties()
	{
		return properties;
	}

	public ModelItem getModelItem()
	{
		return ( ModelItem )getTestStep();
	}

	public String getEndpoint()
	{
		return endpoint;
	}

	public void setEndpoint( String endpoint )
	{
		this.endpoint = endpoint;
	}

	public StringToStringsMap getRequestHeaders()
	{
		// The no-response fallbacks differ: request headers are null, response headers an empty
		// map, request attachments an empty array, and response attachments and raw data null.
		return response == null ? null : response.getRequestHeaders();
	}

	public StringToStringsMap getResponseHeaders()
	{
		return response == null ? new StringToStringsMap() : response.getResponseHeaders();
	}

	public Attachment[] getRequestAttachments()
	{
		return response == null || response.getRequest() == null ? new Attachment[0] :
				response.getRequest().getAttachments();
	}

	public Attachment[] getResponseAttachments()
	{
		return response == null ? null : response.getAttachments();
	}

	public byte[] getRawRequestData()
	{
		return response == null ? null : response.getRawRequestData();
	}

	public byte[] getRawResponseData()
	{
		return response == null ? null : response.getRawResponseData();
	}

	public Attachment[] getRequestAttachmentsForPart( String partName )
	{
		// Attachments for a single part are always empty, for both request and response.
		return new Attachment[0];
	}

	public Attachment[] getResponseAttachmentsForPart( String partName )
	{
		return new Attachment[0];
	}

	public HttpResponse getResponse()
	{
		return response != null ? response : null;
	}

	public String getProperty( String name )
	{
		return properties.get( name );
	}

	public boolean hasRequest( boolean ignoreEmpty )
	{
		// Always true, whatever ignoreEmpty is.
		return true;
	}

	public boolean hasResponse()
	{
		if( getResponse() != null )
			return true;
		else
			return false;
	}

	public String getResponseContentAsXml()
	{
		String responseContent = getResponseContent();
		// Returns the content only when XmlUtils judges it to be XML; otherwise null.
		return XmlUtils.seemsToBeXml( responseContent ) ? responseContent : null;
	}

	public String getRequestContentAsXml()
	{
		// Request content that does not look like XML is replaced with "<not-xml/>".
		return XmlUtils.seemsToBeXml( getRequestContent() ) ? getRequestContent() :
				MESSAGE_EXCHANGE_VIEWER_DIALOG_CONTENT_NOT_AN_XML;
	}

	public SoapUIMetrics getMetrics()
	{
		return metrics;
	}

	public void setMetrics( SoapUIMetrics metrics )
	{
		this.metrics = metrics;
	}

	public MessageExchange[] getMessageExchanges()
	{
		// The exchange list holds only this result.
		return new MessageExchange[] {this};
	}


	public String getMethod()
	{
		return method;
	}

	public void setMethod( String method )
	{
		this.method = method;
		// Also records the value under "Method", which creates the properties map; after run sets
		// method M, getProperty("Method") returns M.
		addProperty( "Method", method );
	}
}
