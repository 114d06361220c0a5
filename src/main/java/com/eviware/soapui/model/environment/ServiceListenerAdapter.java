/*
 * No-op implementation of every ServiceListener callback, so a subclass overrides only the events
 * it needs; endpointDataChanged accepts a null endpoint.
 */
package com.eviware.soapui.model.environment;

import javax.annotation.Nullable;

public class ServiceListenerAdapter implements ServiceListener {

	@Override
	public void serviceAdded() {

	}

	@Override
	public void serviceRemoved() {

	}

	@Override
	public void endpointChanged(Endpoint oldEndpoint, Endpoint newEndpoint) {

	}

	@Override
	public void endpointDataChanged(@Nullable Endpoint endpoint) {

	}

}
