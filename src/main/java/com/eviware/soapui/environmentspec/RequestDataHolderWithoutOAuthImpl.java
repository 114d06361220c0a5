package com.eviware.soapui.environmentspec;

import com.eviware.soapui.model.ModelItem;

// the auth profile of a request that takes no OAuth profile of its own: the one set for the active environment
public class RequestDataHolderWithoutOAuthImpl<T extends RequestConfigAdapter<?>> extends AbstractRequestDataHolder<T> {

    public RequestDataHolderWithoutOAuthImpl(ModelItem request, T configAdapter) {
        super(request, configAdapter);
    }

    @Override
    public String getAuthProfile() {
        return getConfigAdapter().getAuthProfile(getEnvironmentId());
    }

    @Override
    public void setAuthProfile(String authProfile) {
        getConfigAdapter().setAuthProfile(getEnvironmentId(), authProfile);
    }
}
