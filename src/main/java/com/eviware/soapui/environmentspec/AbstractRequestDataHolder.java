package com.eviware.soapui.environmentspec;

import com.eviware.soapui.impl.AuthRepository.AuthProfileHolder;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.environment.EnvironmentUtils;

// the data of a request that depends on the active environment (its auth profile), read through a config adapter
public abstract class AbstractRequestDataHolder<T extends RequestConfigAdapter<?>> implements AuthProfileHolder {

    private ModelItem request;
    private T configAdapter;

    protected AbstractRequestDataHolder(ModelItem request, T configAdapter) {
        this.request = request;
        this.configAdapter = configAdapter;
    }

    public ModelItem getRequest() {
        return request;
    }

    public T getConfigAdapter() {
        return configAdapter;
    }

    // the active environment's id, or null when no environment is selected
    protected String getEnvironmentId() {
        return EnvironmentUtils.isEnvironmentSelected(request) ? EnvironmentUtils.getActiveEnvironmentId(request) : null;
    }

    @Override
    public void release() {
        request = null;
        configAdapter = null;
    }
}
