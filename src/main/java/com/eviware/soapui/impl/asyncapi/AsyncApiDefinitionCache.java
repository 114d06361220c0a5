package com.eviware.soapui.impl.asyncapi;

import com.eviware.soapui.impl.support.AbstractInterface;
import com.eviware.soapui.impl.support.definition.support.CommonDefinitionCache;

public class AsyncApiDefinitionCache<T extends AbstractInterface<?, ?>> extends CommonDefinitionCache<T> {

    public AsyncApiDefinitionCache(T owner) {
        super(owner);
        setDefinitionType("https://www.asyncapi.com/docs/reference/specification");
    }
}
