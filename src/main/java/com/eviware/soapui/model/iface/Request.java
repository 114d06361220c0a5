package com.eviware.soapui.model.iface;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.support.IncorrectEndpointException;
import com.eviware.soapui.support.MissedEndpointException;

public interface Request extends ModelItem, ApiConnection {

    String getRequestContent();

    String getEncoding();

    void setEncoding(String encoding);

    String getTimeout();

    String getUsername();

    String getPassword();

    String getAuthType();

    void addSubmitListener(SubmitListener listener);

    void removeSubmitListener(SubmitListener listener);

    Submit submit(SubmitContext submitContext, boolean async)
            throws SubmitException, MissedEndpointException, IncorrectEndpointException;

    Attachment[] getAttachments();

    MessagePart[] getRequestParts();

    MessagePart[] getResponseParts();

    class SubmitException extends Exception {

        public SubmitException(String message) {
            super(message);
        }
    }
}
