package com.eviware.soapui.support;

/**
 * A checked error of the application, for example when a workspace or project can not be opened or created.
 */
public class SoapUIException extends Exception {

    public SoapUIException(String message) {
        super(message);
    }

    public SoapUIException(String message, Throwable cause) {
        super(message, cause);
    }
}
