package com.eviware.soapui.ready.jms;

import com.eviware.soapui.impl.wsdl.WsdlProject;

import groovy.lang.Closure;

import javax.naming.Context;

/**
 * A model item that JMS connections are made for. Each producer closure, when set, replaces the default way of
 * getting the JNDI context, connection factory, connection, session, destination or message consumer.
 */
public interface JmsConfigurationProducer {

	WsdlProject getProject();

	// (JmsConnectionConfiguration configuration, Properties additionalProperties) -> Context
	Closure<Context> getContextProducer();

	// (Context context) -> ConnectionFactory
	Closure<?> getConnectionFactoryProducer();

	// (ConnectionFactory connectionFactory, JmsConnectionConfiguration configuration) -> Connection
	Closure<?> getConnectionProducer();

	// (Connection connection, JmsConnectionConfiguration configuration) -> Session
	Closure<?> getSessionProducer();

	// (Context context, String jndiName, Session session) -> Destination
	Closure<?> getDestinationProducer();

	// (Session session, Destination destination, String durableSubscriptionName, String selector) -> MessageConsumer
	Closure<?> getMessageConsumerProducer();
}
