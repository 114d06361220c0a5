package com.eviware.soapui.impl.support;

public interface DefinitionContext {

    boolean isCached();

    void release();
}
