package com.eviware.soapui.impl.support.definition.support;

import com.eviware.soapui.impl.support.AbstractInterface;
import com.eviware.soapui.impl.support.definition.DefinitionCache;
import com.eviware.soapui.impl.support.definition.InterfaceDefinition;

public abstract class AbstractInterfaceDefinition<T extends AbstractInterface<?, ?>> implements InterfaceDefinition<T> {

    private T iface;
    private DefinitionCache definitionCache;

    protected AbstractInterfaceDefinition(T iface) {
        this.iface = iface;
    }

    @Override
    public T getInterface() {
        return iface;
    }

    public void setInterface(T iface) {
        this.iface = iface;
    }

    @Override
    public DefinitionCache getDefinitionCache() {
        return definitionCache;
    }

    @Override
    public void setDefinitionCache(DefinitionCache definitionCache) {
        this.definitionCache = definitionCache;
    }

    @Override
    public void release() {
        definitionCache = null;
    }
}
