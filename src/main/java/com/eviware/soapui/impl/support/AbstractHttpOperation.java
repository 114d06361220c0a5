package com.eviware.soapui.impl.support;

import com.eviware.soapui.model.iface.Attachment;
import com.eviware.soapui.model.iface.Operation;

public interface AbstractHttpOperation extends Operation {

    @Override
    AbstractInterface<?, ? extends AbstractHttpOperation> getInterface();

    Attachment.AttachmentEncoding getAttachmentEncoding(String part, boolean isRequest);

    void moveRequest(int index, int offset);
}
