package com.eviware.soapui.impl.swagger.support;

import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.support.definition.DefinitionLoader;
import com.eviware.soapui.impl.support.definition.support.AbstractInterfaceDefinition;
import com.eviware.soapui.impl.support.definition.support.InvalidDefinitionException;

import io.swagger.models.Swagger;
import io.swagger.parser.SwaggerParser;

// a Swagger 2.0 document (JSON or YAML) that a REST service was made from
public class SwaggerInterfaceDefinition extends AbstractInterfaceDefinition<AbstractRestService> {

    private Swagger swaggerDefinition;

    public SwaggerInterfaceDefinition(AbstractRestService iface) {
        super(iface);
    }

    public SwaggerInterfaceDefinition load(DefinitionLoader loader) throws Exception {
        String content = loader.loadDefinition(loader.getBaseURI());
        Swagger swagger = new SwaggerParser().parse(content);
        if (swagger == null) {
            throw new InvalidDefinitionException("[" + loader.getBaseURI() + "] is not a Swagger 2.0 definition");
        }
        swaggerDefinition = swagger;
        return this;
    }

    public Swagger getSwaggerDefinition() {
        return swaggerDefinition;
    }
}
