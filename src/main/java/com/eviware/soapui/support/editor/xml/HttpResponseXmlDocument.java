package com.eviware.soapui.support.editor.xml;

import com.eviware.soapui.impl.support.AbstractHttpRequest;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

// the content of the last response of an HTTP request; it follows each new response
public class HttpResponseXmlDocument extends AbstractXmlDocument implements PropertyChangeListener {

    private final AbstractHttpRequest<?> request;
    private String xml;

    public HttpResponseXmlDocument(AbstractHttpRequest<?> request) {
        this.request = request;
        xml = request.getResponseContent();
        request.addPropertyChangeListener(AbstractHttpRequest.RESPONSE_CONTENT_PROPERTY, this);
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
