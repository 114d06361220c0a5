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
    }

    interface BasicAuthEntry extends BaseAuthEntry {
    }

    interface DigestAuthEntry extends BaseAuthEntry {
    }

    interface NTLMAuthEntry extends BaseAuthEntry {
    }

    interface KerberosAuthEntry extends BaseAuthEntry {
    }

    interface OAuth10AuthEntry extends BaseAuthEntry {
    }

    interface OAuth20AuthEntry extends BaseAuthEntry {

        OAuth2FlowConfig.Enum getOAuth2Flow();

        String getClientId();

        String getClientSecret();

        String getAuthorizationUri();

        String getAccessTokenUri();

        String getRedirectUri();

        String getScope();

        String getResourceOwnerName();

        String getResourceOwnerPassword();

        String getJwtAssertion();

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
