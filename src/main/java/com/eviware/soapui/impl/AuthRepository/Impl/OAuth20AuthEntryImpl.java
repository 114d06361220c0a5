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
    public void setOAuth2Flow(OAuth2FlowConfig.Enum flow) {
        setValue("oAuth2Flow", getOAuth2Flow(), flow, getSelfConfig()::setOAuth2Flow);
    }

    @Override
    public String getClientId() {
        return getSelfConfig().getClientId();
    }

    @Override
    public void setClientId(String clientId) {
        setValue("clientId", getClientId(), clientId, getSelfConfig()::setClientId);
    }

    @Override
    public String getClientSecret() {
        return getSelfConfig().getClientSecret();
    }

    @Override
    public void setClientSecret(String clientSecret) {
        setValue("clientSecret", getClientSecret(), clientSecret, getSelfConfig()::setClientSecret);
    }

    @Override
    public String getAuthorizationUri() {
        return getSelfConfig().getAuthorizationUri();
    }

    @Override
    public void setAuthorizationUri(String authorizationUri) {
        setValue("authorizationUri", getAuthorizationUri(), authorizationUri, getSelfConfig()::setAuthorizationUri);
    }

    @Override
    public String getAccessTokenUri() {
        return getSelfConfig().getAccessTokenUri();
    }

    @Override
    public void setAccessTokenUri(String accessTokenUri) {
        setValue("accessTokenUri", getAccessTokenUri(), accessTokenUri, getSelfConfig()::setAccessTokenUri);
    }

    @Override
    public String getRedirectUri() {
        return getSelfConfig().getRedirectUri();
    }

    @Override
    public void setRedirectUri(String redirectUri) {
        setValue("redirectUri", getRedirectUri(), redirectUri, getSelfConfig()::setRedirectUri);
    }

    @Override
    public String getScope() {
        return getSelfConfig().getScope();
    }

    @Override
    public void setScope(String scope) {
        setValue("scope", getScope(), scope, getSelfConfig()::setScope);
    }

    @Override
    public String getResourceOwnerName() {
        return getSelfConfig().getResourceOwnerName();
    }

    @Override
    public void setResourceOwnerName(String resourceOwnerName) {
        setValue("resourceOwnerName", getResourceOwnerName(), resourceOwnerName, getSelfConfig()::setResourceOwnerName);
    }

    @Override
    public String getResourceOwnerPassword() {
        return getSelfConfig().getResourceOwnerPassword();
    }

    @Override
    public void setResourceOwnerPassword(String resourceOwnerPassword) {
        setValue("resourceOwnerPassword", getResourceOwnerPassword(), resourceOwnerPassword, getSelfConfig()::setResourceOwnerPassword);
    }

    @Override
    public String getJwtAssertion() {
        return getSelfConfig().getJwtAssertion();
    }

    @Override
    public void setJwtAssertion(String jwtAssertion) {
        setValue("jwtAssertion", getJwtAssertion(), jwtAssertion, getSelfConfig()::setJwtAssertion);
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
