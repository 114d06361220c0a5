/*
 * Contract for an open JMS link: its session, an optional consumer and producer, reply-to and
 * JNDI-name destination lookups, and release inherited from Releasable.
 */
package com.eviware.soapui.ready.jms;

import com.eviware.soapui.model.Releasable;
import com.eviware.soapui.model.iface.SubmitContext;

import javax.annotation.Nullable;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.Topic;
import javax.naming.NamingException;

public interface JmsConnection extends Releasable {
	Session getSession();

	/**
	 * Shortcut that passes a null SubmitContext, so implementations must accept null there.
	 */
	default MessageConsumer getConsumer() throws JMSException {
		return getConsumer(null);
	}

	/**
	 * May return null; BareJmsConnection does so when no receive destination was configured.
	 */
	MessageConsumer getConsumer(@Nullable SubmitContext submitContext) throws JMSException;

	MessageProducer getProducer();

	Destination getDefaultReplyToDestination() throws JMSException, NamingException;

	Queue getQueue(String name) throws NamingException, JMSException;

	Topic getTopic(String name) throws NamingException, JMSException;

	Destination getDestination(String name) throws NamingException;
}
