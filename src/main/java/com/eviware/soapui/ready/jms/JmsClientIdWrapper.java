package com.eviware.soapui.ready.jms;

/**
 * The client ID to set on a JMS connection, and the one to fall back on when none is given for a topic.
 */
public class JmsClientIdWrapper {

	private final String clientId;
	private final String defaultClientId;

	public JmsClientIdWrapper(String clientId, String defaultClientId) {
		this.clientId = clientId;
		this.defaultClientId = defaultClientId;
	}

	public String getClientId() {
		return clientId;
	}

	public String getDefaultClientId() {
		return defaultClientId;
	}
}
