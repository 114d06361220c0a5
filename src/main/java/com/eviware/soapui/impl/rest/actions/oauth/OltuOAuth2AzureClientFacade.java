/*
 * A deprecated subclass scheduled for removal that only forwards both constructors to
 * OltuOAuth2ClientFacade.
 */
package com.eviware.soapui.impl.rest.actions.oauth;

import com.eviware.soapui.support.editor.inspectors.auth.TokenType;

@Deprecated(forRemoval = true)
public class OltuOAuth2AzureClientFacade extends OltuOAuth2ClientFacade {

    public OltuOAuth2AzureClientFacade() {
        super();
    }

    public OltuOAuth2AzureClientFacade(TokenType tokenTypeDefault) {
        super(tokenTypeDefault);
    }
}
