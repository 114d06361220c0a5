package com.eviware.soapui.impl.rest;

import com.eviware.soapui.config.RestServiceConfig;
import com.eviware.soapui.impl.support.DefinitionContext;
import com.eviware.soapui.impl.wsdl.WsdlProject;

public class RestService extends AbstractRestService {

    public static final String TYPE = "rest";

    public RestService(WsdlProject project, RestServiceConfig serviceConfig) {
        super(project, serviceConfig);
    }

    public String getWadlVersion() {
        return getConfig().getWadlVersion();
    }

    @Override
    public String getInterfaceType() {
        return TYPE;
    }

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public DefinitionContext getDefinitionContext() {
        return null;
    }
}
