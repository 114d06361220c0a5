/*
 * Single-method contract for objects that can be told to destroy themselves.
 */
package com.eviware.soapui.listeners;

public interface HasDestroy {
	public void destroy();
}
