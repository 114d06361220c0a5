package com.eviware.soapui.impl.wsdl.support.http;

import com.welvitro.ready.core.ApplicationEnvironment;

public class ProxyUtils {
    public static final String ENABLE_PROXY = "ProxySettings@enableProxy";

    // whether requests go through the proxy configured in the preferences
    public static boolean isProxyEnabled() {
        return ApplicationEnvironment.getSoapUICore() != null
                && ApplicationEnvironment.getSoapUICore().getSettings().getBoolean(ENABLE_PROXY, false);
    }
}
