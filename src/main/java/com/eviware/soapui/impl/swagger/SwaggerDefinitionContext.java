package com.eviware.soapui.impl.swagger;

import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.support.definition.DefinitionCache;
import com.eviware.soapui.impl.support.definition.DefinitionLoader;
import com.eviware.soapui.impl.support.definition.support.AbstractDefinitionContext;
import com.eviware.soapui.impl.support.definition.support.CommonDefinitionCache;
import com.eviware.soapui.impl.support.definition.support.ProjectCacheDefinitionLoader;
import com.eviware.soapui.impl.swagger.support.SwaggerInterfaceDefinition;
import com.eviware.soapui.impl.wsdl.support.wsdl.UrlClientLoader;

public class SwaggerDefinitionContext
        extends AbstractDefinitionContext<AbstractRestService, DefinitionLoader, SwaggerInterfaceDefinition> {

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
    protected DefinitionLoader createDefinitionLoader(DefinitionCache definitionCache) {
        return new ProjectCacheDefinitionLoader(definitionCache);
    }

    @Override
    protected DefinitionLoader createDefinitionLoader(String url) {
        return new UrlClientLoader(url, getInterface());
    }

    @Override
    protected SwaggerInterfaceDefinition loadDefinition(DefinitionLoader loader) throws Exception {
        return new SwaggerInterfaceDefinition(getInterface()).load(loader);
    }

    @Override
    protected DefinitionCache createDefinitionCache() {
        CommonDefinitionCache<AbstractRestService> cache = new CommonDefinitionCache<>(getInterface());
        cache.setDefinitionType(DEFINITION_TYPE);
        return cache;
    }
}
