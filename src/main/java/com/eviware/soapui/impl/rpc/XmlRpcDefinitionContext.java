package com.eviware.soapui.impl.rpc;

import com.eviware.soapui.impl.rpc.support.XmlRpcInterfaceDefinition;
import com.eviware.soapui.impl.rpc.support.XmlRpcIntrospectionLoader;
import com.eviware.soapui.impl.support.definition.DefinitionCache;
import com.eviware.soapui.impl.support.definition.DefinitionLoader;
import com.eviware.soapui.impl.support.definition.support.AbstractDefinitionContext;
import com.eviware.soapui.impl.support.definition.support.CommonDefinitionCache;
import com.eviware.soapui.impl.support.definition.support.ProjectCacheDefinitionLoader;

// the definition of an XML-RPC service: what its server tells through introspection (system.listMethods,
// system.methodSignature, system.methodHelp) at the definition url, kept in the service's definition cache
public class XmlRpcDefinitionContext extends AbstractDefinitionContext<XmlRpcService, DefinitionLoader, XmlRpcInterfaceDefinition> {

    private static final String XML_RPC_DEFINITION_TYPE = "http://xmlrpc.com/spec.md";

    public XmlRpcDefinitionContext(String url, XmlRpcService iface) {
        super(url, iface);
    }

    @Override
    public String export(String path) throws Exception {
        return exportDefinition(path, getInterface().getName() + ".xml");
    }

    @Override
    protected DefinitionLoader createDefinitionLoader(DefinitionCache definitionCache) {
        return new ProjectCacheDefinitionLoader(definitionCache);
    }

    @Override
    protected DefinitionLoader createDefinitionLoader(String url) {
        return new XmlRpcIntrospectionLoader(url);
    }

    @Override
    protected XmlRpcInterfaceDefinition loadDefinition(DefinitionLoader loader) throws Exception {
        return new XmlRpcInterfaceDefinition(getInterface()).load(loader);
    }

    @Override
    protected DefinitionCache createDefinitionCache() {
        CommonDefinitionCache<XmlRpcService> cache = new CommonDefinitionCache<>(getInterface());
        cache.setDefinitionType(XML_RPC_DEFINITION_TYPE);
        return cache;
    }
}
