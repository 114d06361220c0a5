package com.eviware.soapui.impl.rest.automock;

import io.swagger.v3.core.util.Json;
import io.swagger.v3.oas.models.OpenAPI;
import io.swagger.v3.oas.models.examples.Example;
import io.swagger.v3.oas.models.headers.Header;
import io.swagger.v3.oas.models.media.ArraySchema;
import io.swagger.v3.oas.models.media.Content;
import io.swagger.v3.oas.models.media.MediaType;
import io.swagger.v3.oas.models.media.Schema;
import io.swagger.v3.oas.models.responses.ApiResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The examples of an OpenAPI 3 response: the media type's example, else its first named example, else one built from
 * its schema.
 */
public class OpenApi3SpecificationAdapter implements SpecificationAdapter {

    private static final String COMPONENT_PREFIX = "#/components/schemas/";
    private static final int MAX_DEPTH = 6;

    private final OpenAPI openApi;
    private final ApiResponse response;
    private final ApiResponse defaultResponse;

    public OpenApi3SpecificationAdapter(OpenAPI openApi, ApiResponse response, ApiResponse defaultResponse) {
        this.openApi = openApi;
        this.response = response;
        this.defaultResponse = defaultResponse;
    }

    @Override
    public String getDefaultResponseType() {
        return openApi.getExtensions() == null ? null : (String) openApi.getExtensions().get("x-virt-defaultResponseType");
    }

    @Override
    public ExampleWithContentType getExampleForContentType(List<String> contentTypes) {
        ExampleWithContentType example = getExample(contentTypes, response);
        return example != null ? example : getExample(contentTypes, defaultResponse);
    }

    private ExampleWithContentType getExample(List<String> contentTypes, ApiResponse apiResponse) {
        if (apiResponse == null) {
            return null;
        }
        Content content = apiResponse.getContent();
        if (content == null || content.isEmpty()) {
            String accepted = contentTypes.get(0);
            return new ExampleWithContentType("", accepted.contains("*") ? "application/json" : accepted);
        }
        for (String contentType : contentTypes) {
            for (Map.Entry<String, MediaType> entry : content.entrySet()) {
                if (matches(contentType, entry.getKey())) {
                    return new ExampleWithContentType(serialize(exampleOf(entry.getValue())), entry.getKey());
                }
            }
        }
        return null;
    }

    private static boolean matches(String accepted, String offered) {
        String acceptedType = accepted.split(";")[0].trim();
        if (acceptedType.equals("*/*") || acceptedType.equalsIgnoreCase(offered)) {
            return true;
        }
        return acceptedType.endsWith("/*") && offered.startsWith(acceptedType.substring(0, acceptedType.length() - 1));
    }

    private Object exampleOf(MediaType mediaType) {
        if (mediaType.getExample() != null) {
            return mediaType.getExample();
        }
        if (mediaType.getExamples() != null) {
            for (Example example : mediaType.getExamples().values()) {
                if (example.getValue() != null) {
                    return example.getValue();
                }
            }
        }
        return mediaType.getSchema() == null ? "" : fromSchema(mediaType.getSchema(), 0);
    }

    // an example value built from the schema: its own example, default or first enum value, else one of its type
    private Object fromSchema(Schema<?> schema, int depth) {
        if (schema.get$ref() != null && schema.get$ref().startsWith(COMPONENT_PREFIX) && openApi.getComponents() != null
                && openApi.getComponents().getSchemas() != null) {
            Schema<?> resolved = openApi.getComponents().getSchemas().get(schema.get$ref().substring(COMPONENT_PREFIX.length()));
            return resolved == null || depth > MAX_DEPTH ? null : fromSchema(resolved, depth + 1);
        }
        if (schema.getExample() != null) {
            return schema.getExample();
        }
        if (schema.getDefault() != null) {
            return schema.getDefault();
        }
        if (schema.getEnum() != null && !schema.getEnum().isEmpty()) {
            return schema.getEnum().get(0);
        }
        if (schema.getAllOf() != null && !schema.getAllOf().isEmpty()) {
            Map<String, Object> merged = new LinkedHashMap<>();
            for (Schema<?> part : schema.getAllOf()) {
                Object value = fromSchema(part, depth + 1);
                if (value instanceof Map) {
                    ((Map<?, ?>) value).forEach((key, item) -> merged.put(String.valueOf(key), item));
                }
            }
            return merged;
        }
        String type = schema.getType() != null ? schema.getType()
                : schema.getTypes() != null && !schema.getTypes().isEmpty() ? schema.getTypes().iterator().next() : null;
        if (schema instanceof ArraySchema || "array".equals(type)) {
            List<Object> items = new ArrayList<>();
            if (schema.getItems() != null && depth <= MAX_DEPTH) {
                items.add(fromSchema(schema.getItems(), depth + 1));
            }
            return items;
        }
        if (schema.getProperties() != null || "object".equals(type)) {
            Map<String, Object> object = new LinkedHashMap<>();
            if (schema.getProperties() != null && depth <= MAX_DEPTH) {
                schema.getProperties().forEach((name, property) -> object.put(name, fromSchema(property, depth + 1)));
            }
            return object;
        }
        if ("integer".equals(type)) {
            return 0;
        }
        if ("number".equals(type)) {
            return 0.0;
        }
        if ("boolean".equals(type)) {
            return true;
        }
        return "string";
    }

    private static String serialize(Object example) {
        return example instanceof String ? (String) example : Json.pretty(example);
    }

    @Override
    public String getHeaderExample(String key) {
        Header header = getHeaders().get(key);
        return header == null || header.getExample() == null ? null : String.valueOf(header.getExample());
    }

    @Override
    public String getHeaderExampleForSchema(String key) {
        Header header = getHeaders().get(key);
        if (header == null || header.getSchema() == null) {
            return null;
        }
        Object example = fromSchema(header.getSchema(), 0);
        return example instanceof Map ? "" : example instanceof List ? String.join(",", ((List<?>) example).stream()
                .map(String::valueOf).toList()) : String.valueOf(example);
    }

    @Override
    public Collection<String> getHeaderNames() {
        return getHeaders().keySet();
    }

    private Map<String, Header> getHeaders() {
        return response == null || response.getHeaders() == null ? Collections.emptyMap() : response.getHeaders();
    }
}
