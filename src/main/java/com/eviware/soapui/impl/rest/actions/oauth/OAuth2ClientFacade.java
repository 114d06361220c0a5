/*
 * A contract for OAuth 2 clients that fetch, apply and refresh access tokens for an auth entry,
 * with request and refresh able to fail with checked exceptions.
 */
package com.eviware.soapui.impl.rest.actions.oauth;

import com.eviware.soapui.impl.AuthRepository.AuthEntries;
import com.eviware.soapui.model.propertyexpansion.DefaultPropertyExpansionContext;

import org.apache.http.client.methods.HttpRequestBase;

public interface OAuth2ClientFacade {

    public void requestAccessToken(AuthEntries.OAuth20AuthEntry oAuth20AuthEntry, boolean modal) throws OAuth2Exception;

    /**
     * A variant of the request that also carries the caller's modal state and whether this is an
     * initial request.
     */
    public void requestAccessToken(AuthEntries.OAuth20AuthEntry oAuth20AuthEntry, boolean modalState, boolean isInitialRequest) throws OAuth2Exception;

    /**
     * Attaches the entry's token to an outgoing HTTP request, using the expansion context and the
     * entry name.
     */
    public void applyAccessToken(DefaultPropertyExpansionContext context, AuthEntries.OAuth20AuthEntry oAuth20AuthEntry, HttpRequestBase httpRequest, String entryName);

    public void refreshAccessToken(AuthEntries.OAuth20AuthEntry originalSourceEntry) throws Exception;
}
