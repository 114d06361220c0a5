package com.eviware.soapui.impl.wadl;

import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.rest.support.AbstractRestDefinitionContext;
import com.eviware.soapui.impl.support.definition.DefinitionLoader;

public class WadlDefinitionContext extends AbstractRestDefinitionContext<WadlInterfaceDefinition> {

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
    protected WadlInterfaceDefinition loadDefinition(DefinitionLoader loader) throws Exception {
        return new WadlInterfaceDefinition(getInterface()).load(loader);
    }

    @Override
    protected String getDefinitionType() {
        return getInterface().getConfig().getWadlVersion();
    }
}
