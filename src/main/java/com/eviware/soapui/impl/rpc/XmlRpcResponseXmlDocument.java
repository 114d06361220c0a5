package com.eviware.soapui.impl.rpc;

import com.eviware.soapui.impl.support.AbstractHttpRequest;
import com.eviware.soapui.support.editor.xml.AbstractXmlDocument;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

// the content of the last response of an XML-RPC request (its methodResponse document); it follows each new response
public class XmlRpcResponseXmlDocument extends AbstractXmlDocument implements PropertyChangeListener {

    private final XmlRpcRequest request;
    private String xml;

    public XmlRpcResponseXmlDocument(XmlRpcRequest request) {
        this.request = request;
        xml = request.getResponseContent();
        request.addPropertyChangeListener(AbstractHttpRequest.RESPONSE_CONTENT_PROPERTY, this);
    }

    public XmlRpcRequest getRequest() {
        return request;
    }

    @Override
    public String getXml() {
        return xml;
    }

    // the text shown for the response; the response itself stays as it was received
    @Override
    public void setXml(String xml) {
        String oldXml = this.xml;
        this.xml = xml;
        fireXmlChanged(oldXml, xml);
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        setXml(request.getResponseContent());
    }

    @Override
    public void release() {
        request.removePropertyChangeListener(AbstractHttpRequest.RESPONSE_CONTENT_PROPERTY, this);
        super.release();
    }
}
