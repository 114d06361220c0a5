/*
 * Connects a GrpcService to the generic definition-context flow. Definitions are read from the
 * project cache when a cache exists and from a URL otherwise. Whichever loader is used, the result
 * is parsed into a GrpcInterfaceDefinition, and GrpcDefinitionCache stores what gets cached.
 */
package com.eviware.soapui.impl.grpc;

import com.eviware.soapui.impl.grpc.support.GrpcInterfaceDefinition;
import com.eviware.soapui.impl.support.definition.DefinitionCache;
import com.eviware.soapui.impl.support.definition.DefinitionLoader;
import com.eviware.soapui.impl.support.definition.support.AbstractDefinitionContext;
import com.eviware.soapui.impl.support.definition.support.ProjectCacheDefinitionLoader;
import com.eviware.soapui.impl.wsdl.support.wsdl.UrlClientLoader;

public class GrpcDefinitionContext
        extends AbstractDefinitionContext<GrpcService, DefinitionLoader, GrpcInterfaceDefinition> {

    public GrpcDefinitionContext(String expectedContentType, GrpcService modelItem) {
        super(expectedContentType, modelItem);
    }

    @Override
    public String export(String path) throws Exception {
        return null;
    }

    @Override
    protected DefinitionLoader createDefinitionLoader(DefinitionCache definitionCache) {
        return new ProjectCacheDefinitionLoader(definitionCache);
    }

    @Override
    protected DefinitionLoader createDefinitionLoader(String url) {
        // The URL loader is given the owning service, so it loads on behalf of that interface.
        return new UrlClientLoader(url, getInterface());
    }

    @Override
    protected GrpcInterfaceDefinition loadDefinition(DefinitionLoader definitionLoader) throws Exception {
        return new GrpcInterfaceDefinition(getInterface()).load(definitionLoader);
    }

    @Override
    protected DefinitionCache createDefinitionCache() {
        return new GrpcDefinitionCache<>(getInterface());
    }

    @Override
    protected void cacheDefinition(DefinitionCache cache) throws Exception {
        // The base class caches first. The already-built definition is then reloaded through the
        // loader the base class last used, so it matches the cached content. When no definition
        // has been built yet, the reload is skipped.
        super.cacheDefinition(cache);
        if (definition != null) {
            definition.load(currentLoader);
        }
    }
}
