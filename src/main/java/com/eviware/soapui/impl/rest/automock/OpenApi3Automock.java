package com.eviware.soapui.impl.rest.automock;

import io.swagger.v3.oas.models.OpenAPI;
import io.swagger.v3.oas.models.Operation;
import io.swagger.v3.oas.models.PathItem;
import io.swagger.v3.oas.models.parameters.Parameter;
import io.swagger.v3.oas.models.responses.ApiResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

/**
 * Automock of an OpenAPI 3 specification.
 */
public class OpenApi3Automock extends Automock<PathItem, Operation, ApiResponse> {

    private final OpenAPI openApi;

    public OpenApi3Automock(OpenAPI openApi) {
        super(new PathExtractor<>(openApi));
        this.openApi = openApi;
    }

    @Override
    protected Operation getOperation(PathItem pathItem, String method) {
        return pathItem.readOperationsMap().get(PathItem.HttpMethod.valueOf(method));
    }

    @Override
    protected String checkRequest(HttpServletRequest request, PathData<PathItem> pathData, Operation operation)
            throws IOException {
        String error = checkParameters(request, pathData,
                joinParameters(pathData.getPathItem().getParameters(), operation.getParameters()));
        if (error == null && operation.getRequestBody() != null && Boolean.TRUE.equals(operation.getRequestBody().getRequired())
                && "".equals(jsonBodySerializer.readBody(request))) {
            error = "Missing request body";
        }
        return error;
    }

    @Override
    protected Map<String, ApiResponse> getResponses(Operation operation) {
        return operation.getResponses();
    }

    @Override
    protected SpecificationAdapter createAdapter(Operation operation, ApiResponse response, ApiResponse defaultResponse) {
        return new OpenApi3SpecificationAdapter(openApi, response, defaultResponse);
    }

    private String checkParameters(HttpServletRequest request, PathData<PathItem> pathData, List<Parameter> parameters) {
        Map<String, Parameter> pathParameters = new HashMap<>();
        Map<String, Parameter> queryParameters = new HashMap<>();
        Map<String, Object> pathSchemas = new HashMap<>();
        Set<String> headerNames = headerParser.getHeaderNames(request);
        for (Parameter parameter : parameters) {
            boolean required = Boolean.TRUE.equals(parameter.getRequired());
            if ("path".equals(parameter.getIn())) {
                pathParameters.put(parameter.getName(), parameter);
                pathSchemas.put(parameter.getName(), schemaOf(parameter));
            } else if ("query".equals(parameter.getIn())) {
                queryParameters.put(parameter.getName(), parameter);
            } else if ("header".equals(parameter.getIn()) && required
                    && !HeaderParser.IGNORED_HEADERS.contains(parameter.getName().toLowerCase(Locale.ROOT))
                    && !headerNames.contains(parameter.getName().toLowerCase(Locale.ROOT))) {
                return "Missing required header [" + parameter.getName() + "]";
            }
        }
        if (!pathParameterValidator.isValid(request, pathData, pathSchemas, pathParameters)) {
            return "Invalid path parameter in [" + request.getRequestURI() + "]";
        }
        List<Parameter> declared = new ArrayList<>(queryParameters.values());
        Map<String, ParameterParser.ParseResult> parsed = parameterParser.parseOas3(
                pathExtractor.normalizeQueryString(request.getQueryString()), "&", queryParameters);
        for (Parameter parameter : declared) {
            ParameterParser.ParseResult result = parsed.get(parameter.getName());
            if (result == null) {
                if (Boolean.TRUE.equals(parameter.getRequired())) {
                    return "Missing required query parameter [" + parameter.getName() + "]";
                }
            } else if (!result.isSuccess() || (result.getResult() != null && !(result.getResult() instanceof Map)
                    && !isValidValue(result.getResult(), schemaOf(parameter), jsonBodySerializer))) {
                return "Invalid query parameter [" + parameter.getName() + "]";
            }
        }
        return null;
    }

    private Map<String, Object> schemaOf(Parameter parameter) {
        return parameter.getSchema() == null ? new HashMap<>()
                : toSchema(jsonBodySerializer.convertToMap(parameter.getSchema()));
    }
}
