package com.eviware.soapui.impl.rest.automock;

import io.swagger.inflector.schema.SchemaValidator;
import io.swagger.models.HttpMethod;
import io.swagger.models.Model;
import io.swagger.models.Operation;
import io.swagger.models.Path;
import io.swagger.models.Response;
import io.swagger.models.Swagger;
import io.swagger.models.parameters.AbstractSerializableParameter;
import io.swagger.models.parameters.BodyParameter;
import io.swagger.models.parameters.Parameter;
import io.swagger.util.Json;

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
 * Automock of a Swagger 2.0 specification.
 */
public class Swagger2Automock implements Automock {

    private final Swagger swagger;
    private final PathExtractor<Path> pathExtractor;
    private final PrimitiveConverter primitiveConverter = new PrimitiveConverter();
    private final ParameterParser parameterParser = new ParameterParser(primitiveConverter);
    private final JsonBodySerializer jsonBodySerializer = new JsonBodySerializer();
    private final PathParameterValidator pathParameterValidator = new PathParameterValidator(jsonBodySerializer, primitiveConverter);
    private final HeaderParser headerParser = new HeaderParser();
    private final Swagger2SchemaResolver schemaResolver = new Swagger2SchemaResolver();

    public Swagger2Automock(Swagger swagger) {
        this.swagger = swagger;
        pathExtractor = new PathExtractor<>(swagger);
    }

    @Override
    public void respond(HttpServletRequest request, ResponseAdapter response) throws IOException {
        Optional<PathData<Path>> pathData = pathExtractor.getPath(request.getRequestURI());
        if (pathData.isEmpty()) {
            Automock.answerError(response, 404, "No path of the specification matches [" + request.getRequestURI() + "]");
            return;
        }
        Operation operation = null;
        try {
            operation = pathData.get().getPathItem().getOperationMap().get(HttpMethod.valueOf(request.getMethod()));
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
        if (error != null) {
            Automock.answerError(response, 400, error);
            return;
        }
        Map<String, Response> responses = operation.getResponses() == null ? new HashMap<>() : operation.getResponses();
        String statusCode = Automock.pickStatusCode(responses.keySet());
        RequestDefinition definition = new RequestDefinition(request.getMethod(), statusCode,
                headerParser.parseAcceptHeaders(request), statusCode == null || "default".equals(statusCode) ? "200" : statusCode);
        List<String> produces = operation.getProduces() != null ? operation.getProduces() : swagger.getProduces();
        Automock.answer(new Swagger2SpecificationAdapter(swagger, statusCode == null ? null : responses.get(statusCode),
                responses.get("default"), produces), definition, response);
    }

    // the error message for the first parameter or body that the operation does not accept, or null
    private String checkParameters(HttpServletRequest request, PathData<Path> pathData, List<Parameter> parameters)
            throws IOException {
        Map<String, AbstractSerializableParameter<?>> pathParameters = new HashMap<>();
        Map<String, AbstractSerializableParameter<?>> queryParameters = new HashMap<>();
        Map<String, Object> pathSchemas = new HashMap<>();
        Set<String> headerNames = headerParser.getHeaderNames(request);
        BodyParameter bodyParameter = null;
        for (Parameter parameter : parameters) {
            if (parameter instanceof BodyParameter) {
                bodyParameter = (BodyParameter) parameter;
            } else if (parameter instanceof AbstractSerializableParameter) {
                AbstractSerializableParameter<?> serializable = (AbstractSerializableParameter<?>) parameter;
                if ("path".equals(parameter.getIn())) {
                    pathParameters.put(parameter.getName(), serializable);
                    pathSchemas.put(parameter.getName(), schemaOf(serializable));
                } else if ("query".equals(parameter.getIn())) {
                    queryParameters.put(parameter.getName(), serializable);
                } else if ("header".equals(parameter.getIn()) && parameter.getRequired()
                        && !HeaderParser.IGNORED_HEADERS.contains(parameter.getName().toLowerCase(Locale.ROOT))
                        && !headerNames.contains(parameter.getName().toLowerCase(Locale.ROOT))) {
                    return "Missing required header [" + parameter.getName() + "]";
                }
            }
        }
        if (!pathParameterValidator.isValid(request, pathData, pathSchemas, pathParameters)) {
            return "Invalid path parameter in [" + request.getRequestURI() + "]";
        }
        Map<String, ParameterParser.ParseResult> parsed = parameterParser.parseSwagger2(
                pathExtractor.normalizeQueryString(request.getQueryString()), "&", queryParameters);
        for (AbstractSerializableParameter<?> parameter : queryParameters.values()) {
            ParameterParser.ParseResult result = parsed.get(parameter.getName());
            if (result == null) {
                if (parameter.getRequired()) {
                    return "Missing required query parameter [" + parameter.getName() + "]";
                }
            } else if (!result.isSuccess()
                    || !Automock.isValidValue(result.getResult(), schemaOf(parameter), jsonBodySerializer)) {
                return "Invalid query parameter [" + parameter.getName() + "]";
            }
        }
        return bodyParameter == null ? null : checkBody(request, bodyParameter);
    }

    private String checkBody(HttpServletRequest request, BodyParameter bodyParameter) throws IOException {
        Object body = jsonBodySerializer.readBody(request);
        if (body == null) {
            return "The request body is not JSON";
        }
        if ("".equals(body)) {
            return bodyParameter.getRequired() ? "Missing request body" : null;
        }
        if (bodyParameter.getSchema() != null) {
            Model schema = schemaResolver.resolveSchema(bodyParameter.getSchema(),
                    swagger.getDefinitions() == null ? new HashMap<>() : swagger.getDefinitions());
            if (!SchemaValidator.validate(body, Json.mapper().writeValueAsString(schema), SchemaValidator.Direction.INPUT)) {
                return "The request body does not match the schema of the operation";
            }
        }
        return null;
    }

    private Map<String, Object> schemaOf(AbstractSerializableParameter<?> parameter) {
        return Automock.toSchema(jsonBodySerializer.convertToMap(parameter));
    }
}
