package com.welvitro.ready.core;

import com.eviware.soapui.support.action.SoapUIActionRegistry;

/**
 * The application-wide registries of actions and of listeners.
 */
public class Registries {
    private static final SoapUIActionRegistry actionRegistry = new SoapUIActionRegistry();
    private static final ListenerRegistry listenerRegistry = new ListenerRegistry();

    public static SoapUIActionRegistry getActionRegistry() {
        return actionRegistry;
    }

    public static ListenerRegistry getListenerRegistry() {
        return listenerRegistry;
    }
}
