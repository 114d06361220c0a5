/*
 * Registers the XML-RPC test step type and builds its TestStepConfig, either from a method the
 * user picks in a dialog or from an existing request. Method choices are listed as "service ->
 * method" strings across every XmlRpcService in the project, then split back to look the method
 * up. Both createConfig variants copy the service, operation, result type and parameters from the
 * method through one shared helper.
 */
package com.eviware.soapui.impl.rpc;

import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.config.XmlRpcMethodConfig;
import com.eviware.soapui.config.XmlRpcRequestConfig;
import com.eviware.soapui.config.XmlRpcStepConfig;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStep;
import com.eviware.soapui.impl.wsdl.teststeps.registry.WsdlTestStepFactory;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.project.Project;
import com.eviware.soapui.support.UISupport;

import java.util.ArrayList;
import java.util.List;

public class XmlRpcTestStepFactory extends WsdlTestStepFactory
{
	public static final String TYPE = "XmlRpcTestStep";

	public XmlRpcTestStepFactory()
	{
		super( TYPE, "XML-RPC", "Call method of XML-RPC service", "/xml_rpc_step.svg");
	}

	@Override
	public WsdlTestStep buildTestStep(WsdlTestCase testCase, TestStepConfig config, boolean forLoadTest )
	{
		return new XmlRpcTestStepRequest( testCase, config, forLoadTest );
	}

	/**
	 * Returns null when the user cancels the prompt. Interfaces that are not XmlRpcService are
	 * skipped, so every cast here is to an XML-RPC method. For example, service "Calc" with method
	 * "add" is shown as "Calc -> add", and splitting it gives ["Calc","add"] for the lookup.
	 */
	@Override
	public TestStepConfig createNewTestStep( WsdlTestCase testCase, String name )
	{
		Project project = testCase.getTestSuite().getProject();
		List<String> methods = new ArrayList<String>();
		List<Integer> parameters =new ArrayList<Integer>();
		
		for( int c = 0; c < project.getInterfaceCount(); c++ )
		{
			Interface service = project.getInterfaceAt( c );
			if(service instanceof com.eviware.soapui.impl.rpc.XmlRpcService){
			for( int i = 0; i < service.getOperationCount(); i++ )
			{
				XmlRpcMethod method = (XmlRpcMethod) service.getOperationAt( i );

				methods.add( service.getName() + " -> " + method.getName() );
				parameters.add(method.getConfig().getParameterList().size());
			}
			}
		}
		Object op = UISupport.prompt( "Select method to invoke", "New XML-RPC", methods.toArray() );
		if( op != null )
		{
			String val = op.toString();
			String[] pair = val.split( " -> " );
			XmlRpcMethod neededMethod = (XmlRpcMethod) project.getInterfaceByName( pair[0] ).getOperationByName( pair[1] );
			
			return createConfig(neededMethod, name);
		}
		else
			return null;
	}

	@Override
	public boolean canCreate()
	{
		return true;
	}

	/**
	 * Returns true as soon as any XmlRpcService in the project has at least one method; otherwise
	 * it shows an error dialog and returns false.
	 */
	@Override
	public boolean canAddTestStepToTestCase(WsdlTestCase wsdlTestCase)
	{	
		for (Interface iface : wsdlTestCase.getTestSuite().getProject().getInterfaceList())	{
			if (iface instanceof XmlRpcService)	{
				if (iface.getOperationCount() > 0){
					return true;
				}
			}
		}
		UISupport.showErrorMessage("Missing XML-RPC Methods in Project");
		return false;
	}
	
	
	private static void LoadTestStepConfigFromMethod(XmlRpcStepConfig requestStepConfig, XmlRpcMethod method){
		requestStepConfig.setService(method.getInterface().getName());
		requestStepConfig.setOperation(method.getOperationName());
		requestStepConfig.setResultParameter(method.getResultType());
		
		// Clears the list first so the method's parameters replace, rather than extend, whatever
		// the step config already held.
		requestStepConfig.getParameterList().clear();
		requestStepConfig.getParameterList().addAll(method.getConfig().getParameterList());
	}
	
	/**
	 * Keeps the request's content and request config, unlike the method-based variant, which
	 * starts from an empty request.
	 */
	public static TestStepConfig createConfig(XmlRpcRequest request, String stepName) 
	{
		XmlRpcStepConfig requestStepConfig = XmlRpcStepConfig.Factory.newInstance();
		XmlRpcMethod method = (XmlRpcMethod) request.getOperation();
		
		LoadTestStepConfigFromMethod(requestStepConfig, method);
		
		requestStepConfig.setRequestContent( request.getRequestContent() );
		requestStepConfig.setRequest( request.getConfig());
		
		TestStepConfig testStep = TestStepConfig.Factory.newInstance();
		testStep.setType(TYPE);
		testStep.setConfig( requestStepConfig );
		testStep.setName( stepName );
		
		return testStep;
	}

	public static TestStepConfig createConfig(XmlRpcMethod method, String stepName)
	{
		XmlRpcStepConfig requestStepConfig = XmlRpcStepConfig.Factory.newInstance();
		
		LoadTestStepConfigFromMethod(requestStepConfig, method);
	
		// A fresh request config and empty content give the new step a blank request.
		requestStepConfig.setRequest( XmlRpcRequestConfig.Factory.newInstance() );
		requestStepConfig.setRequestContent( "" );
		
		TestStepConfig testStep = TestStepConfig.Factory.newInstance();
		testStep.setType(TYPE);
		testStep.setConfig( requestStepConfig );
		testStep.setName(stepName);
		
		return testStep;
	}
}
