/*
 * Callbacks for services being added or removed and for endpoints being replaced or having their
 * data changed.
 */
package com.eviware.soapui.model.environment;

public interface ServiceListener {

	void serviceAdded();

	void serviceRemoved();

	void endpointChanged(Endpoint oldEndpoint, Endpoint newEndpoint);

	void endpointDataChanged(Endpoint endpoint);
}
