package com.eviware.soapui.impl.rest.actions.service;

import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestRequest;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.rest.mock.RestMockService;
import com.eviware.soapui.impl.support.BaseMockResponse;
import com.eviware.soapui.impl.support.actions.MockServiceActionSupport;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

/**
 * Generates a virtual service of a REST service. A service made from an OpenAPI / Swagger specification is answered
 * from it (automock); the responses of any other are made per method of its resources, with the content of the
 * method's last received response.
 */
public class GenerateRestMockServiceAction extends AbstractSoapUIAction<AbstractRestService> {

    public static final String ID = "GenerateRestMockServiceAction";
    private static final String TITLE = "Generate Virtual Service";

    public GenerateRestMockServiceAction() {
        super(ID, TITLE, "Generates a Virtual Service of this REST service");
    }

    @Override
    public void perform(AbstractRestService restService, Object param) {
        String name = MockServiceActionSupport.promptForName(restService.getProject(), TITLE,
                restService.getName() + " Virtual Service", null);
        if (name == null) {
            return;
        }
        int port = MockServiceActionSupport.promptForPort(TITLE, RestMockService.DEFAULT_PORT);
        if (port < 0) {
            return;
        }
        UISupport.selectAndShow(generate(restService, name, port));
    }

    public static RestMockService generate(AbstractRestService restService, String name, int port) {
        RestMockService mockService = restService.getProject().addNewRestMockService(name);
        mockService.setInterfaceName(restService.getName());
        mockService.setPort(port);
        mockService.setPath(StringUtils.hasContent(restService.getBasePath()) ? restService.getBasePath() : "/");
        if (StringUtils.isNullOrEmpty(restService.getDefinition())) {
            for (RestResource resource : restService.getAllOperations()) {
                for (RestMethod method : resource.getRestMethodList()) {
                    BaseMockResponse response = mockService.addNewResponse(method.getName());
                    response.setMethod(method.getMethod().name());
                    response.setResourcePath(resource.getFullPath(false));
                    response.setResponseContent(lastResponseContent(method));
                }
            }
        }
        return mockService;
    }

    private static String lastResponseContent(RestMethod method) {
        for (RestRequest request : method.getRequestList()) {
            if (StringUtils.hasContent(request.getResponseContent())) {
                return request.getResponseContent();
            }
        }
        return "";
    }
}
