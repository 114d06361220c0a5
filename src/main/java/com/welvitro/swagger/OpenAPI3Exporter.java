package com.welvitro.swagger;

import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestRequest;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.rest.RestServiceEx;
import com.eviware.soapui.impl.rest.support.RestParamProperty;
import com.eviware.soapui.impl.rest.support.RestParamsPropertyHolder;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.support.StringUtils;

import io.swagger.v3.oas.models.OpenAPI;
import io.swagger.v3.oas.models.Operation;
import io.swagger.v3.oas.models.PathItem;
import io.swagger.v3.oas.models.Paths;
import io.swagger.v3.oas.models.info.Info;
import io.swagger.v3.oas.models.media.Content;
import io.swagger.v3.oas.models.media.MediaType;
import io.swagger.v3.oas.models.media.StringSchema;
import io.swagger.v3.oas.models.parameters.Parameter;
import io.swagger.v3.oas.models.parameters.RequestBody;
import io.swagger.v3.oas.models.responses.ApiResponse;
import io.swagger.v3.oas.models.responses.ApiResponses;
import io.swagger.v3.oas.models.servers.Server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds an OpenAPI 3 document from the resources, methods and parameters of REST services.
 */
public class OpenAPI3Exporter {
    private static final String DEFAULT_VERSION = "1.0";

    private final WsdlProject project;

    public OpenAPI3Exporter(WsdlProject project) {
        this.project = project;
    }

    public OpenAPI createOpenAPI(RestServiceEx mainService, RestServiceEx[] services) {
        OpenAPI openAPI = new OpenAPI();
        Info info = new Info()
                .title(mainService.getName())
                .version(DEFAULT_VERSION);
        if (StringUtils.hasContent(mainService.getDescription())) {
            info.setDescription(mainService.getDescription());
        }
        openAPI.setInfo(info);

        List<Server> servers = new ArrayList<>();
        for (String endpoint : mainService.getEndpoints()) {
            servers.add(new Server().url(endpoint));
        }
        if (!servers.isEmpty()) {
            openAPI.setServers(servers);
        }

        Paths paths = new Paths();
        for (RestServiceEx service : services) {
            for (RestResource resource : service.getAllOperations()) {
                String path = resource.getFullPath();
                if (!path.startsWith("/")) {
                    path = "/" + path;
                }
                PathItem pathItem = paths.containsKey(path) ? paths.get(path) : new PathItem();
                // a resource's path holds its parents' paths, so their parameters are its parameters too
                for (RestResource owner = resource; owner != null; owner = owner.getParentResource()) {
                    addParameters(owner.getParams(), pathItem::addParametersItem);
                }
                for (RestMethod method : resource.getRestMethodList()) {
                    pathItem.operation(PathItem.HttpMethod.valueOf(method.getMethod().name()), createOperation(method));
                }
                paths.addPathItem(path, pathItem);
            }
        }
        openAPI.setPaths(paths);
        return openAPI;
    }

    private Operation createOperation(RestMethod method) {
        Operation operation = new Operation().summary(method.getName());
        if (StringUtils.hasContent(method.getDescription())) {
            operation.setDescription(method.getDescription());
        }
        addParameters(method.getParams(), operation::addParametersItem);

        if (method.getMethod().hasRequestBody()) {
            Map<String, MediaType> mediaTypes = new LinkedHashMap<>();
            for (RestRequest request : method.getRequestList()) {
                if (StringUtils.hasContent(request.getMediaType())) {
                    mediaTypes.putIfAbsent(request.getMediaType(), new MediaType().schema(new StringSchema()));
                }
            }
            if (!mediaTypes.isEmpty()) {
                Content content = new Content();
                content.putAll(mediaTypes);
                operation.setRequestBody(new RequestBody().content(content));
            }
        }
        operation.setResponses(new ApiResponses().addApiResponse("default", new ApiResponse().description("Default response")));
        return operation;
    }

    private void addParameters(RestParamsPropertyHolder params, java.util.function.Consumer<Parameter> target) {
        for (int i = 0; i < params.getPropertyCount(); i++) {
            RestParamProperty property = params.getPropertyAt(i);
            String in = toParameterLocation(property.getStyle());
            if (in == null) {
                continue;
            }
            Parameter parameter = new Parameter()
                    .name(property.getName())
                    .in(in)
                    .schema(new StringSchema());
            if ("path".equals(in)) {
                parameter.setRequired(true);
            }
            if (StringUtils.hasContent(property.getValue())) {
                parameter.getSchema().setDefault(property.getValue());
            }
            target.accept(parameter);
        }
    }

    private String toParameterLocation(RestParamsPropertyHolder.ParameterStyle style) {
        if (style == null) {
            return "query";
        }
        switch (style) {
            case QUERY:
                return "query";
            case TEMPLATE:
                return "path";
            case HEADER:
                return "header";
            default:
                return null;
        }
    }
}
