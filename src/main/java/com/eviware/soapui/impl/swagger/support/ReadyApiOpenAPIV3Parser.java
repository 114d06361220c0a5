package com.eviware.soapui.impl.swagger.support;

import io.swagger.v3.parser.OpenAPIV3Parser;
import io.swagger.v3.parser.core.models.AuthorizationValue;
import io.swagger.v3.parser.core.models.ParseOptions;
import io.swagger.v3.parser.core.models.SwaggerParseResult;

import java.util.List;
import java.util.Map;

/**
 * The OpenAPI 3 parser, with references to external documents redirected to the locations given in a map
 * (for example cached copies of the documents that a definition refers to).
 */
public class ReadyApiOpenAPIV3Parser extends OpenAPIV3Parser {

    public SwaggerParseResult readContents(String contents, List<AuthorizationValue> auth, ParseOptions options,
                                           String location, Map<String, String> referenceLocations, boolean resolve) {
        if (options == null) {
            options = new ParseOptions();
        }
        options.setResolve(resolve);
        return readContents(redirectReferences(contents, referenceLocations), auth, options, location);
    }

    private String redirectReferences(String contents, Map<String, String> referenceLocations) {
        if (contents == null || referenceLocations == null) {
            return contents;
        }
        String result = contents;
        for (Map.Entry<String, String> entry : referenceLocations.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                result = result.replace(entry.getKey() + "#", entry.getValue() + "#")
                        .replace("\"" + entry.getKey() + "\"", "\"" + entry.getValue() + "\"")
                        .replace("'" + entry.getKey() + "'", "'" + entry.getValue() + "'");
            }
        }
        return result;
    }
}
