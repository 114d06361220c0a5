package com.eviware.soapui.impl.rest;

import com.eviware.soapui.config.InterfaceConfig;
import com.eviware.soapui.config.RestServiceConfig;
import com.eviware.soapui.impl.InterfaceFactory;
import com.eviware.soapui.impl.wsdl.WsdlProject;

public class RestServiceFactory implements InterfaceFactory<RestService> {

    public static final String REST_TYPE = RestService.TYPE;

    @Override
    public RestService createNew(WsdlProject project, String name) {
        RestService restService = build(project, project.getConfig().addNewInterface());
        restService.setName(name);
        return restService;
    }

    @Override
    public RestService build(WsdlProject project, InterfaceConfig config) {
        return new RestService(project, (RestServiceConfig) config.changeType(RestServiceConfig.type));
    }
}
