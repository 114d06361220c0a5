/*
 * A Swing action that asks an OAuth 2 client facade to obtain a token for one stored auth entry
 * and reports failures in a dialog. The facade is looked up on each invocation from the entry and
 * the token type, and the request always runs modally unless a subclass overrides the hook.
 */
package com.eviware.soapui.impl.rest.actions.oauth;

import com.eviware.soapui.impl.AuthRepository.AuthEntries;
import com.eviware.soapui.impl.AuthRepository.AuthEntryType;
import com.eviware.soapui.support.MessageSupport;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.editor.inspectors.auth.TokenType;
import com.welvitro.ready.core.Logging;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class GetOAuth2AccessTokenAction extends AbstractAction {

    private static final MessageSupport messages = MessageSupport.getMessages(GetOAuth2AccessTokenAction.class);
    private AuthEntries.OAuth20AuthEntry target;
    private TokenType tokenType;

    /**
     * Defaults the token type to ACCESS.
     */
    public GetOAuth2AccessTokenAction(AuthEntries.OAuth20AuthEntry target, String actionName) {
        this(target, actionName, TokenType.ACCESS);
    }

    public GetOAuth2AccessTokenAction(AuthEntries.OAuth20AuthEntry target, String actionName, TokenType tokenType) {
        this.target = target;
        this.tokenType = tokenType;
        putValue(NAME, actionName);
        putValue(SHORT_DESCRIPTION, messages.get("GetOAuth2AccessTokenAction.Description"));
    }

    /**
     * Invalid-parameter errors show their own message appended to a prefix. Any other failure is
     * logged and replaced by a generic message. The specific catch must stay before the general
     * one.
     */
    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        try {
            getOAuthClientFacade().requestAccessToken(target, isModalMode());
        } catch (InvalidOAuthParametersException invalidOAuthParametersException) {
            UISupport.showErrorMessage(
                    messages.get("GetOAuth2AccessTokenAction.Error.InvalidParameters") + invalidOAuthParametersException.getMessage());
        } catch (Exception e) {
            Logging.logError(e, messages.get("GetOAuth2AccessTokenAction.Error.CommonError"));
            UISupport.showErrorMessage(messages.get("GetOAuth2AccessTokenAction.Error.GUIMessage"));
        }
    }

    /**
     * Overridable hook: by default the facade comes from the entry and the token type chosen at
     * construction.
     */
    protected OAuth2ClientFacade getOAuthClientFacade() {
        return AuthEntryType.getOAuth2ClientFacade(target, tokenType);
    }

    /**
     * Overridable hook for the modal flag passed to the facade.
     */
    protected boolean isModalMode() {
        return true;
    }
}
