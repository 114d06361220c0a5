/*
 * Keeps one JMS connection per connection-factory JNDI name, taken from the configuration before
 * expansion, and returns that same connection to every later request with the name. Per-use
 * release does nothing, so connections live until release closes every cached one and empties the
 * map.
 */
package com.eviware.soapui.ready.jms;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.naming.Context;
import javax.naming.NamingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CachedJmsConnectionProvider extends JmsConnectionProvider {

	private static final Logger log = LoggerFactory.getLogger(CachedJmsConnectionProvider.class);

	private final Map<String, Connection> connectionsByName = Collections.synchronizedMap(new HashMap<String, Connection>());

	public CachedJmsConnectionProvider(JmsConfigurationProducer jmsModelItem) {
		super(jmsModelItem);
	}

	/**
	 * Synchronized so two callers with the same name cannot both miss the cache and open two
	 * connections.
	 */
	@Override
	public synchronized Connection getJmsConnection(JmsConnectionConfiguration configuration, Context context,
			String expandedFactoryName) throws NamingException, JMSException {
		String connectionFactoryName = configuration.getConnectionFactoryJndiName();
		if (connectionsByName.containsKey(connectionFactoryName)) {
			return connectionsByName.get(connectionFactoryName);
		} else {
			Connection connection = super.getJmsConnection(configuration, context, expandedFactoryName);
			connectionsByName.put(connectionFactoryName, connection);
			return connection;
		}
	}

	// the connection stays open for the others that got it from the cache; release closes it
	@Override
	public void releaseConnection(Connection connection) {
	}

	@Override
	public void release() {
		// Iterating a view of a synchronized map needs the map's own lock; a close failure is
		// logged and the loop carries on.
		synchronized (connectionsByName) {
			for (Connection connection : connectionsByName.values()) {
				try {
					connection.close();
				} catch (JMSException e) {
					log.warn("Error closing JMS connection", e);
				}
			}
		}
		this.connectionsByName.clear();
		super.release();
	}
}
