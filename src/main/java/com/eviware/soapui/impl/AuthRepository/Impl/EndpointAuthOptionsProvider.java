package com.eviware.soapui.impl.AuthRepository.Impl;

import com.eviware.soapui.config.AuthEntryTypeConfig;
import com.eviware.soapui.config.ServiceConfig;
import com.eviware.soapui.impl.AuthRepository.AuthOptionsProvider;
import com.eviware.soapui.impl.AuthRepository.AuthRepository;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.support.ModelSupport;
import com.welvitro.ready.ui.SelectedModelItemProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * The auth options of an endpoint in the endpoint dialog: the profiles that suit its service type, in the project of
 * the item selected in the navigator.
 */
public class EndpointAuthOptionsProvider implements AuthOptionsProvider {

    private final ServiceConfig.Type.Enum serviceType;

    public EndpointAuthOptionsProvider(ServiceConfig.Type.Enum serviceType) {
        this.serviceType = serviceType;
    }

    @Override
    public WsdlProject getProject() {
        return (WsdlProject) ModelSupport.getModelItemProject(SelectedModelItemProvider.getInstance().getSelectedModelItem());
    }

    @Override
    public List<String> getSupportedAuthOptions(AuthRepository authRepository) {
        List<String> options = new ArrayList<>(authRepository.getSupportedEntryNames(serviceType));
        options.add(AuthEntryTypeConfig.NO_AUTHORIZATION.toString());
        return options;
    }
}
