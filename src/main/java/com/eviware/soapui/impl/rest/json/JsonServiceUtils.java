/*
 * Static helpers for REST requests defined by Swagger. They tell whether the interface of a
 * resource, method or request comes from a Swagger 2.0 definition, and anything else counts as
 * XML-based. They find the Swagger operation matching a request by path and HTTP method, and pick
 * body parameters, named parameters and response schemas from it. Swagger objects become networknt
 * JSON schemas by being written as JSON and passed to one shared schema factory. Other helpers
 * quote raw text into JSON literals, parse JSON text and turn validation error paths into Jackson
 * JSON pointers.
 */
package com.eviware.soapui.impl.rest.json;

import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestRequestInterface;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.rest.RestServiceEx;
import com.eviware.soapui.impl.rest.support.RestParameter;
import com.eviware.soapui.impl.support.http.HttpRequestInterface;
import com.eviware.soapui.impl.swagger.SwaggerDefinitionContext;
import com.eviware.soapui.impl.swagger.support.SwaggerInterfaceDefinition;
import com.eviware.soapui.impl.wsdl.support.PathUtils;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.support.JsonLineNumberMapper;
import com.eviware.soapui.support.StringUtils;
import com.fasterxml.jackson.core.JsonPointer;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.networknt.schema.JsonSchema;
import com.networknt.schema.JsonSchemaFactory;
import com.networknt.schema.JsonType;
import com.welvitro.ready.core.Logging;

import io.swagger.models.Model;
import io.swagger.models.Path;
import io.swagger.models.Response;
import io.swagger.models.Swagger;
import io.swagger.models.parameters.BodyParameter;
import io.swagger.models.parameters.Parameter;
import io.swagger.models.properties.Property;
import io.swagger.models.properties.PropertyBuilder;
import io.swagger.util.Json;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class JsonServiceUtils {
    public static final String EMPTY_VALUE = "";

    /**
     * String forms of the scalar JSON types plus array; object and null are not among them.
     */
    public static final List<String> JSON_SIMPLE_TYPES = Arrays.asList(
            JsonType.STRING.toString(),
            JsonType.NUMBER.toString(),
            JsonType.INTEGER.toString(),
            JsonType.BOOLEAN.toString(),
            JsonType.ARRAY.toString());

    private static final ObjectMapper mapper = new ObjectMapper();
    private static final JsonSchemaFactory jsonSchemaFactory = new JsonSchemaFactory();
    private static final JsonLineNumberMapper lineNumberMapper = new JsonLineNumberMapper();
    private static final String jsonPointerDelimiter = "/";

    public static boolean isResourceXmlBased(RestResource restResource) {
        Interface iface = restResource.getInterface();

        // Only a Swagger 2.0 definition counts as JSON-based. OpenAPI 3 services, other interfaces
        // and a null interface all report XML-based.
        return !isSwagger20(iface);
    }

    public static boolean isMethodXmlBased(RestMethod restMethod) {
        Interface iface = restMethod.getInterface();

        return !isSwagger20(iface);
    }

    public static boolean isRequestXmlBased(HttpRequestInterface request) {
        Operation operation = request.getOperation();

        // A request with no operation is treated as XML-based.
        if(operation == null) {
            return true;
        }

        Interface iface = operation.getInterface();

        return !isSwagger20(iface);
    }

    private static boolean isSwagger20(Interface iface) {
        if(iface == null) {
            return false;
        }
        if (iface instanceof RestServiceEx) {
            // The definition type must match the Swagger 2 identifier exactly; any interface that
            // is not a RestServiceEx is not Swagger 2.0.
            return "https://swagger.io/swagger2/specification".equals(((RestServiceEx) iface).getDefinitionType());
        } else {
            return false;
        }
    }

    public static boolean isSwagger(Interface iface) {
        if(iface == null) {
            return false;
        }
        if (iface instanceof RestServiceEx) {
            // Accepts either the Swagger 2 or the OpenAPI 3 identifier, unlike isSwagger20.
            if(!((RestServiceEx) iface).getDefinitionType().equals("https://swagger.io/swagger2/specification") &&
                    !((RestServiceEx) iface).getDefinitionType().equals("https://swagger.io/openapiv3/specification")) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns the text of a JSON literal for a raw value. For example, STRING abc gives "abc";
     * NUMBER 12.5 stays 12.5 while 12a is quoted; BOOLEAN true stays but yes is quoted. Any other
     * type, such as object, is always quoted.
     */
    public static String formatJsonSimpleType(final JsonType jsonType, String nodeValue) {
        switch (jsonType) {
            case ARRAY:
                // The value is quoted only when it neither starts with [ nor ends with ], so [1,2]
                // and even [1 are left as they are.
                if (!nodeValue.startsWith("[") && !nodeValue.endsWith("]")) {
                    nodeValue = getJsonValueInQuotes(nodeValue);
                }
                break;
            case STRING:
                nodeValue = getJsonValueInQuotes(nodeValue);
                break;
            case NUMBER:
            case INTEGER:
                try {
                    // Any text that Double.parseDouble accepts is left unquoted, INTEGER included,
                    // so 1.5 passes for an integer.
                    Double.parseDouble(nodeValue);
                } catch (NumberFormatException nfe) {
                    nodeValue = getJsonValueInQuotes(nodeValue);
                }
                break;
            case BOOLEAN:
                if (!nodeValue.equals("true") && !nodeValue.equals("false")) {
                    nodeValue = getJsonValueInQuotes(nodeValue);
                }
                break;
            default:
                nodeValue = getJsonValueInQuotes(nodeValue);
        }
        return nodeValue;
    }

    public static String getJsonValueInQuotes(String value) {
        // Inner characters, including quotes, are left as they are.
        return new StringBuilder().append("\"").append(value).append("\"").toString();
    }

    public static JsonNode createJsonNode(String nodeValue) {
        JsonNode node = null;

        try {
            // Parse failures are logged and give null, so callers must check for null.
            node = mapper.readTree(nodeValue);
        } catch (IOException e) {
            Logging.logError(e);
        }

        return node;
    }

    public static JsonSchema createJsonSchema(Object swaggerNode) {
        JsonSchema schema = null;

        try {
            // The object is first written as JSON with swagger's own mapper, so swagger model
            // types serialize as they appear in a spec. A failure at that step is logged and gives
            // null.
            schema = jsonSchemaFactory.getSchema(Json.mapper().writeValueAsString(swaggerNode));
        } catch (JsonProcessingException e) {
            Logging.logError(e);
        }

        return schema;
    }

    private static io.swagger.models.Operation getOperation(Path path, RestRequestInterface.HttpMethod method) {
        if(path == null) {
            return null;
        }
        // A null path gives null, and any method without a case here falls back to the GET
        // operation.
        switch (method) {
            case GET:
                return path.getGet();
            case POST:
                return path.getPost();
            case PUT:
                return path.getPut();
            case DELETE:
                return path.getDelete();
            case HEAD:
                return path.getHead();
            case OPTIONS:
                return path.getOptions();
            case PATCH:
                return path.getPatch();
            default:
                return path.getGet();
        }
    }

    public static io.swagger.models.Operation getSwaggerOperation(final HttpRequestInterface<?> request) {
        RestRequestInterface.HttpMethod restMethod = request.getMethod();
        Operation operation = request.getOperation();

        // Requests with no operation, or whose interface is not Swagger 2.0, have no Swagger
        // operation.
        if(operation == null) {
            return null;
        }

        Interface iface = operation.getInterface();

        if(!isSwagger20(iface)) {
            return null;
        }

        Swagger swagger = null;
        SwaggerDefinitionContext context = ((SwaggerDefinitionContext) iface.getDefinitionContext());

        try {
            // Loading the definition can fail; the error is logged and null is returned.
            SwaggerInterfaceDefinition interfaceDefinition = context.getInterfaceDefinition();
            swagger = interfaceDefinition.getSwaggerDefinition();
        } catch (Exception e) {
            Logging.logError(e);
            return null;
        }

        String basePath = StringUtils.emptyIfNull(swagger.getBasePath());
        basePath = PathUtils.removeTrailingSlash(basePath);
        // The key is the request path with as many leading characters removed as the base path
        // has. For example, base "/v2" and request path "/v2/pets/{id}" give "/pets/{id}". The cut
        // is by length only; the prefix text is not compared.
        Path swaggerPath = swagger.getPaths().get(request.getPath().substring(basePath.length()));

        return getOperation(swaggerPath, restMethod);
    }

    public static List<Parameter> getSwaggerParameters(HttpRequestInterface<?> request) {
        io.swagger.models.Operation swaggerOperation = getSwaggerOperation(request);

        if(swaggerOperation == null) {
            // Returns an empty list, not null, when no Swagger operation matches.
            return Collections.emptyList();
        }

        return swaggerOperation.getParameters();
    }

    public static BodyParameter getBodyParameter(List<Parameter> swaggerParameters) {
        // Returns the first body parameter, or null when there is none.
        for(Parameter param : swaggerParameters) {
            if(param instanceof BodyParameter) {
                return (BodyParameter) param;
            }
        }

        return null;
    }

    public static Parameter getSimpleParameter(List<Parameter> swaggerParameters, RestParameter restParameter) {
        for(Parameter param : swaggerParameters) {
            if(param instanceof BodyParameter) {
                continue;
            }

            // Returns the first non-body parameter whose name is equal, compared case-sensitively;
            // body parameters are skipped even when the name matches.
            if(param.getName().equals(restParameter.getName())) {
                return param;
            }
        }

        return null;
    }

    public static JsonSchema getJsonSchemaFromBodyParameter(BodyParameter bodyParameter) {
        Model schemaSwagger = bodyParameter.getSchema();
        // The body's schema model is written as pretty JSON and read by the shared factory. Unlike
        // createJsonSchema, nothing here catches a failure.
        String jsonSchema = Json.pretty(schemaSwagger);

        return jsonSchemaFactory.getSchema(jsonSchema);
    }

    public static Property getSwaggerResponsePropertySchema(HttpRequestInterface<?> request) {
        io.swagger.models.Operation swaggerOperation = getSwaggerOperation(request);
        if(swaggerOperation == null) {
            return null;
        }

        Map<String, Response> responses = swaggerOperation.getResponses();
        // Looks up the response by the received status code as a string, for example 404 as "404".
        // It falls back to the entry named by PropertyId.DEFAULT, and that fallback lookup runs
        // even when the code matches.
        Response responseSchema = responses.getOrDefault(String.valueOf(request.getResponse().getStatusCode()),
                responses.get(PropertyBuilder.PropertyId.DEFAULT.getPropertyName()));
        if(responseSchema == null) {
            return null;
        }

        // Null is returned above when neither entry exists.
        return responseSchema.getSchema();
    }

    public static JsonLineNumberMapper getDefaultLineNumberMapper() {
        // One instance shared by all callers.
        return lineNumberMapper;
    }

    public static JsonPointer getJsonPathFromErrorMessage(String errorPath) {

        String path = "";

        // A path of one character or fewer becomes "/" below.
        if(errorPath.length() > 1) {
            path = JsonLineNumberMapper.processNodeName(errorPath);
            // Drops the first character, turns each "." and "[" into "/" and deletes "]". For
            // example, if processNodeName yields $.a[0].b, this gives /a/0/b.
            path = path.substring(1).replaceAll("[\\.\\[]", "/").replace("]", "");
        }

        if(!path.startsWith(jsonPointerDelimiter)) {
            // Ensures the leading slash that JsonPointer.compile needs for a non-empty pointer.
            path = new StringBuilder().append("/").append(path).toString();
        }

        return JsonPointer.compile(path);
    }

    /**
     * The same factory instance that the schema helpers here use.
     */
    public static JsonSchemaFactory getJsonSchemaFactory() {
        return jsonSchemaFactory;
    }
}
