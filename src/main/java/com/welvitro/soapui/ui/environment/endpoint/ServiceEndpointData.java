/*
 * Mutable state that all endpoint tabs share. project and type are fixed, while tabs read and
 * write the config, environmentName and the flags that lock fields and enable tabs.
 */
package com.welvitro.soapui.ui.environment.endpoint;

import com.eviware.soapui.config.ServiceConfig;
import com.eviware.soapui.impl.wsdl.WsdlProject;

public class ServiceEndpointData {
    public final WsdlProject project;
    public ServiceConfig serviceConfig;
    public String environmentName;
    public final ServiceConfig.Type.Enum type;
    public boolean simpleEndpoint = false;
    /**
     * When true, the API name and environment are locked and a changed endpoint triggers
     * AssignEndpointAction.
     */
    public boolean editing = false;
    public boolean needApplyAuthProfile = false;

    public ServiceEndpointData(WsdlProject project, ServiceConfig serviceConfig, ServiceConfig.Type.Enum type) {
        this.project = project;
        this.serviceConfig = serviceConfig;
        this.type = type;
    }
}
