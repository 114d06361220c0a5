package com.eviware.soapui.impl.wsdl.teststeps.common;

import com.eviware.soapui.support.types.StringToStringsMap;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MetadataUtils {

    private static final ObjectMapper mapper = new ObjectMapper();

    private MetadataUtils() {
    }

    /**
     * The metadata of a message that assertions can check, as JSON: {"headers": {"Name": ["value", ...], ...}}
     * with the header names sorted.
     */
    public static String createAssertableMetadata(StringToStringsMap headers) {
        ObjectNode metadata = mapper.createObjectNode();
        ObjectNode headersNode = metadata.putObject("headers");
        if (headers != null) {
            for (Map.Entry<String, List<String>> header : new TreeMap<>(headers).entrySet()) {
                ArrayNode values = headersNode.putArray(header.getKey());
                for (String value : header.getValue()) {
                    values.add(value);
                }
            }
        }
        try {
            return mapper.writerWithDefaultPrettyPrinter().writeValueAsString(metadata);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }
}
