/*
 * Wraps the JMS objects that JmsConnectionManager.createConnection builds for one use: the JNDI
 * context, connection, session, an optional consumer provider and an optional producer.
 * Destination lookups by name go back to the manager, so its destination-producer closure or plain
 * JNDI lookup applies here too. release closes the consumer, producer and session, then hands the
 * connection back to the manager, whose provider decides whether it is really closed.
 */
package com.eviware.soapui.ready.jms;

import com.eviware.soapui.model.iface.SubmitContext;

import javax.annotation.Nullable;
import javax.jms.Connection;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.Topic;
import javax.naming.Context;
import javax.naming.NamingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BareJmsConnection implements JmsConnection {

	private static final Logger log = LoggerFactory.getLogger(BareJmsConnection.class);

	private final Context context;
	private final Session session;
	private final Connection connection;
	private final ManualMessageConsumerProvider messageConsumerProvider;
	private final MessageProducer producer;
	private final JmsConnectionManager connectionManager;
	/**
	 * Set by the manager after construction to the receive destination, which is null when no
	 * consumer was built.
	 */
	private Destination defaultReplyToDestination;

	BareJmsConnection(Context context, Connection connection, Session session,
			@Nullable ManualMessageConsumerProvider messageConsumerProvider, @Nullable MessageProducer producer,
			JmsConnectionManager connectionManager) {
		this.context = context;
		this.connection = connection;
		this.messageConsumerProvider = messageConsumerProvider;
		this.session = session;
		this.producer = producer;
		this.connectionManager = connectionManager;
	}

	@Override
	public Session getSession() {
		return session;
	}

	@Override
	@Nullable
	public MessageConsumer getConsumer(SubmitContext submitContext) throws JMSException {
		// Null when the manager built no consumer provider, that is when consumer creation was not
		// requested or the receive name was blank or "-".
		return messageConsumerProvider == null ? null : messageConsumerProvider.getMessageConsumer(submitContext);
	}

	@Override
	public MessageProducer getProducer() {
		return producer;
	}

	public void setDefaultReplyToDestination(Destination defaultReplyToDestination) {
		this.defaultReplyToDestination = defaultReplyToDestination;
	}

	@Override
	public Destination getDefaultReplyToDestination() throws JMSException, NamingException {
		return defaultReplyToDestination;
	}

	@Override
	public Queue getQueue(String name) throws NamingException, JMSException {
		Destination destination = getDestination(name);
		// A destination object implementing both Queue and Topic passes this check and the one in
		// getTopic.
		if (destination instanceof Queue) {
			return (Queue) destination;
		} else {
			throw new JMSException("Found JMS object is not a queue");
		}
	}

	@Override
	public Topic getTopic(String name) throws NamingException, JMSException {
		Destination destination = getDestination(name);
		if (destination instanceof Topic) {
			return (Topic) destination;
		} else {
			throw new JMSException("Found JMS object is not a topic");
		}
	}

	@Override
	public Destination getDestination(String name) throws NamingException {
		return connectionManager.getDestination(context, session, name);
	}

	@Override
	public void release() {
		// Each step has its own try, so one failure is logged and the rest still run; consumer and
		// producer close before their session, and the connection goes last.
		try {
			if (messageConsumerProvider != null) {
				messageConsumerProvider.close();
			}
		} catch (Exception e) {
			log.warn("Error closing consumer", e);
		}
		try {
			if (producer != null) {
				producer.close();
			}
		} catch (Exception e) {
			log.warn("Error closing producer", e);
		}
		try {
			session.close();
		} catch (Exception e) {
			log.warn("Error closing JMS session", e);
		}
		try {
			// Routed through the manager to its current provider: the plain provider closes the
			// connection, the caching one leaves it open.
			connectionManager.releaseConnection(connection);
		} catch (Exception e) {
			log.warn("Error closing JMS session", e);
		}
	}

}
