package com.eviware.soapui.impl.AuthRepository.Impl;

import com.eviware.soapui.config.AuthEntryTypeConfig;
import com.eviware.soapui.config.OAuth20AuthEntryConfig;
import com.eviware.soapui.config.OAuth2FlowConfig;
import com.eviware.soapui.impl.AuthRepository.AuthEntries;
import com.eviware.soapui.model.ModelItem;

import java.util.Objects;

public class OAuth20AuthEntryImpl extends AbstractAuthEntryImpl<OAuth20AuthEntryConfig> implements AuthEntries.OAuth20AuthEntry {

    public OAuth20AuthEntryImpl(AuthEntryTypeConfig.Enum type, OAuth20AuthEntryConfig config, ModelItem parentModelItem) {
        super(type, config, parentModelItem);
        if (config.getOAuth2Flow() == null) {
            config.setOAuth2Flow(OAuth2FlowConfig.AUTHORIZATION_CODE_GRANT);
        }
    }

    @Override
    public OAuth2FlowConfig.Enum getOAuth2Flow() {
        return getSelfConfig().getOAuth2Flow();
    }

    @Override
    public String getClientId() {
        return getSelfConfig().getClientId();
    }

    @Override
    public String getClientSecret() {
        return getSelfConfig().getClientSecret();
    }

    @Override
    public String getAuthorizationUri() {
        return getSelfConfig().getAuthorizationUri();
    }

    @Override
    public String getAccessTokenUri() {
        return getSelfConfig().getAccessTokenUri();
    }

    @Override
    public String getRedirectUri() {
        return getSelfConfig().getRedirectUri();
    }

    @Override
    public String getScope() {
        return getSelfConfig().getScope();
    }

    @Override
    public String getResourceOwnerName() {
        return getSelfConfig().getResourceOwnerName();
    }

    @Override
    public String getResourceOwnerPassword() {
        return getSelfConfig().getResourceOwnerPassword();
    }

    @Override
    public String getJwtAssertion() {
        return getSelfConfig().getJwtAssertion();
    }

    @Override
    public String getAccessToken() {
        return getSelfConfig().getAccessToken();
    }

    @Override
    public void setAccessToken(String accessToken) {
        String oldValue = getSelfConfig().getAccessToken();
        if (!Objects.equals(oldValue, accessToken)) {
            getSelfConfig().setAccessToken(accessToken);
            notifyPropertyChanged("accessToken", oldValue, accessToken);
        }
    }

    @Override
    public String getRefreshToken() {
        return getSelfConfig().getRefreshToken();
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        String oldValue = getSelfConfig().getRefreshToken();
        if (!Objects.equals(oldValue, refreshToken)) {
            getSelfConfig().setRefreshToken(refreshToken);
            notifyPropertyChanged("refreshToken", oldValue, refreshToken);
        }
    }

    @Override
    public String getIdToken() {
        return getSelfConfig().getIdToken();
    }

    @Override
    public void setIdToken(String idToken) {
        String oldValue = getSelfConfig().getIdToken();
        if (!Objects.equals(oldValue, idToken)) {
            getSelfConfig().setIdToken(idToken);
            notifyPropertyChanged("idToken", oldValue, idToken);
        }
    }

    @Override
    protected String[] getExpandableProperties() {
        return new String[]{"clientId", "clientSecret", "authorizationUri", "accessTokenUri", "redirectUri", "scope",
                "resourceOwnerName", "resourceOwnerPassword", "jwtAssertion", "accessToken"};
    }
}
