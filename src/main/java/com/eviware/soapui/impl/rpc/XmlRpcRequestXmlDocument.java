package com.eviware.soapui.impl.rpc;

import com.eviware.soapui.support.editor.xml.HttpRequestXmlDocument;

// the content of an XML-RPC request (its methodCall document), as an editor shows and edits it
public class XmlRpcRequestXmlDocument extends HttpRequestXmlDocument {

    private final XmlRpcRequest request;

    public XmlRpcRequestXmlDocument(XmlRpcRequest request) {
        super(request);
        this.request = request;
    }

    public XmlRpcRequest getRequest() {
        return request;
    }
}
