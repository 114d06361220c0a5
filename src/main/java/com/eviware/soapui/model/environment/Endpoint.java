package com.eviware.soapui.model.environment;

import com.eviware.soapui.config.EnvironmentEndpointConfig;

/**
 * Holds one service's endpoint string and its stored config, linked back to the owning service.
 */
public interface Endpoint {
	/**
	 * Sets dependent service.
	 *
	 * @param service depending service for this Endpoint holder
	 */
	void setService(Service service);

	/**
	 * Gets dependent service.
	 *
	 * @return Service for this Endpoint holder
	 */
	Service getService();

	EnvironmentEndpointConfig getConfig();

	String getEndpointString();

	void setEndpointString(String endpointString);
}
