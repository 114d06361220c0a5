/*
 * Action, bound to F2, that renames a Kafka service through a prompt pre-filled with its name,
 * requiring the new name to differ from every interface name in the project.
 */
package com.eviware.soapui.impl.messagedrivenservice.actions.service;

import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenService;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;
import com.eviware.soapui.support.types.StringList;

@ActionConfiguration(targetType = MessageDrivenService.class, keyStroke = "F2")
public class RenameKafkaServiceAction extends AbstractSoapUIAction<MessageDrivenService> {

	private static final String ACTION_TITLE = "Rename";
	private static final String ACTION_DESCRIPTION = "Rename Service";
	private static final String FORM_ACTION_TITLE = "Rename Service";
	private static final String FORM_ACTION_DESCRIPTION = "Specify a new name for the service.";
	private static final String FORM_ACTION_UNIQUE_DESCRIPTION = "Specify a unique name for the service.";

	public RenameKafkaServiceAction() {
		super(ACTION_TITLE, ACTION_DESCRIPTION);
	}

	@Override
	public void perform(MessageDrivenService service, Object param) {
		String name = StringUtils.emptyIfNull(UISupport.prompt(FORM_ACTION_DESCRIPTION, FORM_ACTION_TITLE,
				service.getName())).trim();

		// Collects the names of all project interfaces, this service included, so a clash with any
		// of them leads to another prompt.
		StringList names = new StringList();
		for (Interface interfaceList : service.getProject().getInterfaceList()) {
			names.add(interfaceList.getName());
		}

		// E.g. with services 'A' and 'B', renaming 'A' to 'B' prompts again, entering 'A' or a
		// blank returns with no change, and entering 'C' leaves the loop.
		while (StringUtils.isNullOrEmpty(name) || names.contains(name)) {
			if (StringUtils.isNullOrEmpty(name) || StringUtils.sameString(service.getName(), name)) {
				return;
			} else {
				name = StringUtils.emptyIfNull(UISupport.prompt(FORM_ACTION_UNIQUE_DESCRIPTION, FORM_ACTION_TITLE,
						service.getName())).trim();
			}
		}

		// The name is already trimmed here; reached only with a non-empty name absent from the
		// collected list.
		service.setName(name.trim());
	}
}
