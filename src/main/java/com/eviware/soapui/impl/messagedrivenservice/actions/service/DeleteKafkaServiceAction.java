/*
 * Action that removes a Kafka service from its project, refusing while dependent tests run and
 * asking for up to two confirmations: one for the deletion and, when test steps depend on the
 * service, one more for removing them too.
 */
package com.eviware.soapui.impl.messagedrivenservice.actions.service;

import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenService;
import com.eviware.soapui.impl.wsdl.actions.iface.RemoveInterfaceAction;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

@ActionConfiguration(targetType = MessageDrivenService.class)
public class DeleteKafkaServiceAction extends AbstractSoapUIAction<MessageDrivenService> {

	private static final String NAME = "Delete";
	private static final String DESCRIPTION = "Delete Kafka Service";
	private static final String HAS_RUNNUNG_SERVICE_TEST_ERROR = "Failed to remove this service because it has dependent tests running";
	private static final String DELETE_PROMPT_QUESTION = "Delete the [%s] service from the project?";
	private static final String DELETE_PROMPT_TITLE = "Delete Service";
	private static final String SERVICE_HAS_TEST_STEP_ERROR_DESCRIPTION = "This service has dependent test steps which will also be removed. Remove anyway?";
	private static final String SERVICE_HAS_TEST_STEP_ERROR_TITLE = "Delete Service";

	public DeleteKafkaServiceAction() {
		super(NAME, DESCRIPTION);
	}

	@Override
	public void perform(MessageDrivenService service, Object param) {
		// Running dependent tests block deletion outright with an error; nothing is asked or
		// removed.
		if (RemoveInterfaceAction.hasRunningDependingTests(service)) {
			UISupport.showErrorMessage(HAS_RUNNUNG_SERVICE_TEST_ERROR);
		} else {
			if (UISupport.confirm(String.format(DELETE_PROMPT_QUESTION, service.getName()), DELETE_PROMPT_TITLE)) {

				// Stays true when no test steps depend on the service, so a single confirmation
				// suffices.
				boolean delete = true;

				if (RemoveInterfaceAction.hasDependingTests(service)) {
					delete = UISupport.confirm(SERVICE_HAS_TEST_STEP_ERROR_DESCRIPTION, SERVICE_HAS_TEST_STEP_ERROR_TITLE);
				}

				if (delete) {
					// Order matters: dependent test steps go first, then each entry of the
					// service's operation list is passed to deleteChannel, and only then is the
					// service removed from the project.
					service.getProject().removeDependingTestSteps(service);
					service.getOperationList().forEach(service::deleteChannel);
					service.getProject().removeInterface(service);
				}
			}
		}
	}
}
