package com.eviware.soapui.support.editor.xml;

import com.eviware.soapui.impl.support.AbstractHttpRequest;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

// the content of an HTTP request, as an editor shows and edits it
public class HttpRequestXmlDocument extends AbstractXmlDocument implements PropertyChangeListener {

    private final AbstractHttpRequest<?> request;
    private boolean updating;

    public HttpRequestXmlDocument(AbstractHttpRequest<?> request) {
        this.request = request;
        request.addPropertyChangeListener(AbstractHttpRequest.REQUEST_PROPERTY, this);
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
