package com.eviware.soapui.impl.rest;

import com.eviware.soapui.config.InterfaceConfig;
import com.eviware.soapui.config.RestServiceConfig;
import com.eviware.soapui.impl.InterfaceFactory;
import com.eviware.soapui.impl.wsdl.WsdlProject;

public class RestServiceExFactory implements InterfaceFactory<RestServiceEx> {

    public static final String REST_EX_TYPE = "rest_ex";

    @Override
    public RestServiceEx createNew(WsdlProject project, String name) {
        RestServiceEx restService = build(project, project.getConfig().addNewInterface());
        restService.setName(name);
        return restService;
    }

    @Override
    public RestServiceEx build(WsdlProject project, InterfaceConfig config) {
        return new RestServiceEx(project, (RestServiceConfig) config.changeType(RestServiceConfig.type));
    }
}
