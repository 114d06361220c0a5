/*
 * Receives notice when an environment property's value changes or when a property moves between
 * indexes.
 */
package com.eviware.soapui.model.environment;

import com.eviware.soapui.model.iface.ReadyApiListener;

public interface EnvironmentListener extends ReadyApiListener {

	void propertyValueChanged(Property property);

	void propertyMoved(String name, int oldIndex, int newIndex);
}
