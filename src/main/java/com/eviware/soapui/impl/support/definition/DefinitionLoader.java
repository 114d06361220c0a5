package com.eviware.soapui.impl.support.definition;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public interface DefinitionLoader {

    String getBaseURI();

    String getFirstNewURI();

    void setNewBaseURI(String uri);

    String loadDefinition(String url) throws Exception;

    XmlObject loadXmlObject(String url, XmlOptions options) throws Exception;
}
