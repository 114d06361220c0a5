package com.eviware.soapui.impl.support.definition.support;

import com.eviware.soapui.impl.support.definition.DefinitionLoader;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public abstract class AbstractDefinitionLoader implements DefinitionLoader {

    @Override
    public XmlObject loadXmlObject(String url, XmlOptions options) throws Exception {
        return XmlObject.Factory.parse(loadDefinition(url), options);
    }
}
