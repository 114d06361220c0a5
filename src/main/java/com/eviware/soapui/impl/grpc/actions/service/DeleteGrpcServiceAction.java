/*
 * UI action that removes a gRPC service from its project. It refuses with an error while dependent
 * tests are running. Otherwise it asks for confirmation, and when test steps depend on the service
 * it asks a second time, because those steps are removed too.
 */
package com.eviware.soapui.impl.grpc.actions.service;

import com.eviware.soapui.impl.grpc.GrpcService;
import com.eviware.soapui.impl.wsdl.actions.iface.RemoveInterfaceAction;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

@ActionConfiguration( targetType = GrpcService.class )
public class DeleteGrpcServiceAction extends AbstractSoapUIAction<GrpcService>
{
	private static final String NAME = "Delete";
	private static final String DESCRIPTION = "Delete gRPC Service";
	private static final String HAS_RUNNING_SERVICE_TEST_ERROR = "Failed to remove this service because it has dependent tests running";
	private static final String DELETE_PROMPT_QUESTION = "Delete the [%s] service from the project?";
	private static final String DELETE_PROMPT_TITLE = "Delete Service";
	private static final String SERVICE_HAS_TEST_STEP_ERROR_DESCRIPTION = "This service has dependent test steps which will also be removed. Remove anyway?";
	private static final String SERVICE_HAS_TEST_STEP_ERROR_TITLE = "Delete Service";

	public DeleteGrpcServiceAction()
	{
		super( NAME, DESCRIPTION );
	}

	@Override
	public void perform( GrpcService service, Object param )
	{

		// This check comes before any prompt, so the user is never asked to confirm a removal that
		// cannot happen.
		if( RemoveInterfaceAction.hasRunningDependingTests( service ) )
		{
			UISupport.showErrorMessage( HAS_RUNNING_SERVICE_TEST_ERROR );
			return;
		}

		if( UISupport.confirm( String.format( DELETE_PROMPT_QUESTION, service.getName() ),
				DELETE_PROMPT_TITLE ) )
		{
			if( RemoveInterfaceAction.hasDependingTests( service ) )
			{
				if( !UISupport.confirm( SERVICE_HAS_TEST_STEP_ERROR_DESCRIPTION,
						SERVICE_HAS_TEST_STEP_ERROR_TITLE ) )
				{
					return;
				}
			}
			// Reached only after every prompt that was shown has been confirmed.
			service.getProject().removeInterface( service );
		}
	}
}
