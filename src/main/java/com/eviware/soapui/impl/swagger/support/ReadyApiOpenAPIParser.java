/*
 * Parses OpenAPI and Swagger documents by trying each parser extension in turn. It stops at the
 * first result that holds an OpenAPI model, and ReadyApiOpenAPIV3Parser takes the place of the
 * first extension in the list. When none succeeds, the last extension's result is returned, so its
 * messages describe the failure; with no extensions the result is null.
 */
package com.eviware.soapui.impl.swagger.support;

import io.swagger.parser.OpenAPIParser;
import io.swagger.v3.parser.core.extensions.SwaggerParserExtension;
import io.swagger.v3.parser.core.models.AuthorizationValue;
import io.swagger.v3.parser.core.models.ParseOptions;
import io.swagger.v3.parser.core.models.SwaggerParseResult;

import java.util.List;
import java.util.Map;

public class ReadyApiOpenAPIParser extends OpenAPIParser {

    private static final int OPENAPIV3PARSER_INDEX = 0;

    public SwaggerParseResult readContents(String swaggerAsString, Map<String, String> map, List<AuthorizationValue> auth, ParseOptions options) {
        SwaggerParseResult output = null;
        for (SwaggerParserExtension extension : getExtensions()) {
            // The custom parser is called through its wider readContents overload so that the map
            // can be passed in. Other extensions get the standard three-argument call.
            if (extension instanceof ReadyApiOpenAPIV3Parser) {
                output = ((ReadyApiOpenAPIV3Parser) extension).readContents(swaggerAsString, auth, options, null, map, true);
            } else {
                output = extension.readContents(swaggerAsString, auth, options);
            }
            if (output != null && output.getOpenAPI() != null) {
                break;
            }
        }
        return output;
    }

    @Override
    public SwaggerParseResult readLocation(String url, List<AuthorizationValue> auth, ParseOptions options) {
        SwaggerParseResult output = null;
        for (SwaggerParserExtension extension : getExtensions()) {
            output = extension.readLocation(url, auth, options);
            if (output != null && output.getOpenAPI() != null) {
                break;
            }
        }
        return output;
    }

    /**
     * The entry at index 0 of the list from ReadyApiOpenAPIV3Parser.getExtensions is removed and a
     * new ReadyApiOpenAPIV3Parser is inserted there. It is therefore tried first, and the list
     * size stays the same.
     */
    private List<SwaggerParserExtension> getExtensions() {
        List<SwaggerParserExtension> extensions = ReadyApiOpenAPIV3Parser.getExtensions();
        extensions.remove(OPENAPIV3PARSER_INDEX);
        extensions.add(OPENAPIV3PARSER_INDEX, new ReadyApiOpenAPIV3Parser());
        return extensions;
    }
}
