/*
 * Builds ready-to-use JMS connections for one model item and records each one so release can tear
 * them all down. createConnection resolves a JNDI context, gets a Connection from the replaceable
 * JmsConnectionProvider, sets a client ID if asked, opens a session, adds an optional consumer
 * provider and producer, wraps them in a BareJmsConnection and starts the connection. Each step
 * uses a closure from the model item when one is set and standard JNDI or JMS calls otherwise;
 * configured names are property-expanded against the item's project first.
 */
package com.eviware.soapui.ready.jms;

import com.eviware.soapui.model.Releasable;
import com.eviware.soapui.model.propertyexpansion.PropertyExpander;
import com.eviware.soapui.support.StringUtils;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableList;

import groovy.lang.Closure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Properties;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.Topic;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JmsConnectionManager implements Releasable {

	private JmsConfigurationProducer jmsModelItem;
	private JmsConnectionProvider jmsConnectionProvider;
	private boolean closed;

	public static class Factory {
		/**
		 * No eviction is configured, so repeated lookups for the same model item get the same
		 * cached manager; misses are loaded through JmsConnectionManagerFactoryClosure.
		 */
		LoadingCache<JmsConfigurationProducer, JmsConnectionManager> managerByModelItem = CacheBuilder.newBuilder()
				.concurrencyLevel(2).build(new JmsConnectionManagerFactoryClosure(this));
		private static Factory instance;

		public static synchronized Factory getInstance() {
			if (instance == null) {
				instance = new Factory();
			}
			return instance;
		}

		public JmsConnectionManager getJmsConnectionManager(JmsConfigurationProducer modelItem) {
			return managerByModelItem.getUnchecked(modelItem);
		}

	}

	private final Logger log = LoggerFactory.getLogger(JmsConnectionManager.class);
	private final List<JmsConnection> connectionsToRelease = Collections.synchronizedList(new ArrayList<JmsConnection>());

	JmsConnectionManager(JmsConfigurationProducer jmsModelItem) {
		this.jmsModelItem = jmsModelItem;
		// Default is the non-caching provider; a provider set later also receives
		// releaseConnection calls for connections the previous one created.
		setJmsConnectionProvider(new JmsConnectionProvider(jmsModelItem));
	}

	public void setJmsConnectionProvider(JmsConnectionProvider jmsConnectionProvider) {
		this.jmsConnectionProvider = jmsConnectionProvider;
	}

	public JmsConfigurationProducer getJmsModelItem() {
		return jmsModelItem;
	}

	public boolean isClosed() {
		return this.closed;
	}

	public JmsConnection createConnection(JmsConnectionConfiguration configuration, Properties additionalProperties,
			boolean createConsumer) throws NamingException, JMSException {
		return createConnection(configuration, additionalProperties, createConsumer, null, null, null);
	}

	public JmsConnection createConnection(JmsConnectionConfiguration configuration, Properties additionalProperties,
			boolean createConsumer, String messageSelector, JmsClientIdWrapper clientIdWrapper,
			String durableSubscriptionName) throws NamingException, JMSException {
		log.info("Creating JmsConnection using manual configuration {}, additional properties: {}", configuration,
				additionalProperties);

		Context context = getJndiContext(configuration, additionalProperties);
		log.debug("JNDI context created");

		Connection connection = jmsConnectionProvider.getJmsConnection(configuration, context,
				expand(configuration.getConnectionFactoryJndiName()));

		String receiveDestinationName = expand(configuration.getReceiveDestinationJndiName());
		boolean isDefault = false;

		// A client ID is considered only when a wrapper is given. For a topic receive destination
		// with an empty ID, the wrapper's default ID is used and flagged as default, which relaxes
		// the error handling in setClientId; for a queue with an empty ID nothing is set.
		if (clientIdWrapper != null) {
			String clientId = clientIdWrapper.getClientId();
			if (isTopicJndiName(context, receiveDestinationName) && StringUtils.isNullOrEmpty(clientId)) {
				clientId = clientIdWrapper.getDefaultClientId();
				isDefault = true;
			}
			setClientId(connection, clientId, isDefault);
		}
		log.debug("Connection created");

		// The session is opened after setClientId because JMS requires the client ID to be set
		// before any other use of the connection.
		Session session = createJmsSession(connection, configuration);
		log.debug("Session created");
		ManualMessageConsumerProvider messageConsumerProvider = null;
		Destination receiveDestination = null;
		if (createConsumer) {
			log.debug("Expanded Receive destination JNDI name: {}", receiveDestinationName);
			// A blank name or the placeholder "-" means no receive destination, so no consumer
			// provider is built and the default reply-to destination stays null.
			if (StringUtils.hasContent(receiveDestinationName) && isDestinationNotEmpty(receiveDestinationName)) {
				receiveDestination = getDestination(context, session, receiveDestinationName);
				messageConsumerProvider = new ManualMessageConsumerProvider(jmsModelItem, session, receiveDestination,
						receiveDestinationName, durableSubscriptionName, messageSelector);
				log.debug("Consumer created");
			}
		}


		MessageProducer producer;
		String sendDestinationName = expand(configuration.getSendDestinationJndiName());
		log.debug("Expanded Send destination JNDI name: {}", sendDestinationName);
		// Same rule for sending: with no usable send destination the wrapper's producer is null.
		if (StringUtils.hasContent(sendDestinationName) && isDestinationNotEmpty(sendDestinationName)) {
			Destination sendDestination = getDestination(context, session, sendDestinationName);
			producer = session.createProducer(sendDestination);
			log.debug("Producer created");
		} else {
			producer = null;
		}

		BareJmsConnection bareJmsConnection = new BareJmsConnection(context, connection, session, messageConsumerProvider,
				producer, this);
		bareJmsConnection.setDefaultReplyToDestination(receiveDestination);
		connectionsToRelease.add(bareJmsConnection);

		// Started last, once consumer and producer exist, so delivery begins only after the
		// wrapper is complete; per JMS, start on an already started cached connection is ignored.
		connection.start();
		log.debug("Connection started");

		return bareJmsConnection;
	}

	void releaseConnection(Connection connection) throws JMSException {
		jmsConnectionProvider.releaseConnection(connection);
	}

	private void setClientId(Connection connection, String clientId, boolean isDefault) throws JMSException {
		if (StringUtils.hasContent(clientId)) {
			try {
				connection.setClientID(clientId);
			} catch (javax.jms.IllegalStateException e) {
				if (!isDefault) {
					throw e;
				}
			}
		}
	}

	private Session createJmsSession(Connection connection, JmsConnectionConfiguration configuration) throws JMSException {
		if (jmsModelItem.getSessionProducer() != null) {
			return (Session) jmsModelItem.getSessionProducer().call(connection, configuration);
		} else {
			// Non-transacted session with lazy acknowledgement that allows duplicate delivery.
			return connection.createSession(false, Session.DUPS_OK_ACKNOWLEDGE);
		}
	}

	Destination getDestination(Context context, Session session, String jndiName) throws NamingException {
		if (jmsModelItem.getDestinationProducer() == null) {
			return (Destination) context.lookup(jndiName);
		} else {
			return (Destination) jmsModelItem.getDestinationProducer().call(context, jndiName, session);
		}
	}

	public static boolean isTopicDestination(Destination destination) {
		// An object implementing both interfaces counts as not a topic, so it never triggers the
		// default client ID.
		if (destination instanceof Topic && !(destination instanceof Queue)) {
			return true;
		}
		return false;
	}

	public void testConnection(ManualJmsConfiguration configuration, Properties additionalProperties)
			throws NamingException, JMSException {
		// Runs the context, factory and connection steps of createConnection without client ID,
		// session or destinations, so errors in those steps reach the caller.
		Context context = getJndiContext(configuration, additionalProperties);
		ConnectionFactory connectionFactory = jmsConnectionProvider.getConnectionFactory(
				expand(configuration.getConnectionFactoryJndiName()), context);
		jmsConnectionProvider.createInnerConnection(connectionFactory, configuration);
	}

	private Context getJndiContext(JmsConnectionConfiguration configuration, Properties additionalProperties)
			throws NamingException {
		Closure<Context> contextProducer = jmsModelItem.getContextProducer();
		if (contextProducer == null) {
			Properties props = new Properties();
			props.setProperty(Context.INITIAL_CONTEXT_FACTORY, expand(configuration.getInitialContextFactoryClass()));
			props.setProperty(Context.PROVIDER_URL, expand(configuration.getProviderUrl()));
			// Added after the two base settings, so an entry with the same key, such as
			// Context.PROVIDER_URL, overrides the configured value.
			props.putAll(additionalProperties);
			return new InitialContext(props);
		} else {
			return jmsModelItem.getContextProducer().call(configuration, additionalProperties);
		}
	}

	private String expand(String stringToExpand) {
		return PropertyExpander.expandProperties(jmsModelItem.getProject(), stringToExpand);
	}

	private boolean isDestinationNotEmpty(String destination) {
		// The literal "-" stands for no destination; null compares unequal and yields true, which
		// is why callers also check hasContent.
		return !Objects.equals(destination, "-");
	}

	protected boolean isTopicJndiName(Context context, String jndiName) throws NamingException {
		if (StringUtils.hasContent(jndiName) && isDestinationNotEmpty(jndiName)) {
			Destination destination = (Destination) context.lookup(jndiName);
			return isTopicDestination(destination);
		} else {
			return false;
		}
	}

	@Override
	public void release() {
		// Each wrapper returns its connection through releaseConnection before the provider itself
		// is released, so a caching provider closes its shared connections only after all sessions
		// are closed.
		this.closed = true;
		synchronized (connectionsToRelease) {
			for (JmsConnection conn : connectionsToRelease) {
				conn.release();
			}
			connectionsToRelease.clear();
			jmsConnectionProvider.release();
		}
	}

	public List<JmsConnection> getConnections() {
		// Snapshot copy, so callers can iterate while connections are added or released.
		return ImmutableList.copyOf(connectionsToRelease);
	}
}
