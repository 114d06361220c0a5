package com.eviware.soapui.impl.rest.actions.oauth;

/**
 * An OAuth profile lacks a parameter that the flow needs, or holds one that is not valid.
 */
public class InvalidOAuthParametersException extends RuntimeException {

    public InvalidOAuthParametersException(String message) {
        super(message);
    }
}
