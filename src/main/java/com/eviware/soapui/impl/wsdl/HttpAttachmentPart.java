package com.eviware.soapui.impl.wsdl;

import com.eviware.soapui.model.iface.MessagePart;

// a named part of an HTTP message that carries an attachment
public class HttpAttachmentPart implements MessagePart.AttachmentPart {

    private final String name;

    public HttpAttachmentPart(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
