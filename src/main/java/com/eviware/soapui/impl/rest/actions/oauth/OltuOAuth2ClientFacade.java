package com.eviware.soapui.impl.rest.actions.oauth;

import com.eviware.soapui.config.OAuth2FlowConfig;
import com.eviware.soapui.impl.AuthRepository.AuthEntries;
import com.eviware.soapui.model.propertyexpansion.DefaultPropertyExpansionContext;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.editor.inspectors.auth.TokenType;
import com.welvitro.ready.core.Logging;

import java.awt.Desktop;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.apache.http.client.methods.HttpRequestBase;
import org.apache.oltu.oauth2.client.OAuthClient;
import org.apache.oltu.oauth2.client.URLConnectionClient;
import org.apache.oltu.oauth2.client.request.OAuthClientRequest;
import org.apache.oltu.oauth2.client.response.OAuthJSONAccessTokenResponse;
import org.apache.oltu.oauth2.common.OAuth;
import org.apache.oltu.oauth2.common.error.OAuthError;
import org.apache.oltu.oauth2.common.exception.OAuthProblemException;
import org.apache.oltu.oauth2.common.exception.OAuthSystemException;
import org.apache.oltu.oauth2.common.message.types.GrantType;
import org.apache.oltu.oauth2.common.message.types.ResponseType;

/**
 * Gets OAuth 2 tokens from the profile's authorization server with Apache Oltu. The client credentials, resource
 * owner password and JWT grants ask the token endpoint directly; the authorization code and implicit grants open the
 * authorization page in the browser and take the address the server redirected to from the user.
 */
public class OltuOAuth2ClientFacade implements OAuth2ClientFacade {

    static final String JWT_CLIENT_ASSERTION_TYPE = "urn:ietf:params:oauth:client-assertion-type:jwt-bearer";

    private final TokenType tokenTypeDefault;

    public OltuOAuth2ClientFacade() {
        this(TokenType.ACCESS);
    }

    public OltuOAuth2ClientFacade(TokenType tokenTypeDefault) {
        this.tokenTypeDefault = tokenTypeDefault;
    }

    @Override
    public void requestAccessToken(AuthEntries.OAuth20AuthEntry oAuth20AuthEntry, boolean modal) throws OAuth2Exception {
        requestAccessToken(oAuth20AuthEntry, modal, true);
    }

    @Override
    public void requestAccessToken(AuthEntries.OAuth20AuthEntry oAuth20AuthEntry, boolean modalState,
                                   boolean isInitialRequest) throws OAuth2Exception {
        if (!isInitialRequest && StringUtils.hasContent(oAuth20AuthEntry.getRefreshToken())) {
            try {
                refreshAccessToken(oAuth20AuthEntry);
                return;
            } catch (Exception e) {
                Logging.log("Refreshing the token of [" + oAuth20AuthEntry.getName() + "] failed, requesting a new one: " + e.getMessage());
            }
        }

        OAuth2Parameters parameters = new OAuth2Parameters(oAuth20AuthEntry);
        OAuthParameterValidator.validate(parameters, tokenTypeDefault);

        OAuth2FlowConfig.Enum flow = parameters.getOAuth2Flow();
        try {
            if (flow == OAuth2FlowConfig.CLIENT_CREDENTIALS_GRANT) {
                requestToken(oAuth20AuthEntry, OAuthClientRequest.tokenLocation(parameters.accessTokenUri)
                        .setGrantType(GrantType.CLIENT_CREDENTIALS)
                        .setClientId(parameters.clientId)
                        .setClientSecret(parameters.clientSecret)
                        .setScope(parameters.scope)
                        .buildBodyMessage());
            } else if (flow == OAuth2FlowConfig.RESOURCE_OWNER_PASSWORD_CREDENTIALS) {
                requestToken(oAuth20AuthEntry, OAuthClientRequest.tokenLocation(parameters.accessTokenUri)
                        .setGrantType(GrantType.PASSWORD)
                        .setClientId(parameters.clientId)
                        .setClientSecret(parameters.clientSecret)
                        .setUsername(parameters.resourceOwnerName)
                        .setPassword(parameters.resourceOwnerPassword)
                        .setScope(parameters.scope)
                        .buildBodyMessage());
            } else if (flow == OAuth2FlowConfig.JWT_GRANT) {
                requestToken(oAuth20AuthEntry, OAuthClientRequest.tokenLocation(parameters.accessTokenUri)
                        .setGrantType(GrantType.JWT_BEARER)
                        .setAssertion(parameters.jwtAssertion)
                        .buildBodyMessage());
            } else if (flow == OAuth2FlowConfig.IMPLICIT_GRANT) {
                Map<String, String> redirect = authorize(oAuth20AuthEntry, parameters,
                        tokenTypeDefault == TokenType.ID ? "id_token token" : ResponseType.TOKEN.toString());
                if (redirect == null) {
                    return;
                }
                applyTokens(oAuth20AuthEntry, redirect.get(OAuth.OAUTH_ACCESS_TOKEN), null, redirect.get(TokenType.ID.getResponseParameter()));
            } else {
                Map<String, String> redirect = authorize(oAuth20AuthEntry, parameters, ResponseType.CODE.toString());
                if (redirect == null) {
                    return;
                }
                OAuthClientRequest.TokenRequestBuilder builder = OAuthClientRequest.tokenLocation(parameters.accessTokenUri)
                        .setGrantType(GrantType.AUTHORIZATION_CODE)
                        .setCode(redirect.get(OAuth.OAUTH_CODE))
                        .setRedirectURI(parameters.redirectUri)
                        .setClientId(parameters.clientId);
                if (parameters.applyJwtAssertion()) {
                    builder.setParameter("client_assertion_type", JWT_CLIENT_ASSERTION_TYPE)
                            .setParameter("client_assertion", parameters.jwtAssertion);
                } else {
                    builder.setClientSecret(parameters.clientSecret);
                }
                requestToken(oAuth20AuthEntry, builder.buildBodyMessage());
            }
        } catch (OAuthSystemException | OAuthProblemException e) {
            throw new OAuth2Exception(e);
        }
    }

    @Override
    public void applyAccessToken(DefaultPropertyExpansionContext context, AuthEntries.OAuth20AuthEntry oAuth20AuthEntry,
                                 HttpRequestBase httpRequest, String entryName) {
        String token = tokenTypeDefault == TokenType.ID ? oAuth20AuthEntry.getIdToken() : oAuth20AuthEntry.getAccessToken();
        token = context.expand(token);
        if (StringUtils.isNullOrEmpty(token)) {
            Logging.log("No " + tokenTypeDefault.getResponseParameter() + " in profile [" + entryName + "], the request goes without one");
            return;
        }
        httpRequest.setHeader(OAuth.HeaderType.AUTHORIZATION, "Bearer " + token);
    }

    @Override
    public void refreshAccessToken(AuthEntries.OAuth20AuthEntry originalSourceEntry) throws Exception {
        String refreshToken = originalSourceEntry.getRefreshToken();
        if (StringUtils.isNullOrEmpty(refreshToken)) {
            throw new OAuth2Exception("Profile [" + originalSourceEntry.getName() + "] has no refresh token");
        }
        OAuth2Parameters parameters = new OAuth2Parameters(originalSourceEntry);
        requestToken(originalSourceEntry, OAuthClientRequest.tokenLocation(parameters.accessTokenUri)
                .setGrantType(GrantType.REFRESH_TOKEN)
                .setRefreshToken(refreshToken)
                .setClientId(parameters.clientId)
                .setClientSecret(parameters.clientSecret)
                .buildBodyMessage());
    }

    protected void requestToken(AuthEntries.OAuth20AuthEntry entry, OAuthClientRequest request)
            throws OAuthSystemException, OAuthProblemException {
        OAuthClient client = new OAuthClient(new URLConnectionClient());
        try {
            OAuthJSONAccessTokenResponse response = client.accessToken(request, OAuthJSONAccessTokenResponse.class);
            applyTokens(entry, response.getAccessToken(), response.getRefreshToken(),
                    response.getParam(TokenType.ID.getResponseParameter()));
        } finally {
            client.shutdown();
        }
    }

    private void applyTokens(AuthEntries.OAuth20AuthEntry entry, String accessToken, String refreshToken, String idToken) {
        if (accessToken != null) {
            entry.setAccessToken(accessToken);
        }
        if (refreshToken != null) {
            entry.setRefreshToken(refreshToken);
        }
        if (idToken != null) {
            entry.setIdToken(idToken);
        }
    }

    // the parameters the server put on the redirect address, or null when the user gave none
    private Map<String, String> authorize(AuthEntries.OAuth20AuthEntry entry, OAuth2Parameters parameters, String responseType)
            throws OAuthSystemException, OAuth2Exception {
        String state = UUID.randomUUID().toString();
        OAuthClientRequest.AuthenticationRequestBuilder builder = OAuthClientRequest.authorizationLocation(parameters.authorizationUri)
                .setResponseType(responseType)
                .setClientId(parameters.clientId)
                .setRedirectURI(parameters.redirectUri)
                .setScope(parameters.scope)
                .setState(state);
        if (tokenTypeDefault == TokenType.ID) {
            builder.setParameter("nonce", UUID.randomUUID().toString());
        }
        if (entry instanceof AuthEntries.OAuth20AzureAuthEntry) {
            addAzureParameters(builder, (AuthEntries.OAuth20AzureAuthEntry) entry);
        }
        String location = builder.buildQueryMessage().getLocationUri();

        try {
            Desktop.getDesktop().browse(new URI(location));
        } catch (Exception e) {
            Logging.log("Could not open the browser, open [" + location + "] by hand: " + e.getMessage());
        }
        String redirectedTo = UISupport.prompt("Sign in at the authorization page that opened in the browser, then paste here "
                + "the address the browser was sent to:\n" + location, "Get OAuth 2 Token", "");
        if (StringUtils.isNullOrEmpty(redirectedTo)) {
            return null;
        }

        Map<String, String> result = parseRedirect(redirectedTo.trim());
        if (result.containsKey(OAuthError.OAUTH_ERROR)) {
            throw new OAuth2Exception("The authorization server answered " + result.get(OAuthError.OAUTH_ERROR) + ": "
                    + StringUtils.emptyIfNull(result.get(OAuthError.OAUTH_ERROR_DESCRIPTION)));
        }
        if (!state.equals(result.get(OAuth.OAUTH_STATE))) {
            throw new OAuth2Exception("The redirect does not carry the state of this request");
        }
        return result;
    }

    private void addAzureParameters(OAuthClientRequest.AuthenticationRequestBuilder builder, AuthEntries.OAuth20AzureAuthEntry entry) {
        addIfDefined(builder, "response_mode", entry.getResponseMode());
        addIfDefined(builder, "resource", entry.getResource());
        addIfDefined(builder, "prompt", entry.getPrompt());
        addIfDefined(builder, "login_hint", entry.getLoginHint());
        addIfDefined(builder, "domain_hint", entry.getDomainHint());
    }

    private void addIfDefined(OAuthClientRequest.AuthenticationRequestBuilder builder, String name, String value) {
        if (StringUtils.hasContent(value) && !"Not defined".equals(value)) {
            builder.setParameter(name, value);
        }
    }

    // the query and fragment parameters of a redirect address
    static Map<String, String> parseRedirect(String address) {
        Map<String, String> result = new HashMap<>();
        int start = address.indexOf('?');
        if (start < 0) {
            start = address.indexOf('#');
        }
        if (start < 0) {
            return result;
        }
        for (String pair : address.substring(start + 1).split("[&#]")) {
            int separator = pair.indexOf('=');
            if (separator > 0) {
                result.put(URLDecoder.decode(pair.substring(0, separator), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(separator + 1), StandardCharsets.UTF_8));
            }
        }
        return result;
    }
}
