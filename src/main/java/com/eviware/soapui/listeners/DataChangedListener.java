/*
 * No-argument callback that tells a listener some data it watches has changed.
 */
package com.eviware.soapui.listeners;

public interface DataChangedListener {

	void dataChanged();
}
