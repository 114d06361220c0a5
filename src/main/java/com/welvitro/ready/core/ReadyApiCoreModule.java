package com.welvitro.ready.core;

/**
 * The names of the product as shown to the user.
 */
public final class ReadyApiCoreModule {

    public static final String READY_API_NAME = "ReadyAPI";
    public static final String READY_API_TITLE = READY_API_NAME + " " + ApplicationEnvironment.SOAPUI_VERSION;

    private ReadyApiCoreModule() {
    }
}
