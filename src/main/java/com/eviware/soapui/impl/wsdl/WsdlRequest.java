package com.eviware.soapui.impl.wsdl;

import com.eviware.soapui.config.CallConfig;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Attachment;
import com.eviware.soapui.model.iface.MessagePart;
import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.model.iface.Submit;
import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.iface.SubmitListener;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class WsdlRequest extends AbstractWsdlModelItem<CallConfig> implements Request {

    public static final String ICON_NAME = "/soap_request.svg";
    public static final String ENDPOINT_PROPERTY = "endpoint";
    public static final String REQUEST_PROPERTY = "request";
    public static final String ENCODING_PROPERTY = "encoding";

    private final WsdlOperation operation;
    private final Set<SubmitListener> submitListeners = new CopyOnWriteArraySet<>();

    public WsdlRequest(WsdlOperation operation, CallConfig config) {
        super(config, operation, ICON_NAME);
        this.operation = operation;
    }

    @Override
    public WsdlOperation getOperation() {
        return operation;
    }

    @Override
    public String getEndpoint() {
        return getConfig().getEndpoint();
    }

    @Override
    public void setEndpoint(String endpoint) {
        String old = getEndpoint();
        getConfig().setEndpoint(endpoint);
        notifyPropertyChanged(ENDPOINT_PROPERTY, old, endpoint);
    }

    @Override
    public String getRequestContent() {
        return getConfig().getRequest();
    }

    public void setRequestContent(String content) {
        String old = getRequestContent();
        getConfig().setRequest(content);
        notifyPropertyChanged(REQUEST_PROPERTY, old, content);
    }

    @Override
    public String getEncoding() {
        return getConfig().getEncoding();
    }

    @Override
    public void setEncoding(String encoding) {
        String old = getEncoding();
        getConfig().setEncoding(encoding);
        notifyPropertyChanged(ENCODING_PROPERTY, old, encoding);
    }

    @Override
    public String getTimeout() {
        return getConfig().getTimeout();
    }

    @Override
    public String getUsername() {
        return getConfig().getUsername();
    }

    @Override
    public String getPassword() {
        return getConfig().getPassword();
    }

    @Override
    public String getAuthType() {
        return getConfig().getAuthType();
    }

    @Override
    public void addSubmitListener(SubmitListener listener) {
        submitListeners.add(listener);
    }

    @Override
    public void removeSubmitListener(SubmitListener listener) {
        submitListeners.remove(listener);
    }

    @Override
    public Submit submit(SubmitContext submitContext, boolean async) throws SubmitException {
        throw new UnsupportedOperationException();
    }

    public int getAttachmentCount() {
        return getConfig().sizeOfAttachmentArray();
    }

    @Override
    public Attachment[] getAttachments() {
        throw new UnsupportedOperationException();
    }

    @Override
    public MessagePart[] getRequestParts() {
        throw new UnsupportedOperationException();
    }

    @Override
    public MessagePart[] getResponseParts() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<? extends ModelItem> getChildren() {
        return Collections.emptyList();
    }

    @Override
    public void release() {
        submitListeners.clear();
        super.release();
    }
}
