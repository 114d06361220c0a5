/*
 * Context-menu action on a Kafka channel that adds a publish operation, offered only while the
 * channel has none, so this action gives a channel at most one publisher.
 */
package com.eviware.soapui.impl.messagedrivenservice.actions.channel;

import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenChannel;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenPublishOperation;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

@ActionConfiguration(targetType = MessageDrivenChannel.class)
public class AddKafkaPublisherAction extends AbstractSoapUIAction<MessageDrivenChannel> {

	private static final String NAME = "Add Publisher";
	private static final String DESCRIPTION = "Add Kafka Publisher";

	public AddKafkaPublisherAction() {
		super(NAME, DESCRIPTION);
	}

	@Override
	public void perform(MessageDrivenChannel channel, Object param) {
		channel.addNewPublishOperation();
	}

	@Override
	public boolean shouldBeEnabledFor(MessageDrivenChannel channel) {
		// Enabled only when no operation in the channel's list is a MessageDrivenPublishOperation;
		// e.g. a channel holding just a subscribe operation keeps this enabled.
		return !channel.getOperationList().stream().filter(x -> x instanceof MessageDrivenPublishOperation)
				.findFirst().isPresent();
	}
}
