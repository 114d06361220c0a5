package com.eviware.soapui.impl.rest.automock;

import com.eviware.soapui.support.types.StringToStringsMap;
import com.fasterxml.jackson.core.JsonProcessingException;

import io.swagger.inflector.schema.SchemaValidator;
import io.swagger.util.Json;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;

/**
 * Answers the requests to a virtual service from an API specification: the path and method pick the operation, the
 * parameters and the body are checked against it, and the response is the example of the operation's response for
 * the accepted media types. A request the specification does not allow gets an error answer.
 */
public interface Automock {

    Set<String> SCHEMA_KEYS = Set.of("type", "format", "enum", "minimum", "maximum", "exclusiveMinimum",
            "exclusiveMaximum", "pattern", "minLength", "maxLength", "items", "minItems", "maxItems");

    void respond(HttpServletRequest request, ResponseAdapter response) throws IOException;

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

    static void answerError(ResponseAdapter response, int status, String message) {
        response.setResponseHttpStatus(status);
        response.setContentType("application/json");
        response.setResponseContent("{\"message\":" + Json.mapper().valueToTree(message) + "}");
    }

    // writes the example that the specification adapter gives for the request definition
    static void answer(SpecificationAdapter adapter, RequestDefinition definition, ResponseAdapter response)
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
        response.setResponseHttpStatus(status == null ? 200 : Integer.parseInt(status));
        response.setContentType(example.getContentType());
        response.setResponseHeaders(headers);
        Object content = example.getExample();
        response.setResponseContent(content == null ? "" : content instanceof String ? (String) content
                : Json.pretty(content));
    }

    // the response to answer with: the first success code, else "default", else the first one listed
    static String pickStatusCode(Set<String> codes) {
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
