package com.eviware.soapui.model.iface;

public interface Attachment {

    enum AttachmentEncoding {
        NONE
    }
}
