package com.eviware.soapui.impl.rest.automock;

import com.fasterxml.jackson.databind.node.ObjectNode;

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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

/**
 * Automock of a Swagger 2.0 specification.
 */
public class Swagger2Automock extends Automock<Path, Operation, Response> {

    private final Swagger swagger;
    private final Swagger2SchemaResolver schemaResolver = new Swagger2SchemaResolver();

    public Swagger2Automock(Swagger swagger) {
        super(new PathExtractor<>(swagger));
        this.swagger = swagger;
    }

    @Override
    protected Operation getOperation(Path pathItem, String method) {
        return pathItem.getOperationMap().get(HttpMethod.valueOf(method));
    }

    @Override
    protected String checkRequest(HttpServletRequest request, PathData<Path> pathData, Operation operation)
            throws IOException {
        return checkParameters(request, pathData, joinParameters(pathData.getPathItem().getParameters(), operation.getParameters()));
    }

    @Override
    protected Map<String, Response> getResponses(Operation operation) {
        return operation.getResponses();
    }

    @Override
    protected SpecificationAdapter createAdapter(Operation operation, Response response, Response defaultResponse) {
        return new Swagger2SpecificationAdapter(swagger, response, defaultResponse,
                operation.getProduces() != null ? operation.getProduces() : swagger.getProduces());
    }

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
                    || !isValidValue(result.getResult(), schemaOf(parameter), jsonBodySerializer)) {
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
            Map<String, Model> definitions = swagger.getDefinitions() == null ? new HashMap<>() : swagger.getDefinitions();
            ObjectNode schema = Json.mapper().valueToTree(schemaResolver.resolveSchema(bodyParameter.getSchema(), definitions));
            // a definition that refers to itself stays a reference into the definitions
            schema.set("definitions", Json.mapper().valueToTree(definitions));
            if (!SchemaValidator.validate(body, Json.mapper().writeValueAsString(schema), SchemaValidator.Direction.INPUT)) {
                return "The request body does not match the schema of the operation";
            }
        }
        return null;
    }

    private Map<String, Object> schemaOf(AbstractSerializableParameter<?> parameter) {
        return toSchema(jsonBodySerializer.convertToMap(parameter));
    }
}
