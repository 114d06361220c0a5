package com.eviware.soapui.model.environment;

import com.eviware.soapui.config.ServiceConfig;
import com.eviware.soapui.impl.wsdl.WsdlProject;

/**
 * The "No Environment" state of a project: it holds no services, so requests keep their own endpoints and auth profiles.
 */
public class DefaultEnvironment implements Environment {

    public static final String NAME = "Default";

    private final WsdlProject project;

    public DefaultEnvironment(WsdlProject project) {
        this.project = project;
    }

    @Override
    public String getId() {
        return NAME;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public Service getService(String name, ServiceConfig.Type.Enum type) {
        return null;
    }
}
