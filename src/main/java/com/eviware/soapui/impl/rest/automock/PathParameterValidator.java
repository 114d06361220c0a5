/*
 * Checks path parameter values from a request against their schemas. It rebuilds the matched path
 * template as a regex with numbered named groups and extracts each declared parameter's text from
 * the request URI. Each value is converted to its schema type and validated with the
 * swagger-inflector SchemaValidator.
 */
package com.eviware.soapui.impl.rest.automock;

import io.swagger.inflector.schema.SchemaValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

public class PathParameterValidator {
    private final JsonBodySerializer jsonBodySerializer;
    private final PrimitiveConverter primitiveConverter;

    public PathParameterValidator( JsonBodySerializer jsonBodySerializer, PrimitiveConverter primitiveConverter ) {
        this.jsonBodySerializer = jsonBodySerializer;
        this.primitiveConverter = primitiveConverter;
    }

    public boolean isValid( HttpServletRequest request, PathData<?> pathData, Map<String,Object> pathParameterSchemas, Map<String,?> pathParameters ) {
        // With no schemas there is nothing to check, so the request passes.
        if(!pathParameterSchemas.isEmpty() && !validateAllPathParameters( pathParameterSchemas, mapPathParameterKeysToValues(pathData, request, pathParameters))) {
            return false;
        }
        return true;
    }

    private Map<String,String> mapPathParameterKeysToValues( PathData<?> pathData, HttpServletRequest request, Map<String,?> pathParameters) {
        // Turns "/users/{id}/orders/{oid}" into "/users/(?<g1>.+)/orders/(?<g2>.+)", numbering
        // groups in template order so that a name's index in groupNames plus one selects its
        // group.
        Matcher nameMatcher = Pattern.compile("\\{([-a-zA-Z_0-9]+)}").matcher(pathData.getPath());
        StringBuffer pathBuffer = new StringBuffer();
        List<String> groupNames = new ArrayList<>();
        while (nameMatcher.find()) {
            groupNames.add(nameMatcher.group(1));
            nameMatcher.appendReplacement(pathBuffer, "(?<g" + groupNames.size() + ">.+)");
        }
        nameMatcher.appendTail(pathBuffer);
        String path = pathBuffer.toString();
        Pattern pattern = Pattern.compile(path);
        Matcher matcher = pattern.matcher(request.getRequestURI());
        Map<String,String> parameterNameToValueMapping = new HashMap<>();
        // The template must match the whole request URI; if it does not, the map stays empty and
        // validation passes. For "/users/7/orders/9", id maps to "7" and oid to "9".
        if( matcher.matches()) {
            pathParameters.forEach((name, value) -> {
                parameterNameToValueMapping.put(name, matcher.group("g" + (groupNames.indexOf(name) + 1)));
            });
        }
        return parameterNameToValueMapping;
    }


    private boolean validateAllPathParameters( Map<String,Object> pathParameterSchemas, Map<String,String> pathParameters ) {
        for( Map.Entry<String,String> pathParameter : pathParameters.entrySet() ) {
            Map<String,Object> pathParameterSchema = (Map<String,Object>) pathParameterSchemas.get(pathParameter.getKey());
            // Converts first so that, for example, "7" with type integer is checked as a number
            // rather than a string.
            Object value = primitiveConverter.convert( pathParameter.getValue(), convertToStringDefaultToNull(pathParameterSchema.get("type")), convertToStringDefaultToNull(pathParameterSchema.get("format")));
            // Stops at the first value that fails its schema.
            if(!SchemaValidator.validate( value, jsonBodySerializer.readJsonSchema( pathParameterSchema ), SchemaValidator.Direction.INPUT )) {
                return false;
            }
        }
        return true;
    }

    private String convertToStringDefaultToNull(Object type) {
        // Non-string schema entries become null, which leaves the value unconverted.
        return type != null && type instanceof String ? (String) type : null;
    }

}
