package com.eviware.soapui.impl.wadl;

import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.support.definition.DefinitionCache;
import com.eviware.soapui.impl.support.definition.DefinitionLoader;
import com.eviware.soapui.impl.support.definition.support.AbstractDefinitionContext;
import com.eviware.soapui.impl.support.definition.support.CommonDefinitionCache;
import com.eviware.soapui.impl.support.definition.support.ProjectCacheDefinitionLoader;
import com.eviware.soapui.impl.wsdl.support.wsdl.UrlClientLoader;

public class WadlDefinitionContext extends AbstractDefinitionContext<AbstractRestService, DefinitionLoader, WadlInterfaceDefinition> {

    public WadlDefinitionContext(String url, AbstractRestService iface) {
        super(url, iface);
    }

    public WadlDefinitionContext(String url) {
        super(url);
    }

    @Override
    public String export(String path) throws Exception {
        return exportDefinition(path, getInterface().getName() + ".wadl");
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
    protected WadlInterfaceDefinition loadDefinition(DefinitionLoader loader) throws Exception {
        return new WadlInterfaceDefinition(getInterface()).load(loader);
    }

    @Override
    protected DefinitionCache createDefinitionCache() {
        CommonDefinitionCache<AbstractRestService> cache = new CommonDefinitionCache<>(getInterface());
        cache.setDefinitionType(getInterface().getConfig().getWadlVersion());
        return cache;
    }
}
