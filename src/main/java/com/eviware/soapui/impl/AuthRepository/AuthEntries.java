package com.eviware.soapui.impl.AuthRepository;

import com.eviware.soapui.config.AuthEntryTypeConfig;
import com.eviware.soapui.config.OAuth2FlowConfig;

import java.beans.PropertyChangeListener;

/**
 * The kinds of profile that an auth repository holds.
 */
public interface AuthEntries {

    interface BaseAuthEntry {

        String getId();

        String getName();

        void setName(String name);

        AuthEntryTypeConfig.Enum getType();

        void addPropertyChangeListener(PropertyChangeListener listener);

        void removePropertyChangeListener(PropertyChangeListener listener);
    }

    // the profiles that sign in with a user name and password (Digest, NTLM and Kerberos are kept as Basic ones are)
    interface BasicAuthEntry extends BaseAuthEntry {

        String getUsername();

        void setUsername(String username);

        String getPassword();

        void setPassword(String password);

        String getDomain();

        void setDomain(String domain);
    }

    interface DigestAuthEntry extends BasicAuthEntry {
    }

    interface NTLMAuthEntry extends BasicAuthEntry {
    }

    interface KerberosAuthEntry extends BasicAuthEntry {
    }

    interface OAuth10AuthEntry extends BaseAuthEntry {
    }

    interface OAuth20AuthEntry extends BaseAuthEntry {

        OAuth2FlowConfig.Enum getOAuth2Flow();

        void setOAuth2Flow(OAuth2FlowConfig.Enum flow);

        String getClientId();

        void setClientId(String clientId);

        String getClientSecret();

        void setClientSecret(String clientSecret);

        String getAuthorizationUri();

        void setAuthorizationUri(String authorizationUri);

        String getAccessTokenUri();

        void setAccessTokenUri(String accessTokenUri);

        String getRedirectUri();

        void setRedirectUri(String redirectUri);

        String getScope();

        void setScope(String scope);

        String getResourceOwnerName();

        void setResourceOwnerName(String resourceOwnerName);

        String getResourceOwnerPassword();

        void setResourceOwnerPassword(String resourceOwnerPassword);

        String getJwtAssertion();

        void setJwtAssertion(String jwtAssertion);

        String getAccessToken();

        void setAccessToken(String accessToken);

        String getRefreshToken();

        void setRefreshToken(String refreshToken);

        String getIdToken();

        void setIdToken(String idToken);
    }

    interface OAuth20AzureAuthEntry extends OAuth20AuthEntry {

        String getResponseMode();

        void setResponseMode(String responseMode);

        String getResource();

        void setResource(String resource);

        String getPrompt();

        void setPrompt(String prompt);

        String getLoginHint();

        void setLoginHint(String loginHint);

        String getDomainHint();

        void setDomainHint(String domainHint);
    }
}
