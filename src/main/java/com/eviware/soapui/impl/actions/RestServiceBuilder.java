package com.eviware.soapui.impl.actions;

import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestRequestInterface;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.rest.RestServiceEx;
import com.eviware.soapui.impl.rest.RestServiceExFactory;
import com.eviware.soapui.impl.swagger.OpenAPIv3DefinitionContext;
import com.eviware.soapui.impl.rest.support.RestParamsPropertyHolder;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.monitor.JProxyServletWsdlMonitorMessageExchange;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.UISupport;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

    /**
     * Adds a REST service for each host the recorded requests went to, with the host as its endpoint and a resource
     * and method for each path and verb (with the names of the query parameters).
     */
    public List<RestServiceEx> createServicesFromExchanges(WsdlProject project,
                                                           List<JProxyServletWsdlMonitorMessageExchange> exchanges) {
        Map<String, RestServiceEx> services = new LinkedHashMap<>();
        for (JProxyServletWsdlMonitorMessageExchange exchange : exchanges) {
            URI uri = URI.create(exchange.getTargetURL());
            String endpoint = uri.getScheme() + "://" + uri.getRawAuthority();
            RestServiceEx service = services.computeIfAbsent(endpoint, key -> {
                RestServiceEx added = createEmptyService(project, uri.getHost(), false);
                added.addEndpoint(key);
                return added;
            });
            String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
            RestResource resource = service.getOperationByName(path);
            if (resource == null) {
                resource = service.addNewResource(path, path);
            }
            String verb = exchange.getRequestMethod().toUpperCase();
            boolean known = Arrays.stream(RestRequestInterface.HttpMethod.values()).anyMatch(m -> m.name().equals(verb));
            if (known && !resource.containsMethod(verb)) {
                RestMethod method = resource.addNewMethod(verb);
                method.setMethod(RestRequestInterface.HttpMethod.valueOf(verb));
                if (uri.getRawQuery() != null) {
                    for (String parameter : uri.getRawQuery().split("&")) {
                        method.addProperty(parameter.split("=")[0]).setStyle(RestParamsPropertyHolder.ParameterStyle.QUERY);
                    }
                }
            }
        }
        return new ArrayList<>(services.values());
    }
}
