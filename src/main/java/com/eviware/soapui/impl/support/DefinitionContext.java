package com.eviware.soapui.impl.support;

import com.eviware.soapui.impl.support.definition.InterfaceDefinition;

public interface DefinitionContext {

    boolean isCached();

    InterfaceDefinition<?> getInterfaceDefinition() throws Exception;

    void release();
}
