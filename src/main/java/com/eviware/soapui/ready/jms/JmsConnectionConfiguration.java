package com.eviware.soapui.ready.jms;

import com.eviware.soapui.support.StringUtils;

/**
 * Where a JMS connection goes: the JNDI provider, the connection factory, the destinations and the credentials.
 */
public interface JmsConnectionConfiguration {

	String getConnectorLabel();

	void setConnectorLabel(String connectorLabel);

	String getInitialContextFactoryClass();

	void setInitialContextFactoryClass(String initialContextFactoryClass);

	String getProviderUrl();

	void setProviderUrl(String providerUrl);

	String getConnectionFactoryJndiName();

	void setConnectionFactoryJndiName(String connectionFactoryJndiName);

	String getReceiveDestinationJndiName();

	void setReceiveDestinationJndiName(String receiveDestinationJndiName);

	String getSendDestinationJndiName();

	void setSendDestinationJndiName(String sendDestinationJndiName);

	String getUserName();

	void setUserName(String userName);

	String getPassword();

	void setPassword(String password);

	default boolean hasCredentials() {
		return StringUtils.hasContent(getUserName());
	}
}
