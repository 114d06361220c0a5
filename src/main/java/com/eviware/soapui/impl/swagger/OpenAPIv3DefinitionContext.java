package com.eviware.soapui.impl.swagger;

import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.rest.RestServiceEx;
import com.eviware.soapui.impl.rest.support.AbstractRestDefinitionContext;
import com.eviware.soapui.impl.support.definition.DefinitionLoader;
import com.eviware.soapui.impl.swagger.support.GeneratedOpenAPIv3DefinitionLoader;
import com.eviware.soapui.impl.swagger.support.OpenAPIv3InterfaceDefinition;

public class OpenAPIv3DefinitionContext extends AbstractRestDefinitionContext<OpenAPIv3InterfaceDefinition> {

    public static final String DEFINITION_TYPE = "https://swagger.io/openapiv3/specification";

    public OpenAPIv3DefinitionContext(String url, AbstractRestService iface) {
        super(url, iface);
    }

    public OpenAPIv3DefinitionContext(String url) {
        super(url);
    }

    @Override
    public String export(String path) throws Exception {
        return exportDefinition(path, getInterface().getName() + ".json");
    }

    @Override
    protected OpenAPIv3InterfaceDefinition loadDefinition(DefinitionLoader loader) throws Exception {
        return new OpenAPIv3InterfaceDefinition(getInterface()).load(loader);
    }

    // a service made from scratch has no document to load: its definition is generated from its resources and methods
    @Override
    protected DefinitionLoader createDefinitionLoader(String url) {
        if (getInterface() instanceof RestServiceEx && getInterface().isGenerated()) {
            return new GeneratedOpenAPIv3DefinitionLoader((RestServiceEx) getInterface());
        }
        return super.createDefinitionLoader(url);
    }

    @Override
    protected String getDefinitionType() {
        return DEFINITION_TYPE;
    }
}
