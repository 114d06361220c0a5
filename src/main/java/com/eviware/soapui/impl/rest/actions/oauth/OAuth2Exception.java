package com.eviware.soapui.impl.rest.actions.oauth;

/**
 * Getting or refreshing an OAuth 2 token failed.
 */
public class OAuth2Exception extends Exception {

    public OAuth2Exception(String message) {
        super(message);
    }

    public OAuth2Exception(Throwable cause) {
        super(cause);
    }
}
