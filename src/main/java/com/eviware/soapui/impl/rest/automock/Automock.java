package com.eviware.soapui.impl.rest.automock;

import com.eviware.soapui.support.types.StringToStringsMap;
import com.fasterxml.jackson.core.JsonProcessingException;

import io.swagger.inflector.schema.SchemaValidator;
import io.swagger.util.Json;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.servlet.http.HttpServletRequest;

/**
 * Answers the requests to a virtual service from an API specification: the path and method pick the operation, the
 * parameters and the body are checked against it, and the response is the example of the operation's response for
 * the accepted media types. A request the specification does not allow gets an error answer.
 *
 * @param <P> path item type, <O> operation type and <R> response type of the specification's model
 */
public abstract class Automock<P, O, R> {

    static final Set<String> SCHEMA_KEYS = Set.of("type", "format", "enum", "minimum", "maximum", "exclusiveMinimum",
            "exclusiveMaximum", "pattern", "minLength", "maxLength", "items", "minItems", "maxItems");

    protected final PathExtractor<P> pathExtractor;
    protected final PrimitiveConverter primitiveConverter = new PrimitiveConverter();
    protected final ParameterParser parameterParser = new ParameterParser(primitiveConverter);
    protected final JsonBodySerializer jsonBodySerializer = new JsonBodySerializer();
    protected final PathParameterValidator pathParameterValidator = new PathParameterValidator(jsonBodySerializer, primitiveConverter);
    protected final HeaderParser headerParser = new HeaderParser();

    protected Automock(PathExtractor<P> pathExtractor) {
        this.pathExtractor = pathExtractor;
    }

    // the operation of the path item for an HTTP method, or null
    protected abstract O getOperation(P pathItem, String method);

    // the error message for the first parameter or body that the operation does not accept, or null
    protected abstract String checkRequest(HttpServletRequest request, PathData<P> pathData, O operation)
            throws IOException;

    // the operation's responses by status code, or null
    protected abstract Map<String, R> getResponses(O operation);

    protected abstract SpecificationAdapter createAdapter(O operation, R response, R defaultResponse);

    public void respond(HttpServletRequest request, ResponseAdapter response) throws IOException {
        Optional<PathData<P>> pathData = pathExtractor.getPath(request.getRequestURI());
        if (pathData.isEmpty()) {
            answerError(response, 404, "No path of the specification matches [" + request.getRequestURI() + "]");
            return;
        }
        O operation = null;
        try {
            operation = getOperation(pathData.get().getPathItem(), request.getMethod());
        } catch (IllegalArgumentException e) {
            // not an HTTP method of the specification
        }
        if (operation == null) {
            answerError(response, 405, "Method [" + request.getMethod() + "] is not defined for path ["
                    + pathData.get().getPath() + "]");
            return;
        }
        String error = checkRequest(request, pathData.get(), operation);
        if (error != null) {
            answerError(response, 400, error);
            return;
        }
        Map<String, R> responses = getResponses(operation) == null ? new HashMap<>() : getResponses(operation);
        String statusCode = pickStatusCode(responses.keySet());
        RequestDefinition definition = new RequestDefinition(request.getMethod(), statusCode,
                headerParser.parseAcceptHeaders(request), statusCode == null || "default".equals(statusCode) ? "200" : statusCode);
        answer(createAdapter(operation, statusCode == null ? null : responses.get(statusCode), responses.get("default")),
                definition, response);
    }

    // the parameters of a path item followed by those of its operation
    static <T> List<T> joinParameters(List<? extends T> pathParameters, List<? extends T> operationParameters) {
        return Stream.of(pathParameters, operationParameters).filter(Objects::nonNull).<T>flatMap(List::stream)
                .collect(Collectors.toList());
    }

    // the plain JSON schema of a parameter's (or a schema's) serialized form
    @SuppressWarnings("unchecked")
    static Map<String, Object> toSchema(Map<String, Object> serialized) {
        Map<String, Object> schema = new TreeMap<>();
        if (serialized != null) {
            serialized.forEach((key, value) -> {
                if (SCHEMA_KEYS.contains(key) && value != null) {
                    schema.put(key, "items".equals(key) && value instanceof Map ? toSchema((Map<String, Object>) value) : value);
                }
            });
        }
        return schema;
    }

    static boolean isValidValue(Object value, Map<String, Object> schema, JsonBodySerializer serializer) {
        return schema.isEmpty() || SchemaValidator.validate(value, serializer.readJsonSchema(schema),
                SchemaValidator.Direction.INPUT);
    }

    public static void answerError(ResponseAdapter response, int status, String message) {
        response.setResponseHttpStatus(status);
        response.setContentType("application/json");
        response.setResponseContent("{\"message\":" + Json.mapper().valueToTree(message) + "}");
    }

    // writes the example that the specification adapter gives for the request definition
    private static void answer(SpecificationAdapter adapter, RequestDefinition definition, ResponseAdapter response)
            throws JsonProcessingException {
        ExampleWithContentType example = adapter.getExampleForContentType(definition.getContentTypes());
        if (example == null) {
            answerError(response, 406, "None of the accepted media types " + definition.getContentTypes()
                    + " can be produced for this operation");
            return;
        }
        StringToStringsMap headers = new StringToStringsMap();
        for (String name : adapter.getHeaderNames()) {
            String value = adapter.getHeaderExample(name);
            if (value == null) {
                value = adapter.getHeaderExampleForSchema(name);
            }
            if (value != null) {
                headers.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
            }
        }
        String status = definition.getResultStatusCode();
        response.setResponseHttpStatus(status == null ? 200 : Integer.parseInt(status.replaceAll("[Xx]", "0")));
        response.setContentType(example.getContentType());
        response.setResponseHeaders(headers);
        Object content = example.getExample();
        response.setResponseContent(content == null ? "" : content instanceof String ? (String) content
                : Json.pretty(content));
    }

    // the response to answer with: the first success code, else "default", else the first one listed
    private static String pickStatusCode(Set<String> codes) {
        List<String> sorted = new ArrayList<>(codes);
        sorted.sort(null);
        for (String code : sorted) {
            if (code.startsWith("2")) {
                return code;
            }
        }
        return codes.contains("default") ? "default" : sorted.isEmpty() ? null : sorted.get(0);
    }
}
