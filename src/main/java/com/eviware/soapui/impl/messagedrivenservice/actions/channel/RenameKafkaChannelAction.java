/*
 * Action, bound to F2, that renames a Kafka channel through a text prompt pre-filled with its
 * current name, prompting again while the entered name clashes with another channel in the same
 * service.
 */
package com.eviware.soapui.impl.messagedrivenservice.actions.channel;

import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenChannel;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

@ActionConfiguration(targetType = MessageDrivenChannel.class, keyStroke = "F2")
public class RenameKafkaChannelAction extends AbstractSoapUIAction<MessageDrivenChannel> {

	private static final String NAME = "Rename";
	private static final String DESCRIPTION = "Rename Kafka Channel";
	private static final String RENAME_FORM_ACTION_TITLE = "Rename Channel";
	private static final String RENAME_FORM_ACTION_DESCRIPTION = "Specify a new name for the channel.";
	private static final String RENAME_FORM_ACTION_UNIQUE_DESCRIPTION = "Specify a unique name for the channel.";

	public RenameKafkaChannelAction() {
		super(NAME, DESCRIPTION);
	}

	@Override
	public void perform(MessageDrivenChannel channel, Object param) {
		String oldChannelName = channel.getName();
		// A null prompt result becomes an empty string, and trimming drops surrounding spaces
		// before any check.
		String name = StringUtils.emptyIfNull(UISupport.prompt(RENAME_FORM_ACTION_DESCRIPTION,
				RENAME_FORM_ACTION_TITLE, oldChannelName)).trim();
		// Loops while the name is empty or already used by a channel of this service; e.g. with
		// old name 'orders', typing 'orders' or a blank leaves the name as it was, while typing
		// 'payments' when that channel exists asks again for a unique name.
		while ((StringUtils.isNullOrEmpty(name) || channel.getInterface().containsChannel(name))) {
			if (StringUtils.isNullOrEmpty(name) || StringUtils.sameString(oldChannelName, name)) {
				return;
			} else {
				name = StringUtils.emptyIfNull(UISupport.prompt(RENAME_FORM_ACTION_UNIQUE_DESCRIPTION,
						RENAME_FORM_ACTION_TITLE, oldChannelName)).trim();
			}
		}
		// Reached only with a non-empty name that the service does not already contain.
		channel.setName(name);
	}
}
