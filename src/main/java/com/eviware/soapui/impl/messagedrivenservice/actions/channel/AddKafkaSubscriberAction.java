/*
 * Context-menu action on a Kafka channel that adds a subscribe operation, offered only while the
 * channel has none, so this action gives a channel at most one subscriber.
 */
package com.eviware.soapui.impl.messagedrivenservice.actions.channel;

import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenChannel;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenSubscribeOperation;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

@ActionConfiguration(targetType = MessageDrivenChannel.class)
public class AddKafkaSubscriberAction extends AbstractSoapUIAction<MessageDrivenChannel> {

	private static final String NAME = "Add Subscriber";
	private static final String DESCRIPTION = "Add Kafka Subscriber";

	public AddKafkaSubscriberAction() {
		super(NAME, DESCRIPTION);
	}

	@Override
	public void perform(MessageDrivenChannel channel, Object param) {
		channel.addNewSubscribeOperation();
	}

	@Override
	public boolean shouldBeEnabledFor(MessageDrivenChannel channel) {
		// Enabled only when no operation in the channel's list is a
		// MessageDrivenSubscribeOperation; e.g. a channel holding just a publish operation keeps
		// this enabled.
		return !channel.getOperationList().stream().filter(x -> x instanceof MessageDrivenSubscribeOperation)
				.findFirst().isPresent();
	}
}
