package com.eviware.soapui.impl.actions;

import com.eviware.soapui.impl.rest.RestService;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.UISupport;

/**
 * Adds REST services to a project.
 */
public class RestServiceBuilder {

    /**
     * Adds a REST service without resources, named after the given name (with a number suffix when the project
     * already has an API of that name), and optionally selects and shows it.
     */
    public RestService createEmptyService(WsdlProject project, String name, boolean selectAndShow) {
        String serviceName = ModelItemNamer.createName(name, project.getInterfaceList(),
                ModelItemNamer.NumberSuffixStrategy.SUFFIX_WHEN_CONFLICT_FOUND);
        RestService service = (RestService) project.addNewInterface(serviceName, RestService.TYPE);
        if (selectAndShow) {
            UISupport.selectAndShow(service);
        }
        return service;
    }
}
