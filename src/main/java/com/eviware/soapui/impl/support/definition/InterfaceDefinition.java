package com.eviware.soapui.impl.support.definition;

import com.eviware.soapui.model.iface.Interface;

public interface InterfaceDefinition<T extends Interface<?>> {

    T getInterface();

    DefinitionCache getDefinitionCache();

    void setDefinitionCache(DefinitionCache definitionCache);

    void release();
}
