package com.eviware.soapui.environmentspec;

import com.eviware.soapui.config.RequestEnvironmentSpecConfig;
import com.eviware.soapui.config.XmlRpcRequestConfig;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class XmlRpcRequestConfigAdapterImpl extends RequestConfigAdapter<XmlRpcRequestConfig> {

    public XmlRpcRequestConfigAdapterImpl(XmlRpcRequestConfig config) {
        super(config);
    }

    @Override
    @Nullable
    protected RequestEnvironmentSpecConfig getEnvironmentSpec() {
        return getConfig().getEnvironmentSpec();
    }

    @Override
    @Nonnull
    protected RequestEnvironmentSpecConfig addNewEnvironmentSpec() {
        return getConfig().addNewEnvironmentSpec();
    }

    @Override
    protected void removeEnvironmentSpec() {
        getConfig().unsetEnvironmentSpec();
    }
}
