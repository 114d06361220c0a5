package com.eviware.soapui.impl.rest.support;

import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.support.definition.DefinitionCache;
import com.eviware.soapui.impl.support.definition.DefinitionLoader;
import com.eviware.soapui.impl.support.definition.support.AbstractDefinitionContext;
import com.eviware.soapui.impl.support.definition.support.AbstractInterfaceDefinition;
import com.eviware.soapui.impl.support.definition.support.CommonDefinitionCache;
import com.eviware.soapui.impl.support.definition.support.ProjectCacheDefinitionLoader;
import com.eviware.soapui.impl.wsdl.support.wsdl.UrlClientLoader;

// the definition of a REST service (WADL, Swagger, OpenAPI), loaded from its url and cached with its definition type
public abstract class AbstractRestDefinitionContext<T3 extends AbstractInterfaceDefinition<AbstractRestService>>
        extends AbstractDefinitionContext<AbstractRestService, DefinitionLoader, T3> {

    protected AbstractRestDefinitionContext(String url, AbstractRestService iface) {
        super(url, iface);
    }

    protected AbstractRestDefinitionContext(String url) {
        super(url);
    }

    // the type the definition cache records for the definition
    protected abstract String getDefinitionType();

    @Override
    protected DefinitionLoader createDefinitionLoader(DefinitionCache definitionCache) {
        return new ProjectCacheDefinitionLoader(definitionCache);
    }

    @Override
    protected DefinitionLoader createDefinitionLoader(String url) {
        return new UrlClientLoader(url, getInterface());
    }

    @Override
    protected DefinitionCache createDefinitionCache() {
        CommonDefinitionCache<AbstractRestService> cache = new CommonDefinitionCache<>(getInterface());
        cache.setDefinitionType(getDefinitionType());
        return cache;
    }
}
