/*
 * Turns a configuration into a JMS Connection in two steps, getConnectionFactory then
 * createInnerConnection, each using a closure from the model item when set and JNDI or the factory
 * otherwise. releaseConnection closes the given connection and release holds nothing to free,
 * behaviour that subclasses such as the caching provider override.
 */
package com.eviware.soapui.ready.jms;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.naming.Context;
import javax.naming.NamingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides JMS connection factories and connections.
 */
public class JmsConnectionProvider {
	private static final Logger log = LoggerFactory.getLogger(JmsConnectionProvider.class);
	protected final JmsConfigurationProducer jmsModelItem;

	public JmsConnectionProvider(JmsConfigurationProducer jmsModelItem) {
		this.jmsModelItem = jmsModelItem;
	}

	public Connection getJmsConnection(JmsConnectionConfiguration configuration, Context context, String expandedFactoryName)
			throws NamingException, JMSException {
		ConnectionFactory connectionFactory = getConnectionFactory(expandedFactoryName, context);
		return createInnerConnection(connectionFactory, configuration);
	}

	public ConnectionFactory getConnectionFactory(String expandedFactoryName, Context context) throws NamingException {
		// With a factory-producer closure the expanded JNDI name is ignored and only the context
		// is passed.
		if (jmsModelItem.getConnectionFactoryProducer() == null) {
			return (ConnectionFactory) context.lookup(expandedFactoryName);
		} else {
			return (ConnectionFactory) jmsModelItem.getConnectionFactoryProducer().call(context);
		}
	}

	public Connection createInnerConnection(ConnectionFactory connectionFactory, JmsConnectionConfiguration configuration)
			throws JMSException {
		// Precedence: connection-producer closure, then user name and password when the
		// configuration has credentials, then an anonymous connection.
		if (jmsModelItem.getConnectionProducer() != null) {
			return (Connection) jmsModelItem.getConnectionProducer().call(connectionFactory, configuration);
		} else if (configuration.hasCredentials()) {
			log.debug("Connecting with user name '{}'", configuration.getUserName());
			return connectionFactory.createConnection(configuration.getUserName(), configuration.getPassword());
		} else {
			log.debug("Connecting anonymously");
			return connectionFactory.createConnection();
		}
	}

	public void releaseConnection(Connection connection) throws JMSException {
		// Closing a connection also closes every session created on it, per JMS.
		connection.close();
	}

	public void release() {

	}
}
