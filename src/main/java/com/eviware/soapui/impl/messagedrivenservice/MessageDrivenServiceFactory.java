/*
 * Creates message-driven services: createNew appends a fresh interface entry to the project config
 * and names the service, while build retypes an existing interface config to
 * MessageDrivenServiceConfig and wraps it.
 */
package com.eviware.soapui.impl.messagedrivenservice;

import com.eviware.soapui.config.InterfaceConfig;
import com.eviware.soapui.config.MessageDrivenServiceConfig;
import com.eviware.soapui.impl.InterfaceFactory;
import com.eviware.soapui.impl.wsdl.WsdlProject;

public class MessageDrivenServiceFactory implements InterfaceFactory<MessageDrivenService> {
    /**
     * Same value as MessageDrivenService.getType returns.
     */
    public static final String MESSAGE_DRIVEN_SERVICE_TYPE = "messagedrivenservice";

    @Override
    public MessageDrivenService createNew(WsdlProject project, String name) {
        MessageDrivenService service = build(project, project.getConfig().addNewInterface());
        // The name is written after construction, onto the newly added config entry.
        service.setName(name);
        return service;
    }

    @Override
    public MessageDrivenService build(WsdlProject project, InterfaceConfig config) {
        return new MessageDrivenService(project,
                (MessageDrivenServiceConfig) config.changeType(MessageDrivenServiceConfig.type));
    }

}
