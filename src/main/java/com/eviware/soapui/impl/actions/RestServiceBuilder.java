package com.eviware.soapui.impl.actions;

import com.eviware.soapui.impl.rest.RestServiceEx;
import com.eviware.soapui.impl.rest.RestServiceExFactory;
import com.eviware.soapui.impl.swagger.OpenAPIv3DefinitionContext;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.UISupport;

/**
 * Adds REST services to a project.
 */
public class RestServiceBuilder {

    /**
     * Adds a REST service without resources, named after the given name (with a number suffix when the project
     * already has an API of that name), and optionally selects and shows it. Its OpenAPI 3 specification has no
     * definition url: it is generated from the service's resources.
     */
    public RestServiceEx createEmptyService(WsdlProject project, String name, boolean selectAndShow) {
        String serviceName = ModelItemNamer.createName(name, project.getInterfaceList(),
                ModelItemNamer.NumberSuffixStrategy.SUFFIX_WHEN_CONFLICT_FOUND);
        RestServiceEx service = (RestServiceEx) project.addNewInterface(serviceName, RestServiceExFactory.REST_EX_TYPE);
        service.setDefinitionType(OpenAPIv3DefinitionContext.DEFINITION_TYPE);
        if (selectAndShow) {
            UISupport.selectAndShow(service);
        }
        return service;
    }
}
