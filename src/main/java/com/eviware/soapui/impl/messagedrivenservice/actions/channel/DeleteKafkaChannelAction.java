/*
 * Action that deletes a Kafka channel from its owning service after the user confirms a yes/no
 * prompt naming both the channel and the service.
 */
package com.eviware.soapui.impl.messagedrivenservice.actions.channel;

import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenChannel;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenService;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

@ActionConfiguration(targetType = MessageDrivenChannel.class)
public class DeleteKafkaChannelAction extends AbstractSoapUIAction<MessageDrivenChannel> {

	private static final String NAME = "Delete";
	private static final String DESCRIPTION = "Delete Kafka Channel";
	private static final String DELETE_PROMPT_QUESTION = "Delete the [%s] channel from [%s]?";
	private static final String DELETE_PROMPT_TITLE = "Delete Channel";

	public DeleteKafkaChannelAction() {
		super(NAME, DESCRIPTION);
	}

	@Override
	public void perform(MessageDrivenChannel messageDrivenChannel, Object param) {
		// The owning service supplies the name shown in the prompt and performs the removal, so
		// the channel is not asked to delete itself.
		MessageDrivenService messageDrivenService = messageDrivenChannel.getInterface();
		if (UISupport.confirm(String.format(DELETE_PROMPT_QUESTION, messageDrivenChannel.getName(),
				messageDrivenService.getName()), DELETE_PROMPT_TITLE)) {
			// Only reached on confirmation; declining leaves the channel and its service
			// untouched.
			messageDrivenService.deleteChannel(messageDrivenChannel);
		}
	}
}
