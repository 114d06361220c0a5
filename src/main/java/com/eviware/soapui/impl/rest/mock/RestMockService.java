package com.eviware.soapui.impl.rest.mock;

import com.eviware.soapui.config.MockServiceConfig;
import com.eviware.soapui.impl.rest.RestServiceEx;
import com.eviware.soapui.impl.rest.automock.Automock;
import com.eviware.soapui.impl.rest.automock.OpenApi3Automock;
import com.eviware.soapui.impl.rest.automock.ResponseAdapter;
import com.eviware.soapui.impl.rest.automock.Swagger2Automock;
import com.eviware.soapui.impl.support.AbstractMockService;
import com.eviware.soapui.impl.support.BaseMockRequest;
import com.eviware.soapui.impl.support.BaseMockResponse;
import com.eviware.soapui.impl.support.definition.support.AbstractInterfaceDefinition;
import com.eviware.soapui.impl.swagger.support.OpenAPIv3InterfaceDefinition;
import com.eviware.soapui.impl.swagger.support.SwaggerInterfaceDefinition;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.project.Project;
import com.welvitro.ready.core.Logging;

import java.io.IOException;
import java.util.Arrays;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * A REST virtual service: a request is answered by the response made for its method and resource path (a path may
 * hold {templates}); any other request is answered from the OpenAPI / Swagger specification of the REST service
 * the virtual service stands in for (automock), or with 404 when that service has no specification.
 */
public class RestMockService extends AbstractMockService {

    public static final String ICON_NAME = "/rest_virtual_service.svg";

    public RestMockService(MockServiceConfig config, ModelItem parent) {
        super(config, parent, ICON_NAME);
    }

    @Override
    public String getDefaultMediaType() {
        return "application/json";
    }

    @Override
    protected BaseMockResponse findResponse(BaseMockRequest request) {
        for (BaseMockResponse response : getResponses()) {
            if (response.getMethod().equalsIgnoreCase(request.getMethod())
                    && matchesPath(response.getResourcePath(), request.getPath())) {
                return response;
            }
        }
        return null;
    }

    static boolean matchesPath(String resourcePath, String requestPath) {
        String regex = Arrays.stream(strip(resourcePath).split("\\{[^}/]+}", -1)).map(Pattern::quote)
                .collect(Collectors.joining("[^/]+"));
        return Pattern.matches(regex, strip(requestPath));
    }

    private static String strip(String path) {
        String stripped = path.startsWith("/") ? path : "/" + path;
        return stripped.length() > 1 && stripped.endsWith("/") ? stripped.substring(0, stripped.length() - 1) : stripped;
    }

    @Override
    protected void answerUnmatched(BaseMockRequest request, ResponseAdapter response) throws IOException {
        Automock<?, ?, ?> automock = getAutomock();
        if (automock == null) {
            Automock.answerError(response, 404, "No response for [" + request.getMethod() + " " + request.getPath()
                    + "] in virtual service [" + getName() + "]");
            return;
        }
        // the specification's paths are those below the virtual service's path
        HttpServletRequest relativeRequest = new HttpServletRequestWrapper(request.getHttpRequest()) {
            @Override
            public String getRequestURI() {
                return request.getPath();
            }
        };
        automock.respond(relativeRequest, response);
    }

    // the automock of the specification of the REST service the virtual service stands in for, or null
    public Automock<?, ?, ?> getAutomock() {
        Project project = getProject();
        Interface iface = project == null || getInterfaceName() == null ? null : project.getInterfaceByName(getInterfaceName());
        if (!(iface instanceof RestServiceEx) || ((RestServiceEx) iface).getDefinition() == null) {
            return null;
        }
        try {
            AbstractInterfaceDefinition<?> definition = ((RestServiceEx) iface).getDefinitionContext().getInterfaceDefinition();
            if (definition instanceof SwaggerInterfaceDefinition) {
                return new Swagger2Automock(((SwaggerInterfaceDefinition) definition).getSwaggerDefinition());
            } else if (definition instanceof OpenAPIv3InterfaceDefinition) {
                return new OpenApi3Automock(((OpenAPIv3InterfaceDefinition) definition).getOpenAPIDefinition());
            }
        } catch (Exception e) {
            Logging.logError(e, "Could not load the specification of [" + iface.getName() + "]");
        }
        return null;
    }
}
