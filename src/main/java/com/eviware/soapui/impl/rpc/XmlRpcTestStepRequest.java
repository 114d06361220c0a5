/*
 * Runs one XML-RPC call as a test step, against a method looked up in the project by the service
 * and operation names stored in an XmlRpcStepConfig. Construction, and any later config
 * replacement, resolves that method and builds the XmlRpcTestRequest that holds the request
 * content and the assertions. It also publishes Endpoint, Request and Response as step properties
 * backed by that request. run submits the request and turns the submit status, an XML-RPC fault
 * element or the request's assertion status into an XmlRpcTestStepRequestResult. The assertion
 * methods forward to the request, and propertyChange copies edited request content back into the
 * config.
 */
package com.eviware.soapui.impl.rpc;

import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.config.XmlRpcStepConfig;
import com.eviware.soapui.environmentspec.AuthProfileHolderContainer;
import com.eviware.soapui.impl.AuthRepository.AuthProfileHolder;
import com.eviware.soapui.impl.wsdl.WsdlSubmit;
import com.eviware.soapui.impl.wsdl.submit.transports.http.ExtendedHttpMethod;
import com.eviware.soapui.impl.wsdl.submit.transports.http.HttpResponse;
import com.eviware.soapui.impl.wsdl.submit.transports.http.support.metrics.SoapUIMetrics;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestRunContext;
import com.eviware.soapui.impl.wsdl.teststeps.TestRequest;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStepWithProperties;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.TestAssertionRegistry;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.Submit;
import com.eviware.soapui.model.project.Project;
import com.eviware.soapui.model.propertyexpansion.PropertyExpander;
import com.eviware.soapui.model.support.TestStepBeanProperty;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.AssertionsListener;
import com.eviware.soapui.model.testsuite.SamplerTestStep;
import com.eviware.soapui.model.testsuite.TestAssertion;
import com.eviware.soapui.model.testsuite.TestCaseRunContext;
import com.eviware.soapui.model.testsuite.TestCaseRunner;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.model.testsuite.TestStepResult;
import com.eviware.soapui.support.MissedEndpointException;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;
import com.eviware.soapui.support.xml.XmlUtils;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.swing.ImageIcon;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.xmlbeans.XmlObject;

/**
 * TestStep for XML-RPC requests
 */
public class XmlRpcTestStepRequest extends WsdlTestStepWithProperties
	implements TestStep, PropertyChangeListener, Assertable, AuthProfileHolderContainer, SamplerTestStep
{
	/**
	 * The placeholders are filled in this order: operation, service, step name, test suite name,
	 * test case name.
	 */
	private static final String FAILED_TO_FIND_OPERATION_MESSAGE = "Could not find operation [%s] in interface [%s] for test request [%s] in test case [%s/%s]";
	public static final String ICON_NAME = "/xml_rpc_step.svg";
	private static final Logger logger = LogManager.getLogger( XmlRpcTestStepRequest.class );

	private XmlRpcTestRequest testRequest;

	private XmlRpcMethod method;
	private XmlRpcStepConfig methodConfig;

	public XmlRpcTestStepRequest( WsdlTestCase testCase, TestStepConfig config, boolean forLoadTest )
	{
		super( testCase, config, true, forLoadTest );

		// The icon is set only outside load tests; getIcon below returns the image either way.
		if( !forLoadTest )
			setIcon( SVGCollectionManager.getOrCreateImage( ICON_NAME, SVGIconState.DEFAULT ) );

		initialize();
	}

	public void setConfig( TestStepConfig testStepConfig )
	{
		// The old config is read before super.setConfig replaces it, so a null here means this is
		// the first assignment.
		TestStepConfig oldConfig = getConfig();
		super.setConfig( testStepConfig );
		if( oldConfig != null )
		{
			// Re-initializes only when a config was already held; on the first assignment the
			// constructor calls initialize itself.
			initialize();
		}
	}

	/**
	 * With a nested config present, binds methodConfig to it, resolves the method and creates or
	 * rebinds the request. Without one, it adds an empty nested config and leaves testRequest as
	 * it was. The step properties are added whenever a request exists.
	 */
	private void initialize()
	{
		TestStepConfig rootConfig = getConfig();

		if( rootConfig.getConfig() != null )
		{
			methodConfig = ( XmlRpcStepConfig )rootConfig.getConfig().changeType( XmlRpcStepConfig.type );

			method = findXmlRpcOperation();
			if( method == null )
			{
				logger.error( String.format(
				FAILED_TO_FIND_OPERATION_MESSAGE,
				methodConfig.getOperation(),
				methodConfig.getService(),
				getName(),
				getTestCase().getTestSuite().getName(),
				getTestCase().getName() ) );
				// An unresolved method still gets a request below, created with a null method, but
				// the step is marked disabled.
				setDisabled( true );
			}

			initTestRequest( rootConfig, isForLoadTest() );
		}
		else
		{
			methodConfig = ( XmlRpcStepConfig )rootConfig.addNewConfig().changeType( XmlRpcStepConfig.type );
		}

		if( testRequest != null )
			initRequestProperties();
	}


	private void initRequestProperties()
	{
		addProperty( new TestStepBeanProperty( "Endpoint", false, testRequest, "endpoint", this, false ) );
		addProperty( new TestStepBeanProperty( "Request", false, testRequest, "requestContent", this, false ) );
		addProperty( new TestStepBeanProperty( "Response", true, testRequest, "responseContent", this ) );

	}

	/**
	 * The timer starts before the submit and stops after the catch, so the measured time also
	 * covers failed and cancelled runs. CANCELED and ERROR are checked before the response is
	 * used. A missing response counts as a failure, and the request's stored response is cleared.
	 */
	public TestStepResult run( TestCaseRunner testRunner, TestCaseRunContext testRunContext )
	{
		XmlRpcTestStepRequestResult result = new XmlRpcTestStepRequestResult( this );
		result.startTimer();

		try
		{
			WsdlSubmit<XmlRpcRequest> submit = testRequest.submit( testRunContext, false );
			HttpResponse response = (HttpResponse)submit.getResponse();

			if( submit.getStatus() == Submit.Status.CANCELED )
			{
				result.setStatus( TestStepResult.TestStepStatus.CANCELED );
				result.addMessage( "Request was canceled" );

			}
			else if( submit.getStatus() == Submit.Status.ERROR || response == null )
			{
				result.setStatus( TestStepResult.TestStepStatus.FAILED );
				result.addMessage( submit.getStatus() == Submit.Status.ERROR ? submit.getError().toString()
						: "Request is missing response" );

				testRequest.setResponse( null, testRunContext );
			}
			else
			{
				testRequest.setResponse( response, testRunContext );

				result.setTimeTaken( response.getTimeTaken() );
				result.setSize( response.getContentLength() );
				result.setMethod( PropertyExpander.expandProperties( testRunContext,testRequest.getMethod().name()));
				// Metrics are copied only when the runner asks for them and the context holds an
				// httpMethod; that value is cast to ExtendedHttpMethod.
				Object httpMethodProperty = testRunContext.getProperty( "httpMethod" );

				if( testRunner.shouldSaveMetrics() && httpMethodProperty != null )
				{
					SoapUIMetrics metrics = ( ( ExtendedHttpMethod )httpMethodProperty ).getMetrics();
					result.setMetrics( metrics );
				}

				// check for an XML-RPC fault in the response
				XmlObject resXml = XmlUtils.createXmlObject( response.getContentAsXml() );
				// A response such as methodResponse/fault/value/struct/member fails the step
				// before assertions are consulted, and in that case result.setResponse is not
				// called.
				if( XmlUtils.findFirstNodeByPath( resXml, "methodResponse/fault/value/struct/member" ) != null )
				{
					result.setStatus( TestStepResult.TestStepStatus.FAILED );
					result.addMessage( "Response contains errors" );
				}
				else
				{
					// validate
					switch( testRequest.getAssertionStatus() )
					{
					case UNKNOWN:
						result.setStatus( TestStepResult.TestStepStatus.UNKNOWN );
						break;
					case VALID:
						result.setStatus( TestStepResult.TestStepStatus.OK );
						break;
					case FAILED:
						result.setStatus( TestStepResult.TestStepStatus.FAILED );
						break;
					}
					result.setResponse( response );
				}
			}

			// Request content is recorded for any non-null response, including fault responses.
			if( response != null )
				result.setRequestContent( response.getRequestContent() );

		}
		catch( Exception e )
		{
			result.setStatus( TestStepResult.TestStepStatus.FAILED );
			// A MissedEndpointException contributes only its message; any other exception is shown
			// as "SubmitException: " followed by its toString.
			result.addMessage( e instanceof MissedEndpointException ? e.getMessage() : "SubmitException: " + e );
		}

		result.stopTimer();
		return result;
	}

	public String getOperation()
	{
		return methodConfig.getOperation();
	}

	public void setOperation( String opName )
	{
		methodConfig.setOperation( opName );
	}

	public String getService()
	{
		return methodConfig.getService();
	}

	public void setService( String name )
	{
		methodConfig.setService( name );
	}

	/**
	 * Appends each parameter followed by "; ", so parameters a and b give "a; b; " and an empty
	 * list gives "".
	 */
	public String getParameters()
	{
		String s = "";
		for( String p : methodConfig.getParameterList() )
		{
			s += p + "; ";
		}
		return s;
	}

	/**
	 * Returns null without a test case or suite. Interfaces are scanned in project order for a
	 * name equal to the configured service, and each match is cast to XmlRpcService. The first
	 * operation with the configured name wins. If a same-named interface lacks the operation,
	 * scanning continues with later interfaces, and null is returned when nothing matches.
	 */
	private XmlRpcMethod findXmlRpcOperation()
	{

		WsdlTestCase testCase = getTestCase();
		if( testCase == null || testCase.getTestSuite() == null )
			return null;

		Project project = testCase.getTestSuite().getProject();
		XmlRpcService service;
		XmlRpcMethod method = null;

		//find matching Interface for service
		for( int c = 0; c < project.getInterfaceCount(); c++ )
		{
			if( project.getInterfaceAt( c ).getName().equals( methodConfig.getService() ) )
			{
				service = ( XmlRpcService )project.getInterfaceAt( c );

				//find matching method
				for( int i = 0; i < service.getOperationCount(); i++ )
				{
					if( service.getOperationAt( i ).getName().equals( methodConfig.getOperation() ) )
					{
						method = service.getOperationAt( i );
						break;
					}
				}
				if( method != null )
				{
					return method;
				}
			}

		}
		return method;
	}

	private void initTestRequest( TestStepConfig config, boolean forLoadTest )
	{
		// The first call builds the request; later calls only point the existing request at the
		// current request config element.
		if( testRequest == null )
		{
			testRequest = new XmlRpcTestRequest( method, methodConfig.getRequest(), this, forLoadTest );

			// Stored request content takes priority; when it is empty and a method was resolved,
			// default content is generated from the method.
			if( methodConfig.getRequestContent().length() > 0 )
				testRequest.setRequestContent( methodConfig.getRequestContent() );
			else if( method != null )
				testRequest.setRequestContent( method.createRequest( false ) );

			// Registering this step as a listener is what lets propertyChange see content edits.
			testRequest.addPropertyChangeListener( this );

			// A name already in the config is pushed to the request; otherwise the config takes
			// the request's name.
			if( config.isSetName() )
				testRequest.setName( config.getName() );
			else
				config.setName( testRequest.getName() );
		}
		else
		{
			testRequest.setConfig( methodConfig.getRequest() );
		}
	}

	public void propertyChange( PropertyChangeEvent evt )
	{
		// Only "request" events from this step's own request update the stored content.
		if( evt.getSource() == testRequest && evt.getPropertyName().equals( "request" ) )
		{
			methodConfig.setRequestContent( ( String )evt.getNewValue() );
		}
		// An assertion configuration change from any source re-runs the assertions on a fresh run
		// context, but only once a response exists.
		if( evt.getPropertyName().equals( TestAssertion.CONFIGURATION_PROPERTY ) )
		{
			if( getTestRequest().getResponse() != null )
				( ( XmlRpcTestRequest )getTestRequest() ).assertResponse( new WsdlTestRunContext( this ) );
		}
	}

	/**
	 * These assertion methods forward to testRequest; getAssertableContent is the only one here
	 * that checks it for null.
	 */
	public TestAssertion addAssertion( String name )
	{
		return testRequest.addAssertion( name );
	}

	public void addAssertionsListener( AssertionsListener listener )
	{
		testRequest.addAssertionsListener( listener );
	}

	public int getAssertionCount()
	{
		return testRequest.getAssertionCount();
	}

	public TestAssertion getAssertionAt( int c )
	{
		return testRequest.getAssertionAt( c );
	}

	public void removeAssertionsListener( AssertionsListener listener )
	{
		testRequest.removeAssertionsListener( listener );
	}

	public void removeAssertion( TestAssertion assertion )
	{
		testRequest.removeAssertion( assertion );
	}

	public AssertionStatus getAssertionStatus()
	{
		return testRequest.getAssertionStatus();
	}

	public String getAssertableContentAsXml()
	{
		return testRequest.getAssertableContentAsXml();
	}

	public @Nullable
	String getAssertableContent()
	{
		return testRequest == null ? null : testRequest.getAssertableContent();
	}

	@Override
	public String getDefaultAssertableContent()
	{
		return testRequest.getDefaultAssertableContent();
	}

	public String getAssertableMetadata()
	{
		return testRequest.getAssertableMetadata();
	}

	public TestAssertionRegistry.AssertableType getAssertableType()
	{
		return testRequest.getAssertableType();
	}

	@Override
	public List<TestAssertion> getAssertionList()
	{
		return testRequest.getAssertionList();
	}

	@Override
	public TestAssertion getAssertionByName( String name )
	{
		return testRequest.getAssertionByName( name );
	}

	@Override
	public TestStep getTestStep()
	{
		return this;
	}

	@Override
	public TestRequest getTestRequest()
	{
		return testRequest;
	}

	@Override
	public @Nullable Interface getInterface()
	{
		// Null when the method could not be resolved.
		return method == null ? null : method.getInterface();
	}

	@Override
	public TestAssertion cloneAssertion( TestAssertion source, String name )
	{
		return testRequest.cloneAssertion( source, name );
	}

	@Override
	public Map<String, TestAssertion> getAssertions()
	{
		return testRequest.getAssertions();
	}

	@Override
	public TestAssertion moveAssertion( int ix, int offset )
	{
		return testRequest.moveAssertion( ix, offset );
	}

	@Override
	public TestAssertion insertAssertion( TestAssertion source, int ix )
	{
		return testRequest.insertAssertion( source, ix );
	}

	////TESTSTEP INTERFACE

	@Override
	public Collection<Interface> getRequiredInterfaces()
	{
		ArrayList<Interface> result = new ArrayList<Interface>();
		// Resolves again from the current config instead of using the cached method, so renamed
		// service or operation values are reflected.
		XmlRpcMethod requiredMethod = findXmlRpcOperation();
		if( requiredMethod != null )
			result.add( requiredMethod.getInterface() );
		return result;
	}

	public XmlRpcMethod getMethod()
	{
		return method;
	}

	public void resetConfigOnMove( TestStepConfig config )
	{
		super.resetConfigOnMove( config );

		// Expects the moved config to carry a nested config. It rebinds methodConfig to that
		// config and gives the existing request its request element.
		methodConfig = ( XmlRpcStepConfig )config.getConfig().changeType( XmlRpcStepConfig.type );
		testRequest.updateConfig( methodConfig.getRequest() );
	}

	public AuthProfileHolder getAuthProfileHolder()
	{
		// The request object also serves as the auth profile holder.
		return testRequest;
	}

	public ImageIcon getIcon()
	{
		return SVGCollectionManager.getOrCreateImage( ICON_NAME, SVGIconState.DEFAULT );
	}
}
