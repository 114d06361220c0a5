package com.eviware.soapui.impl.AuthRepository;

import com.eviware.soapui.config.AuthEntryTypeConfig;
import com.eviware.soapui.impl.support.AbstractHttpRequest;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.environment.EnvironmentUtils;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.propertyexpansion.DefaultPropertyExpansionContext;
import com.eviware.soapui.model.propertyexpansion.PropertyExpander;
import com.eviware.soapui.model.support.ModelSupport;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.editor.inspectors.auth.TokenType;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.annotation.Nullable;

import org.apache.http.auth.AuthScope;
import org.apache.http.auth.Credentials;
import org.apache.http.auth.NTCredentials;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.impl.client.BasicCredentialsProvider;

/**
 * Applies the auth profile of a request when it is sent: Basic as a pre-emptive header, Digest and NTLM as the
 * credentials the HTTP client answers the server's challenge with, OAuth 2 as the profile's bearer token. A built-in
 * profile (Basic or NTLM chosen on an item) takes the request's own user name and password.
 */
public class RequestAuthorization {

    /**
     * The profile the request goes with: that of the nearest item holding one, from the request up, following
     * "Inherit From Parent" (also meant by no profile) and "Inherit From Service"; a request under no holder takes the
     * profile of its service's endpoint in the active environment, or of its default endpoint. Null for none.
     */
    @Nullable
    public static String getProfileName(Request request) {
        Interface iface = request.getOperation() == null ? null : request.getOperation().getInterface();
        ModelItem item = request;
        while (item != null) {
            if (!(item instanceof AuthProfileHolder)) {
                item = item.getParent();
                continue;
            }
            String profile = ((AuthProfileHolder) item).getAuthProfile();
            if (StringUtils.isNullOrEmpty(profile) || AuthEntryTypeConfig.INHERIT_FROM_PARENT.toString().equals(profile)) {
                item = item.getParent();
            } else if (AuthEntryTypeConfig.INHERIT_FROM_SERVICE.toString().equals(profile)) {
                item = item == iface ? null : iface;
            } else {
                return AuthEntryTypeConfig.NO_AUTHORIZATION.toString().equals(profile) ? null : profile;
            }
        }
        if (iface == null) {
            return null;
        }
        return EnvironmentUtils.isEnvironmentSelected(iface) ? EnvironmentUtils.getActiveEnvironmentAuthProfile(iface)
                : EnvironmentUtils.getDefaultEndpointAuthProfile(iface);
    }

    /**
     * Sets the request's profile on the HTTP method; returns the context that carries the credentials for a Digest or
     * NTLM challenge, or null when there are none.
     */
    @Nullable
    public static HttpClientContext apply(SubmitContext context, AbstractHttpRequest<?> request, HttpRequestBase method) {
        String profileName = getProfileName(request);
        if (profileName == null) {
            return null;
        }
        WsdlProject project = (WsdlProject) ModelSupport.getModelItemProject(request);
        AuthEntries.BaseAuthEntry entry = project.getAuthRepository().getEntry(profileName);
        if (entry instanceof AuthEntries.OAuth20AuthEntry oAuth) {
            DefaultPropertyExpansionContext expansionContext = context instanceof DefaultPropertyExpansionContext
                    ? (DefaultPropertyExpansionContext) context : new DefaultPropertyExpansionContext(request);
            AuthEntryType.getOAuth2ClientFacade(oAuth, TokenType.ACCESS).applyAccessToken(expansionContext, oAuth, method,
                    profileName);
            return null;
        }

        String type = entry == null ? profileName : entry.getType().toString();
        String username = entry instanceof AuthEntries.BasicAuthEntry basic ? basic.getUsername() : request.getUsername();
        String password = entry instanceof AuthEntries.BasicAuthEntry basic ? basic.getPassword() : request.getPassword();
        String domain = entry instanceof AuthEntries.BasicAuthEntry basic ? basic.getDomain() : null;
        username = StringUtils.emptyIfNull(PropertyExpander.expandProperties(context, request, username));
        password = StringUtils.emptyIfNull(PropertyExpander.expandProperties(context, request, password));

        Credentials credentials;
        if (AuthEntryTypeConfig.BASIC.toString().equals(type)) {
            method.setHeader("Authorization", "Basic " + Base64.getEncoder()
                    .encodeToString((username + ":" + password).getBytes(StandardCharsets.UTF_8)));
            return null;
        } else if (AuthEntryTypeConfig.DIGEST.toString().equals(type)) {
            credentials = new UsernamePasswordCredentials(username, password);
        } else if (AuthEntryTypeConfig.NTLM.toString().equals(type)) {
            credentials = new NTCredentials(username, password, null, PropertyExpander.expandProperties(context, request, domain));
        } else {
            return null;
        }
        BasicCredentialsProvider credentialsProvider = new BasicCredentialsProvider();
        credentialsProvider.setCredentials(AuthScope.ANY, credentials);
        HttpClientContext clientContext = HttpClientContext.create();
        clientContext.setCredentialsProvider(credentialsProvider);
        return clientContext;
    }
}
