package com.eviware.soapui.impl.AuthRepository.Impl;

import com.eviware.soapui.config.AuthEntryTypeConfig;
import com.eviware.soapui.config.AwsSignatureAuthEntryConfig;
import com.eviware.soapui.model.ModelItem;

public class AwsSignatureAuthEntryImpl extends AbstractAuthEntryImpl<AwsSignatureAuthEntryConfig> {

    public AwsSignatureAuthEntryImpl(AwsSignatureAuthEntryConfig config, ModelItem parentModelItem) {
        super(AuthEntryTypeConfig.AWS_SIGNATURE, config, parentModelItem);
    }

    public String getAccessKey() {
        return getSelfConfig().getAccessKey();
    }

    public void setAccessKey(String accessKey) {
        setValue("accessKey", getAccessKey(), accessKey, getSelfConfig()::setAccessKey);
    }

    public String getSecretAccessKey() {
        return getSelfConfig().getSecretAccessKey();
    }

    public void setSecretAccessKey(String secretAccessKey) {
        setValue("secretAccessKey", getSecretAccessKey(), secretAccessKey, getSelfConfig()::setSecretAccessKey);
    }

    public String getRegion() {
        return getSelfConfig().getRegion();
    }

    public void setRegion(String region) {
        setValue("region", getRegion(), region, getSelfConfig()::setRegion);
    }

    public String getServiceName() {
        return getSelfConfig().getServiceName();
    }

    public void setServiceName(String serviceName) {
        setValue("serviceName", getServiceName(), serviceName, getSelfConfig()::setServiceName);
    }

    public String getSecurityToken() {
        return getSelfConfig().getSecurityToken();
    }

    public void setSecurityToken(String securityToken) {
        setValue("securityToken", getSecurityToken(), securityToken, getSelfConfig()::setSecurityToken);
    }

    @Override
    protected String[] getExpandableProperties() {
        return new String[]{"accessKey", "secretAccessKey", "region", "serviceName", "securityToken"};
    }
}
