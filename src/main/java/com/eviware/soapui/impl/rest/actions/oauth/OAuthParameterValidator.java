/*
 * Checks OAuth 1 and OAuth 2 settings before a token request and throws
 * InvalidOAuthParametersException with a localized message on the first failed check. The OAuth 2
 * check picks its rules from the configured flow. For ID tokens it may also change the scope.
 */
package com.eviware.soapui.impl.rest.actions.oauth;

import com.eviware.soapui.config.OAuth2FlowConfig;
import com.eviware.soapui.support.MessageSupport;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.editor.inspectors.auth.TokenType;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.oltu.oauth2.jwt.JWT;
import org.apache.oltu.oauth2.jwt.io.JWTReader;

public class OAuthParameterValidator {
    private static final MessageSupport messages = MessageSupport.getMessages(OAuthParameterValidator.class);
    private static final String REQUIRED_OPENID_SCOPE = "openid";

    /**
     * Both keys must have content, and all three endpoints must be http(s) URLs. The redirect URL
     * is only checked for syntax, and only when set.
     */
    static void validate(OAuth1Parameters parameters) {
        validateRequiredStringValue(parameters.consumerKey, "Consumer Key");
        validateRequiredStringValue(parameters.consumerSecret, "Consumer Secret");
        validateHttpUrl(parameters.temporaryTokenUri, "Temporary Token URL");
        validateHttpUrl(parameters.authorizationUri, "Authorization URL");
        validateHttpUrl(parameters.accessTokenUri, "Access Token URL");
        validateUri(parameters.redirectUri, "Redirect URL");
    }

    /**
     * Checks run in order, so the first failing one decides the error message. For example, with
     * an implicit grant the access token URL is skipped, but the authorization and redirect URLs
     * are checked. With a JWT grant the client id, the URLs other than the token URL, and the
     * scope are skipped, and the assertion must parse.
     */
    static void validate(final OAuth2Parameters parameters, final TokenType tokenType) {
        if (parameters.getOAuth2Flow() == OAuth2FlowConfig.RESOURCE_OWNER_PASSWORD_CREDENTIALS) {
            validateRequiredStringValue(parameters.resourceOwnerName, "Resource Owner Name");
            validateRequiredStringValue(parameters.resourceOwnerName, "Resource Owner Password");
        }
        if (parameters.getOAuth2Flow() != OAuth2FlowConfig.JWT_GRANT) {
            validateRequiredStringValue(parameters.clientId, "Client Identification");
        }

        if (parameters.getOAuth2Flow() != OAuth2FlowConfig.IMPLICIT_GRANT) {
            validateHttpUrl(parameters.accessTokenUri, "Access Token URL");
        }
        if (parameters.getOAuth2Flow() != OAuth2FlowConfig.RESOURCE_OWNER_PASSWORD_CREDENTIALS &&
                parameters.getOAuth2Flow() != OAuth2FlowConfig.CLIENT_CREDENTIALS_GRANT &&
                parameters.getOAuth2Flow() != OAuth2FlowConfig.JWT_GRANT) {
            validateHttpUrl(parameters.authorizationUri, "Authorization URL");
            validateUri(parameters.redirectUri, "Redirect URL");
        }
        if (parameters.getOAuth2Flow() == OAuth2FlowConfig.AUTHORIZATION_CODE_GRANT && parameters.applyJwtAssertion()) {
            validateJwt(parameters.jwtAssertion, "JWT Assertion");
        }

        if (parameters.getOAuth2Flow() == OAuth2FlowConfig.JWT_GRANT) {
            validateJwt(parameters.jwtAssertion, "JWT Assertion");
        }

        if (parameters.getOAuth2Flow() != OAuth2FlowConfig.JWT_GRANT) {
            validateScope(parameters, tokenType);
        }
    }

    /**
     * Never throws. For ID tokens it appends "openid" when the scope lacks it as a whole word, so
     * "email" becomes "email openid" and a null scope becomes "openid". Because of the word
     * boundaries, "my-openid" counts as present but "openid_x" does not.
     */
    private static void validateScope(OAuth2Parameters parameters, TokenType tokenType) {
        Pattern matrixPattern = Pattern.compile("\\b" + REQUIRED_OPENID_SCOPE + "\\b");
        String scope = StringUtils.emptyIfNull(parameters.scope);
        Matcher patternMatcher = matrixPattern.matcher(scope);

        if (TokenType.ID == tokenType && !patternMatcher.find()) {
            if (StringUtils.hasContent(parameters.scope)) {
                parameters.scope = parameters.scope + " " + REQUIRED_OPENID_SCOPE;
            } else {
                parameters.scope = REQUIRED_OPENID_SCOPE;
            }
        }
    }

    /**
     * Empty values pass, which makes the redirect URL optional. Only a syntax error is rejected.
     */
    private static void validateUri(String uri, String uriName) {
        if (StringUtils.hasContent(uri)) {
            try {
                new URI(uri);
            } catch (URISyntaxException e) {
                throw new InvalidOAuthParametersException(String.format(messages.get("OAuthParameterValidator.Error.UriNotValid"), uri, uriName));
            }
        }
    }

    private static void validateHttpUrl(String authorizationUri, String uriName) {
        if (!isValidHttpUrl(authorizationUri)) {
            throw new InvalidOAuthParametersException(String.format(messages.get("OAuthParameterValidator.Error.HttpUrlNotValid"), uriName, authorizationUri));
        }
    }

    /**
     * Empty values fail, so these URLs are required. The prefix test accepts both "http" and
     * "https", but any other scheme is rejected.
     */
    private static boolean isValidHttpUrl(String authorizationUri) {
        if (!StringUtils.hasContent(authorizationUri)) {
            return false;
        }
        try {
            URL url = new URL(authorizationUri);
            return url.getProtocol().startsWith("http");
        } catch (MalformedURLException e) {
            return false;
        }
    }

    static void validateRequiredStringValue(String parameter, String parameterName) {
        if (!StringUtils.hasContent(parameter)) {
            throw new InvalidOAuthParametersException(String.format(messages.get("OAuthParameterValidator.Error.EmptyProperty"), parameterName));
        }
    }

    /**
     * Only checks that the value parses as a JWT. Any exception from the reader counts as invalid.
     */
    private static void validateJwt(String jwtAssertion, String jwtAssertionName) {
        if (!isValidJWT(jwtAssertion)) {
            throw new InvalidOAuthParametersException(String.format(messages.get("OAuthParameterValidator.Error.JwtNotValid"), jwtAssertionName));
        }
    }

    private static boolean isValidJWT(String jwtValue) {
        try {
            JWT jwt = new JWTReader().read(jwtValue);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
