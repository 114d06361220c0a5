package com.eviware.soapui.impl.rpc.support;

import com.eviware.soapui.impl.rpc.XmlRpcService;
import com.eviware.soapui.impl.support.definition.DefinitionLoader;
import com.eviware.soapui.impl.support.definition.support.AbstractInterfaceDefinition;
import com.eviware.soapui.support.xml.XmlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.XmlObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

// the methods that an XML-RPC server described (see XmlRpcIntrospectionLoader); loading adds the ones the service lacks
public class XmlRpcInterfaceDefinition extends AbstractInterfaceDefinition<XmlRpcService> {

    static final String SERVICE = "xmlRpcService";
    static final String URL = "url";
    static final String METHOD = "method";
    static final String NAME = "name";
    static final String HELP = "help";
    static final String SIGNATURE = "signature";
    static final String TYPE = "type";

    public XmlRpcInterfaceDefinition(XmlRpcService iface) {
        super(iface);
    }

    public XmlRpcInterfaceDefinition load(DefinitionLoader loader) throws Exception {
        XmlObject document = loader.loadXmlObject(loader.getBaseURI(), null);
        Element service = (Element) document.getDomNode().getFirstChild();
        for (Node node = service.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (!(node instanceof Element) || !METHOD.equals(node.getLocalName())) {
                continue;
            }
            Element method = (Element) node;
            String name = method.getAttribute(NAME);
            if (getInterface().getOperationByName(name) != null) {
                continue;
            }
            String help = null;
            List<String> signature = new ArrayList<>();
            for (Node child = method.getFirstChild(); child != null; child = child.getNextSibling()) {
                if (HELP.equals(child.getLocalName())) {
                    help = XmlUtils.getNodeValue(child);
                } else if (SIGNATURE.equals(child.getLocalName())) {
                    for (Node type = child.getFirstChild(); type != null; type = type.getNextSibling()) {
                        if (TYPE.equals(type.getLocalName())) {
                            signature.add(XmlUtils.getNodeValue(type));
                        }
                    }
                }
            }
            getInterface().AddMethod(name, help, signature.toArray(new String[0]));
        }
        return this;
    }
}
