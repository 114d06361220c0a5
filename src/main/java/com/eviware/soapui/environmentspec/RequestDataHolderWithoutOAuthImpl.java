package com.eviware.soapui.environmentspec;

import com.eviware.soapui.config.AuthEntryTypeConfig;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.support.StringUtils;

// the auth profile of a request that takes no OAuth profile of its own: the one set for the active environment
public class RequestDataHolderWithoutOAuthImpl<T extends RequestConfigAdapter<?>> extends AbstractRequestDataHolder<T> {

    public RequestDataHolderWithoutOAuthImpl(ModelItem request, T configAdapter) {
        super(request, configAdapter);
    }

    @Override
    public String getAuthProfile() {
        String authProfile = getConfigAdapter().getAuthProfile(getEnvironmentId());
        // an item given no profile takes that of its parent
        return StringUtils.hasContent(authProfile) ? authProfile : AuthEntryTypeConfig.INHERIT_FROM_PARENT.toString();
    }

    @Override
    public void setAuthProfile(String authProfile) {
        getConfigAdapter().setAuthProfile(getEnvironmentId(), authProfile);
    }
}
