package com.eviware.soapui.impl.swagger;

import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.rest.support.AbstractRestDefinitionContext;
import com.eviware.soapui.impl.support.definition.DefinitionLoader;
import com.eviware.soapui.impl.swagger.support.SwaggerInterfaceDefinition;

public class SwaggerDefinitionContext extends AbstractRestDefinitionContext<SwaggerInterfaceDefinition> {

    public static final String DEFINITION_TYPE = "https://swagger.io/swagger2/specification";

    public SwaggerDefinitionContext(String url, AbstractRestService iface) {
        super(url, iface);
    }

    public SwaggerDefinitionContext(String url) {
        super(url);
    }

    @Override
    public String export(String path) throws Exception {
        return exportDefinition(path, getInterface().getName() + ".json");
    }

    @Override
    protected SwaggerInterfaceDefinition loadDefinition(DefinitionLoader loader) throws Exception {
        return new SwaggerInterfaceDefinition(getInterface()).load(loader);
    }

    @Override
    protected String getDefinitionType() {
        return DEFINITION_TYPE;
    }
}
