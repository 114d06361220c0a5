package com.eviware.soapui.impl.rpc;

import com.eviware.soapui.support.editor.xml.HttpResponseXmlDocument;

// the content of the last response of an XML-RPC request (its methodResponse document); it follows each new response
public class XmlRpcResponseXmlDocument extends HttpResponseXmlDocument {

    private final XmlRpcRequest request;

    public XmlRpcResponseXmlDocument(XmlRpcRequest request) {
        super(request);
        this.request = request;
    }

    public XmlRpcRequest getRequest() {
        return request;
    }
}
