/*
 * Converts between JSON text and Java objects with one Jackson ObjectMapper, which omits
 * null-valued properties when writing. readBody parses a request body into generic maps, lists or
 * scalars. readJsonSchema serializes an object to a JSON string, and convertToMap reshapes a value
 * into a string-keyed map. Read and write failures yield null rather than an exception.
 */
package com.eviware.soapui.impl.rest.automock;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JsonBodySerializer {
    private static final Logger log = LoggerFactory.getLogger(JsonBodySerializer.class);
    private final ObjectMapper objectMapper = new ObjectMapper().setSerializationInclusion(JsonInclude.Include.NON_NULL);

    public Object readBody(HttpServletRequest httpServletRequest) {
        try {
            // Consumes the request reader, so the body cannot be read again afterwards.
            String body = IOUtils.toString(httpServletRequest.getReader());
            if (body.isBlank()) {
                // A blank body is returned unchanged as a string, not as null.
                return body;
            }
            return objectMapper.readValue(body, new TypeReference<Object>() {
            });
        } catch (IOException e) {
            // Jackson parse errors are IOExceptions too, so malformed JSON also yields null.
            return null;
        }
    }

    public String readJsonSchema(Object object) {
        try {
            return objectMapper.writeValueAsString(object);
        } catch (IOException e) {
            log.warn("Was unable to read the schema for the request. Request validation not run.");
            return null;
        }
    }

    public <T> Map<String, Object> convertToMap(T value) {
        // A value that does not map to an object, such as a list or a string, makes Jackson throw
        // an IllegalArgumentException.
        return objectMapper.convertValue(value, new TypeReference<Map<String, Object>>() {
        });
    }

}
