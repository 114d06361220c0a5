package com.eviware.soapui.impl.multiconfiguration.grpc;

import com.eviware.soapui.config.CompressedStringConfig;
import com.eviware.soapui.config.GrpcStepConfig;
import com.eviware.soapui.config.MessageListConfig;
import com.eviware.soapui.impl.grpc.GrpcMethod;
import com.eviware.soapui.impl.grpc.GrpcOperation;
import com.eviware.soapui.impl.grpc.GrpcService;
import com.eviware.soapui.impl.grpc.GrpcSubmit;
import com.eviware.soapui.impl.grpc.submit.GrpcClientRequestTransport;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.submit.RequestFilter;
import com.eviware.soapui.impl.wsdl.submit.RequestTransport;
import com.eviware.soapui.impl.wsdl.support.CompressedStringSupport;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.environment.EnvironmentUtils;
import com.eviware.soapui.model.iface.Attachment;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.MessagePart;
import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.model.iface.Submit;
import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.iface.SubmitListener;
import com.eviware.soapui.model.propertyexpansion.PropertyExpander;
import com.eviware.soapui.model.settings.Settings;
import com.eviware.soapui.model.support.AbstractModelItem;
import com.eviware.soapui.support.MissedEndpointException;
import com.eviware.soapui.support.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.swing.ImageIcon;

/**
 * The gRPC call of an API Connection test step, kept in the step's GrpcStepConfig: the operation it calls
 * (by ID), the endpoint, the request messages and whether default values are printed in the response.
 * Its name, icon and settings are those of the step.
 */
public class GrpcRequest extends AbstractModelItem implements GrpcRequestInterface {

    public static final String ENDPOINT_PROPERTY = "endpoint";
    private static final String MISSED_ENDPOINT_MESSAGE = "The endpoint of the gRPC request [%s] is not set";

    private final ModelItem parent;
    private final GrpcStepConfig config;
    private final Set<SubmitListener> submitListeners = new CopyOnWriteArraySet<>();
    private final RequestTransport transport = new GrpcClientRequestTransport();

    public GrpcRequest(ModelItem parent, GrpcStepConfig config) {
        this.parent = parent;
        this.config = config;
        transport.addRequestFilter(new MessageExpansionFilter());
    }

    @Override
    public String getName() {
        return parent.getName();
    }

    @Override
    public void setName(String name) {
        if (parent instanceof AbstractModelItem) {
            ((AbstractModelItem) parent).setName(name);
        }
    }

    @Override
    public String getId() {
        return parent.getId();
    }

    @Override
    public ImageIcon getIcon() {
        return parent.getIcon();
    }

    @Override
    public String getDescription() {
        return parent.getDescription();
    }

    @Override
    public Settings getSettings() {
        return parent.getSettings();
    }

    @Override
    public List<? extends ModelItem> getChildren() {
        return Collections.emptyList();
    }

    @Override
    public ModelItem getParent() {
        return parent;
    }

    // the gRPC method whose ID (or whose operation's ID) the step refers to
    @Override
    public GrpcMethod getOperation() {
        String operationId = config.getOperationId();
        WsdlProject project = getProject();
        if (StringUtils.isNullOrEmpty(operationId) || project == null) {
            return null;
        }
        for (Interface<?> iface : project.getInterfaceList()) {
            if (!(iface instanceof GrpcService)) {
                continue;
            }
            for (GrpcMethod method : ((GrpcService) iface).getOperationList()) {
                if (operationId.equals(method.getId())) {
                    return method;
                }
                for (GrpcOperation operation : method.getOperationList()) {
                    if (operationId.equals(operation.getId())) {
                        return method;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public Interface getInterface() {
        GrpcMethod method = getOperation();
        return method == null ? null : method.getInterface();
    }

    private WsdlProject getProject() {
        ModelItem item = parent;
        while (item != null && !(item instanceof WsdlProject)) {
            item = item.getParent();
        }
        return (WsdlProject) item;
    }

    @Override
    public String getEndpoint() {
        return EnvironmentUtils.getEndpoint(this, config.getEndpoint());
    }

    @Override
    public void setEndpoint(String endpoint) {
        String oldEndpoint = getEndpoint();
        if (StringUtils.sameString(oldEndpoint, endpoint)) {
            return;
        }
        config.setEndpoint(endpoint);
        notifyPropertyChanged(ENDPOINT_PROPERTY, oldEndpoint, endpoint);
    }

    @Override
    public boolean isAddDefaultValuesToResponse() {
        return config.getAddDefaultValuesToResponse();
    }

    @Override
    public List<String> getRequestMessages() {
        List<String> messages = new ArrayList<>();
        MessageListConfig messageList = config.getMessages();
        if (messageList != null) {
            for (CompressedStringConfig message : messageList.getMessageList()) {
                messages.add(CompressedStringSupport.getString(message));
            }
        }
        return messages;
    }

    // the request messages, one JSON message a line
    @Override
    public String getRequestContent() {
        return String.join("\n", getRequestMessages());
    }

    @Override
    public String getEncoding() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setEncoding(String encoding) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getTimeout() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getUsername() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getPassword() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getAuthType() {
        throw new UnsupportedOperationException();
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
    public void addSubmitListener(SubmitListener listener) {
        submitListeners.add(listener);
    }

    @Override
    public void removeSubmitListener(SubmitListener listener) {
        submitListeners.remove(listener);
    }

    public SubmitListener[] getSubmitListeners() {
        return submitListeners.toArray(new SubmitListener[0]);
    }

    @Override
    public Submit submit(SubmitContext submitContext, boolean async) throws SubmitException, MissedEndpointException {
        if (StringUtils.isNullOrEmpty(getEndpoint())) {
            throw new MissedEndpointException(String.format(MISSED_ENDPOINT_MESSAGE, getName()));
        }
        if (getOperation() == null) {
            throw new SubmitException("The gRPC method of [" + getName() + "] is not found in the project");
        }
        return new GrpcSubmit(this, submitContext, transport, async);
    }

    // expands the property expansions in the request messages that the transport is about to send
    private class MessageExpansionFilter implements RequestFilter {

        @Override
        public void filterRequest(SubmitContext context, Request request) {
            @SuppressWarnings("unchecked")
            List<String> messages = (List<String>) context.getProperty(GrpcClientRequestTransport.GRPC_REQUEST_MESSAGES);
            if (messages == null) {
                return;
            }
            List<String> expandedMessages = new ArrayList<>();
            for (String message : messages) {
                expandedMessages.add(PropertyExpander.expandProperties(context, GrpcRequest.this, message));
            }
            context.setProperty(GrpcClientRequestTransport.GRPC_REQUEST_MESSAGES, expandedMessages);
        }

        @Override
        public void afterRequest(SubmitContext context, Request request) {
        }
    }
}
