package com.eviware.soapui.impl.swagger.support;

import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.support.definition.DefinitionLoader;
import com.eviware.soapui.impl.support.definition.support.AbstractInterfaceDefinition;
import com.eviware.soapui.impl.support.definition.support.InvalidDefinitionException;

import io.swagger.v3.oas.models.OpenAPI;
import io.swagger.v3.parser.OpenAPIV3Parser;
import io.swagger.v3.parser.core.models.ParseOptions;
import io.swagger.v3.parser.core.models.SwaggerParseResult;

// an OpenAPI 3 document (JSON or YAML) that a REST service was made from
public class OpenAPIv3InterfaceDefinition extends AbstractInterfaceDefinition<AbstractRestService> {

    private OpenAPI openAPIDefinition;

    public OpenAPIv3InterfaceDefinition(AbstractRestService iface) {
        super(iface);
    }

    public OpenAPIv3InterfaceDefinition load(DefinitionLoader loader) throws Exception {
        String content = loader.loadDefinition(loader.getBaseURI());
        ParseOptions options = new ParseOptions();
        options.setResolve(true);
        SwaggerParseResult result = new OpenAPIV3Parser().readContents(content, null, options);
        if (result == null || result.getOpenAPI() == null) {
            throw new InvalidDefinitionException("[" + loader.getBaseURI() + "] is not an OpenAPI 3 definition"
                    + (result == null || result.getMessages() == null ? "" : ": " + result.getMessages()));
        }
        openAPIDefinition = result.getOpenAPI();
        return this;
    }

    public OpenAPI getOpenAPIDefinition() {
        return openAPIDefinition;
    }
}
