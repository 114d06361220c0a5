package com.eviware.soapui.impl.wsdl.support;

import com.eviware.soapui.config.AttachmentConfig;
import com.eviware.soapui.model.iface.Attachment;

// an attachment kept in its request's config
public class InConfigFileAttachment implements Attachment {

    private AttachmentConfig config;

    public InConfigFileAttachment(AttachmentConfig config) {
        this.config = config;
    }

    public AttachmentConfig getConfig() {
        return config;
    }

    // the request's config was replaced (moved or reordered): point at the attachment's new config
    public void updateConfig(AttachmentConfig config) {
        this.config = config;
    }
}
