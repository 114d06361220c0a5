/*
 * Registers and removes service listeners and broadcasts endpoint data changes, where the endpoint
 * may be null.
 */
package com.eviware.soapui.model.environment;

import javax.annotation.Nullable;

public interface EnvironmentEventSupport {

	void addServiceListener(ServiceListener listener);

	void removeServiceListener(ServiceListener listener);

	void fireEndpointDataChanged(@Nullable Endpoint endpoint);

}
