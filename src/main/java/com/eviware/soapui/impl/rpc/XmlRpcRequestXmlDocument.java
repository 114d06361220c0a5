package com.eviware.soapui.impl.rpc;

import com.eviware.soapui.impl.support.AbstractHttpRequest;
import com.eviware.soapui.support.editor.xml.AbstractXmlDocument;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

// the content of an XML-RPC request (its methodCall document), as an editor shows and edits it
public class XmlRpcRequestXmlDocument extends AbstractXmlDocument implements PropertyChangeListener {

    private final XmlRpcRequest request;
    private boolean updating;

    public XmlRpcRequestXmlDocument(XmlRpcRequest request) {
        this.request = request;
        request.addPropertyChangeListener(AbstractHttpRequest.REQUEST_PROPERTY, this);
    }

    public XmlRpcRequest getRequest() {
        return request;
    }

    @Override
    public String getXml() {
        return request.getRequestContent();
    }

    @Override
    public void setXml(String xml) {
        String oldXml = getXml();
        updating = true;
        try {
            request.setRequestContent(xml);
        } finally {
            updating = false;
        }
        fireXmlChanged(oldXml, xml);
    }

    // a change made elsewhere (e.g. through a step property) reaches the editors
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        if (!updating) {
            fireXmlChanged((String) evt.getOldValue(), (String) evt.getNewValue());
        }
    }

    @Override
    public void release() {
        request.removePropertyChangeListener(AbstractHttpRequest.REQUEST_PROPERTY, this);
        super.release();
    }
}
