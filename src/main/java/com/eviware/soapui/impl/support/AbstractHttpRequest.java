package com.eviware.soapui.impl.support;

import com.eviware.soapui.config.AbstractRequestConfig;
import com.eviware.soapui.impl.wsdl.AbstractWsdlModelItem;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Attachment;
import com.eviware.soapui.model.iface.MessagePart;
import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.model.iface.SubmitListener;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

// the request of an HTTP-based operation, stored in its AbstractRequest config (endpoint, content, encoding, credentials)
public abstract class AbstractHttpRequest<T extends AbstractRequestConfig> extends AbstractWsdlModelItem<T> implements Request {

    public static final String ENDPOINT_PROPERTY = "endpoint";
    public static final String REQUEST_PROPERTY = "request";
    public static final String ENCODING_PROPERTY = "encoding";

    private static final String ESCAPED_CARRIAGE_RETURN = "&#13;";

    private final AbstractHttpOperation operation;
    private final boolean forLoadTest;
    private final Set<SubmitListener> submitListeners = new CopyOnWriteArraySet<>();

    protected AbstractHttpRequest(T config, AbstractHttpOperation operation, String icon, boolean forLoadTest) {
        super(config, operation, icon);
        this.operation = operation;
        this.forLoadTest = forLoadTest;
    }

    @Override
    public AbstractHttpOperation getOperation() {
        return operation;
    }

    public boolean isForLoadTest() {
        return forLoadTest;
    }

    @Override
    public String getEndpoint() {
        return getConfig().getEndpoint();
    }

    @Override
    public void setEndpoint(String endpoint) {
        String old = getEndpoint();
        if (endpoint == null ? old == null : endpoint.equals(old)) {
            return;
        }
        getConfig().setEndpoint(endpoint);
        notifyPropertyChanged(ENDPOINT_PROPERTY, old, endpoint);
    }

    @Override
    public String getRequestContent() {
        return getConfig().getRequest();
    }

    public void setRequestContent(String content) {
        String old = getRequestContent();
        if (content == null ? old == null : content.equals(old)) {
            return;
        }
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

    protected Set<SubmitListener> getSubmitListeners() {
        return submitListeners;
    }

    @Override
    public Attachment[] getAttachments() {
        return new Attachment[0];
    }

    @Override
    public MessagePart[] getRequestParts() {
        return operation.getDefaultRequestParts();
    }

    @Override
    public MessagePart[] getResponseParts() {
        return operation.getDefaultResponseParts();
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

    // XML normalizes "\r\n" to "\n": carriage returns kept in a config are escaped and restored on the way out
    public static String escapeCarriageReturnsIn(String content) {
        return content == null ? null : content.replace("\r", ESCAPED_CARRIAGE_RETURN);
    }

    public static String unescapeCarriageReturnsIn(String content) {
        return content == null ? null : content.replace(ESCAPED_CARRIAGE_RETURN, "\r");
    }
}
