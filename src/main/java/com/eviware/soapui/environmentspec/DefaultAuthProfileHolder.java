package com.eviware.soapui.environmentspec;

import com.eviware.soapui.config.AuthEntryTypeConfig;
import com.eviware.soapui.impl.AuthRepository.AuthProfileHolder;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.environment.EnvironmentUtils;
import com.eviware.soapui.support.StringUtils;

public class DefaultAuthProfileHolder<T extends DefaultAuthProfileHolderConfigAdapter<?>> implements AuthProfileHolder {

    private ModelItem modelItem;
    private T configAdapter;

    public DefaultAuthProfileHolder(ModelItem modelItem, T configAdapter) {
        this.modelItem = modelItem;
        this.configAdapter = configAdapter;
    }

    public ModelItem getModelItem() {
        return modelItem;
    }

    public T getConfigAdapter() {
        return configAdapter;
    }

    private String getEnvironmentId() {
        return EnvironmentUtils.isEnvironmentSelected(modelItem) ? EnvironmentUtils.getActiveEnvironmentId(modelItem) : null;
    }

    @Override
    public String getAuthProfile() {
        String authProfile = configAdapter.getAuthProfile(getEnvironmentId());
        // an item given no profile takes that of its parent
        return StringUtils.hasContent(authProfile) ? authProfile : AuthEntryTypeConfig.INHERIT_FROM_PARENT.toString();
    }

    @Override
    public void setAuthProfile(String authProfile) {
        configAdapter.setAuthProfile(getEnvironmentId(), authProfile);
    }

    @Override
    public void release() {
        modelItem = null;
        configAdapter = null;
    }
}
