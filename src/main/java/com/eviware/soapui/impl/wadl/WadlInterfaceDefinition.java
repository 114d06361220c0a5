package com.eviware.soapui.impl.wadl;

import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.support.definition.DefinitionLoader;
import com.eviware.soapui.impl.support.definition.support.AbstractInterfaceDefinition;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

// the WADL document of a REST service
public class WadlInterfaceDefinition extends AbstractInterfaceDefinition<AbstractRestService> {

    private XmlObject wadlDefinition;

    public WadlInterfaceDefinition(AbstractRestService iface) {
        super(iface);
    }

    public WadlInterfaceDefinition load(DefinitionLoader loader) throws Exception {
        wadlDefinition = loader.loadXmlObject(loader.getBaseURI(), new XmlOptions().setLoadLineNumbers());
        return this;
    }

    public XmlObject getWadlDefinition() {
        return wadlDefinition;
    }
}
