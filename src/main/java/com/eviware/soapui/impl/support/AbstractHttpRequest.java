package com.eviware.soapui.impl.support;

import com.eviware.soapui.config.AbstractRequestConfig;
import com.eviware.soapui.config.AttachmentConfig;
import com.eviware.soapui.impl.wsdl.AbstractWsdlModelItem;
import com.eviware.soapui.impl.wsdl.WsdlSubmit;
import com.eviware.soapui.impl.wsdl.submit.RequestTransportRegistry;
import com.eviware.soapui.impl.wsdl.submit.transports.http.HttpResponse;
import com.eviware.soapui.impl.wsdl.support.InConfigFileAttachment;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.environment.EnvironmentUtils;
import com.eviware.soapui.model.iface.Attachment;
import com.eviware.soapui.model.iface.MessagePart;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.model.iface.Submit;
import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.iface.SubmitListener;
import com.eviware.soapui.model.propertyexpansion.PropertyExpander;
import com.eviware.soapui.support.IncorrectEndpointException;
import com.eviware.soapui.support.MissedEndpointException;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;
import com.eviware.soapui.ui.support.EndpointUtil;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.swing.ImageIcon;
import javax.swing.Timer;

// the request of an HTTP-based operation, stored in its AbstractRequest config (endpoint, content, encoding, credentials)
public abstract class AbstractHttpRequest<T extends AbstractRequestConfig> extends AbstractWsdlModelItem<T> implements Request {

    public static final String ENDPOINT_PROPERTY = "endpoint";
    public static final String REQUEST_PROPERTY = "request";
    public static final String ENCODING_PROPERTY = "encoding";
    public static final String RESPONSE_PROPERTY = "response";
    public static final String RESPONSE_CONTENT_PROPERTY = "responseContent";

    private static final String ESCAPED_CARRIAGE_RETURN = "&#13;";

    private final Operation operation;
    private final boolean forLoadTest;
    private final Set<SubmitListener> submitListeners = new CopyOnWriteArraySet<>();
    private final List<Attachment> attachments = new ArrayList<>();
    private HttpResponse response;

    protected AbstractHttpRequest(T config, Operation operation, String icon, boolean forLoadTest) {
        super(config, operation, icon);
        this.operation = operation;
        this.forLoadTest = forLoadTest;

        for (AttachmentConfig attachmentConfig : config.getAttachmentList()) {
            attachments.add(new InConfigFileAttachment(attachmentConfig));
        }

        if (!forLoadTest && !GraphicsEnvironment.isHeadless()) {
            RequestIconAnimator<?> iconAnimator = initIconAnimator();
            if (iconAnimator != null) {
                addSubmitListener(iconAnimator);
            }
        }
    }

    // the animator that shows the request as running while it is submitted; null for none
    protected RequestIconAnimator<?> initIconAnimator() {
        return null;
    }

    // a request without an endpoint gets the first endpoint of its interface
    protected void initEndpoints() {
        if (getConfig().getEndpoint() != null || operation == null) {
            return;
        }
        String[] endpoints = operation.getInterface().getEndpoints();
        if (endpoints.length > 0) {
            setEndpoint(endpoints[0]);
        }
    }

    @Override
    public Operation getOperation() {
        return operation;
    }

    public boolean isForLoadTest() {
        return forLoadTest;
    }

    // the request's own endpoint is where it goes with no environment; with one, it goes to that environment's endpoint
    // for its service unless its own is a custom one
    @Override
    public String getEndpoint() {
        return EnvironmentUtils.getEndpoint(this, getConfig().getEndpoint());
    }

    @Override
    public void setEndpoint(String endpoint) {
        String old = getEndpoint();
        String own = getConfig().getEndpoint();
        if (endpoint == null ? own == null : endpoint.equals(own)) {
            return;
        }
        getConfig().setEndpoint(endpoint);
        notifyPropertyChanged(ENDPOINT_PROPERTY, old, getEndpoint());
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

    // checks the expanded endpoint, then sends the request through the transport of the endpoint's protocol
    @Override
    public Submit submit(SubmitContext submitContext, boolean async)
            throws SubmitException, MissedEndpointException, IncorrectEndpointException {
        String endpoint = PropertyExpander.expandProperties(submitContext, getEndpoint());
        EndpointUtil.checkEndpoint(this, endpoint);
        try {
            WsdlSubmit<AbstractHttpRequest<?>> submitter = new WsdlSubmit<>(this, getSubmitListeners(),
                    RequestTransportRegistry.getTransport(endpoint, submitContext));
            submitter.submitRequest(submitContext, async);
            return submitter;
        } catch (RequestTransportRegistry.MissingTransportException e) {
            throw new SubmitException(e.getMessage());
        }
    }

    @Override
    public Attachment[] getAttachments() {
        return attachments.toArray(new Attachment[0]);
    }

    public int getAttachmentCount() {
        return getConfig().sizeOfAttachmentArray();
    }

    public List<Attachment> getAttachmentsList() {
        return attachments;
    }

    public HttpResponse getResponse() {
        return response;
    }

    public void setResponse(HttpResponse response, SubmitContext context) {
        HttpResponse oldResponse = this.response;
        this.response = response;
        notifyPropertyChanged(RESPONSE_PROPERTY, oldResponse, response);
        notifyPropertyChanged(RESPONSE_CONTENT_PROPERTY, oldResponse == null ? null : oldResponse.getContentAsString(),
                getResponseContent());
    }

    public String getResponseContent() {
        return response == null ? null : response.getContentAsString();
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
        response = null;
        super.release();
    }

    // XML normalizes "\r\n" to "\n": carriage returns kept in a config are escaped and restored on the way out
    public static String escapeCarriageReturnsIn(String content) {
        return content == null ? null : content.replace("\r", ESCAPED_CARRIAGE_RETURN);
    }

    public static String unescapeCarriageReturnsIn(String content) {
        return content == null ? null : content.replace(ESCAPED_CARRIAGE_RETURN, "\r");
    }

    // while the request is submitted, its icon cycles through the base icon and the numbered animation icons
    // (for "/request.svg" and count 3: "/request_1.svg" .. "/request_3.svg")
    public static class RequestIconAnimator<T extends AbstractHttpRequest<?>> implements SubmitListener {

        private static final int DELAY = 200;

        private final T target;
        private final ImageIcon baseIcon;
        private final List<ImageIcon> animationIcons = new ArrayList<>();
        private Timer timer;
        private int index;

        public RequestIconAnimator(T target, String baseIcon, String animationIcon, int count) {
            this.target = target;
            this.baseIcon = SVGCollectionManager.getOrCreateImage(baseIcon, SVGIconState.DEFAULT);
            int dot = animationIcon.lastIndexOf('.');
            for (int i = 1; i <= count; i++) {
                String name = count == 1 ? animationIcon
                        : animationIcon.substring(0, dot) + "_" + i + animationIcon.substring(dot);
                animationIcons.add(SVGCollectionManager.getOrCreateImage(name, SVGIconState.DEFAULT));
            }
        }

        public T getTarget() {
            return target;
        }

        public boolean isRunning() {
            return timer != null;
        }

        @Override
        public boolean beforeSubmit(Submit submit, SubmitContext context) {
            UISupport.invokeLater(this::start);
            return true;
        }

        @Override
        public void afterSubmit(Submit submit, SubmitContext context) {
            UISupport.invokeLater(this::stop);
        }

        private void start() {
            if (timer != null || animationIcons.isEmpty()) {
                return;
            }
            index = 0;
            timer = new Timer(DELAY, e -> {
                target.setIcon(animationIcons.get(index));
                index = (index + 1) % animationIcons.size();
            });
            timer.start();
        }

        private void stop() {
            if (timer == null) {
                return;
            }
            timer.stop();
            timer = null;
            target.setIcon(baseIcon);
        }
    }
}
