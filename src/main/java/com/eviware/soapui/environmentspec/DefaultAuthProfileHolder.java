package com.eviware.soapui.environmentspec;

import com.eviware.soapui.impl.AuthRepository.AuthProfileHolder;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.environment.EnvironmentUtils;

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
        return configAdapter.getAuthProfile(getEnvironmentId());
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
