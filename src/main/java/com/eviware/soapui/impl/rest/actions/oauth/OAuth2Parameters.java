package com.eviware.soapui.impl.rest.actions.oauth;

import com.eviware.soapui.config.OAuth2FlowConfig;
import com.eviware.soapui.impl.AuthRepository.AuthEntries;
import com.eviware.soapui.support.StringUtils;

/**
 * The values of an OAuth 2 profile that a token request needs, read from the profile when the request starts.
 */
public class OAuth2Parameters {
    final String clientId;
    final String clientSecret;
    final String authorizationUri;
    final String accessTokenUri;
    final String redirectUri;
    final String resourceOwnerName;
    final String resourceOwnerPassword;
    final String jwtAssertion;
    String scope;
    private final OAuth2FlowConfig.Enum oAuth2Flow;

    public OAuth2Parameters(AuthEntries.OAuth20AuthEntry entry) {
        clientId = entry.getClientId();
        clientSecret = entry.getClientSecret();
        authorizationUri = entry.getAuthorizationUri();
        accessTokenUri = entry.getAccessTokenUri();
        redirectUri = entry.getRedirectUri();
        resourceOwnerName = entry.getResourceOwnerName();
        resourceOwnerPassword = entry.getResourceOwnerPassword();
        jwtAssertion = entry.getJwtAssertion();
        scope = entry.getScope();
        oAuth2Flow = entry.getOAuth2Flow();
    }

    public OAuth2FlowConfig.Enum getOAuth2Flow() {
        return oAuth2Flow;
    }

    // an authorization code grant authenticates the client with a JWT assertion when the profile has one
    public boolean applyJwtAssertion() {
        return StringUtils.hasContent(jwtAssertion);
    }
}
