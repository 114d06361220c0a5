package com.eviware.soapui.model.iface;

public interface MessagePart {

    interface AttachmentPart extends MessagePart {
    }
}
