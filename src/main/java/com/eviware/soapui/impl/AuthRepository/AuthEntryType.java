package com.eviware.soapui.impl.AuthRepository;

import com.eviware.soapui.impl.rest.actions.oauth.OAuth2ClientFacade;
import com.eviware.soapui.impl.rest.actions.oauth.OltuOAuth2AzureClientFacade;
import com.eviware.soapui.impl.rest.actions.oauth.OltuOAuth2ClientFacade;
import com.eviware.soapui.support.editor.inspectors.auth.TokenType;

/**
 * Picks the helpers that a kind of auth profile works with.
 */
public class AuthEntryType {

    // Azure profiles get their tokens through the Azure facade; the Oltu client adds their Azure parameters to the
    // authorization request
    public static OAuth2ClientFacade getOAuth2ClientFacade(AuthEntries.OAuth20AuthEntry entry, TokenType tokenType) {
        if (entry instanceof AuthEntries.OAuth20AzureAuthEntry) {
            return new OltuOAuth2AzureClientFacade(tokenType);
        }
        return new OltuOAuth2ClientFacade(tokenType);
    }
}
