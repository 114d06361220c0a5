package com.eviware.soapui.impl.rest.actions.oauth;

/**
 * The values of an OAuth 1.0 profile that the token dance needs.
 */
public class OAuth1Parameters {
    final String consumerKey;
    final String consumerSecret;
    final String temporaryTokenUri;
    final String authorizationUri;
    final String accessTokenUri;
    final String redirectUri;

    public OAuth1Parameters(String consumerKey, String consumerSecret, String temporaryTokenUri,
                            String authorizationUri, String accessTokenUri, String redirectUri) {
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
        this.temporaryTokenUri = temporaryTokenUri;
        this.authorizationUri = authorizationUri;
        this.accessTokenUri = accessTokenUri;
        this.redirectUri = redirectUri;
    }
}
