package com.eviware.soapui.ready.jms;

import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.propertyexpansion.PropertyExpander;
import com.eviware.soapui.support.StringUtils;

import java.util.Objects;

import javax.jms.JMSException;
import javax.jms.MessageConsumer;

/**
 * Hands out the message consumer of a connection. A message selector may hold property expansions: the consumer is
 * then made on first use with the selector expanded in the submit context, and made anew when the expanded selector
 * changes.
 */
public abstract class AbstractMessageConsumerProvider {

	private final String messageSelector;
	private MessageConsumer messageConsumer;
	private String consumerSelector;

	protected AbstractMessageConsumerProvider(String messageSelector) {
		this.messageSelector = messageSelector;
	}

	protected abstract MessageConsumer createMessageConsumer(String selector) throws JMSException;

	protected void setMessageConsumer(MessageConsumer messageConsumer) {
		this.messageConsumer = messageConsumer;
	}

	public synchronized MessageConsumer getMessageConsumer(SubmitContext submitContext) throws JMSException {
		if (StringUtils.isNullOrEmpty(messageSelector)) {
			if (messageConsumer == null) {
				messageConsumer = createMessageConsumer(null);
			}
			return messageConsumer;
		}

		String selector = PropertyExpander.expandProperties(submitContext, messageSelector);
		if (messageConsumer != null && Objects.equals(selector, consumerSelector)) {
			return messageConsumer;
		}
		close();
		messageConsumer = createMessageConsumer(selector);
		consumerSelector = selector;
		return messageConsumer;
	}

	public synchronized void close() throws JMSException {
		if (messageConsumer != null) {
			MessageConsumer consumer = messageConsumer;
			messageConsumer = null;
			consumerSelector = null;
			consumer.close();
		}
	}
}
