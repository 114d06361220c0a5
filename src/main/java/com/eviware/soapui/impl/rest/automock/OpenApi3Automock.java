package com.eviware.soapui.impl.rest.automock;

import io.swagger.v3.oas.models.OpenAPI;
import io.swagger.v3.oas.models.Operation;
import io.swagger.v3.oas.models.PathItem;
import io.swagger.v3.oas.models.parameters.Parameter;
import io.swagger.v3.oas.models.responses.ApiResponse;
import io.swagger.v3.oas.models.responses.ApiResponses;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

/**
 * Automock of an OpenAPI 3 specification.
 */
public class OpenApi3Automock implements Automock {

    private final OpenAPI openApi;
    private final PathExtractor<PathItem> pathExtractor;
    private final PrimitiveConverter primitiveConverter = new PrimitiveConverter();
    private final ParameterParser parameterParser = new ParameterParser(primitiveConverter);
    private final JsonBodySerializer jsonBodySerializer = new JsonBodySerializer();
    private final PathParameterValidator pathParameterValidator = new PathParameterValidator(jsonBodySerializer, primitiveConverter);
    private final HeaderParser headerParser = new HeaderParser();

    public OpenApi3Automock(OpenAPI openApi) {
        this.openApi = openApi;
        pathExtractor = new PathExtractor<>(openApi);
    }

    @Override
    public void respond(HttpServletRequest request, ResponseAdapter response) throws IOException {
        Optional<PathData<PathItem>> pathData = pathExtractor.getPath(request.getRequestURI());
        if (pathData.isEmpty()) {
            Automock.answerError(response, 404, "No path of the specification matches [" + request.getRequestURI() + "]");
            return;
        }
        Operation operation = null;
        try {
            operation = pathData.get().getPathItem().readOperationsMap()
                    .get(PathItem.HttpMethod.valueOf(request.getMethod()));
        } catch (IllegalArgumentException e) {
            // not an HTTP method of the specification
        }
        if (operation == null) {
            Automock.answerError(response, 405, "Method [" + request.getMethod() + "] is not defined for path ["
                    + pathData.get().getPath() + "]");
            return;
        }
        List<Parameter> parameters = new ArrayList<>();
        if (pathData.get().getPathItem().getParameters() != null) {
            parameters.addAll(pathData.get().getPathItem().getParameters());
        }
        if (operation.getParameters() != null) {
            parameters.addAll(operation.getParameters());
        }
        String error = checkParameters(request, pathData.get(), parameters);
        if (error == null && operation.getRequestBody() != null && Boolean.TRUE.equals(operation.getRequestBody().getRequired())
                && "".equals(jsonBodySerializer.readBody(request))) {
            error = "Missing request body";
        }
        if (error != null) {
            Automock.answerError(response, 400, error);
            return;
        }
        ApiResponses responses = operation.getResponses() == null ? new ApiResponses() : operation.getResponses();
        String statusCode = Automock.pickStatusCode(responses.keySet());
        RequestDefinition definition = new RequestDefinition(request.getMethod(), statusCode,
                headerParser.parseAcceptHeaders(request), statusCode == null || "default".equals(statusCode) ? "200" : statusCode);
        ApiResponse apiResponse = statusCode == null ? null : responses.get(statusCode);
        Automock.answer(new OpenApi3SpecificationAdapter(openApi, apiResponse, responses.get("default")), definition, response);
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
                    && !Automock.isValidValue(result.getResult(), schemaOf(parameter), jsonBodySerializer))) {
                return "Invalid query parameter [" + parameter.getName() + "]";
            }
        }
        return null;
    }

    private Map<String, Object> schemaOf(Parameter parameter) {
        return parameter.getSchema() == null ? new HashMap<>()
                : Automock.toSchema(jsonBodySerializer.convertToMap(parameter.getSchema()));
    }
}
