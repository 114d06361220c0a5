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

    public String getSecretAccessKey() {
        return getSelfConfig().getSecretAccessKey();
    }

    public String getRegion() {
        return getSelfConfig().getRegion();
    }

    public String getServiceName() {
        return getSelfConfig().getServiceName();
    }

    public String getSecurityToken() {
        return getSelfConfig().getSecurityToken();
    }

    @Override
    protected String[] getExpandableProperties() {
        return new String[]{"accessKey", "secretAccessKey", "region", "serviceName", "securityToken"};
    }
}
