package com.eviware.soapui.ready.jms;

import com.google.common.cache.CacheLoader;

/**
 * Makes the connection manager of a model item the first time the factory is asked for it.
 */
public class JmsConnectionManagerFactoryClosure extends CacheLoader<JmsConfigurationProducer, JmsConnectionManager> {

	private final JmsConnectionManager.Factory factory;

	public JmsConnectionManagerFactoryClosure(JmsConnectionManager.Factory factory) {
		this.factory = factory;
	}

	@Override
	public JmsConnectionManager load(JmsConfigurationProducer modelItem) {
		return new JmsConnectionManager(modelItem);
	}
}
