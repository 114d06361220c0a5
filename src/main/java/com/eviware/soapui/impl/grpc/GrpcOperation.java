/*
 * Represents one call shape under a GrpcMethod as a Request. It stores no type of its own: its
 * type and display name are recomputed from the parent's streaming flags on every call. An auth
 * profile holder is created in the constructor, repointed in resetConfigOnMove and released in
 * release. The parent's resetConfigOnMove and release drive these calls for each child.
 */
package com.eviware.soapui.impl.grpc;

import com.eviware.soapui.config.AuthProfileHolderEnvironmentSpecConfig;
import com.eviware.soapui.config.GrpcOperationConfig;
import com.eviware.soapui.config.ModelItemConfig;
import com.eviware.soapui.environmentspec.AuthProfileHolderContainer;
import com.eviware.soapui.environmentspec.BaseEnvironmentSpecConfigAdapter;
import com.eviware.soapui.environmentspec.DefaultAuthProfileHolder;
import com.eviware.soapui.environmentspec.DefaultAuthProfileHolderConfigAdapter;
import com.eviware.soapui.impl.AuthRepository.AuthProfileHolder;
import com.eviware.soapui.impl.wsdl.AbstractWsdlModelItem;
import com.eviware.soapui.model.iface.Attachment;
import com.eviware.soapui.model.iface.MessagePart;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.model.iface.Submit;
import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.iface.SubmitListener;
import com.eviware.soapui.support.MissedEndpointException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class GrpcOperation extends AbstractWsdlModelItem<GrpcOperationConfig> implements Request , AuthProfileHolderContainer {

    private AuthProfileHolder authProfileHolder;


    protected GrpcOperation(GrpcOperationConfig config, GrpcMethod parent) {
        super(config, parent, "/grpc_operation.svg");

        // The holder's adapter wraps the config passed in here; resetConfigOnMove repoints it to a
        // new config.
        createAuthProfileHolder();
    }

    /**
     *
     * @return the GrpcOperationType derived from the streaming flags of the parent method
     */
    public GrpcOperationType getType() {
        // Both flags are checked first; otherwise a method streaming both ways would fall into the
        // input-only branch. For example, input streaming with output not streaming gives
        // CLIENT_STREAM.
        GrpcMethod grpcMethod = getParent();
        if (grpcMethod.isStreamInput() && grpcMethod.isStreamOutput()) {
            return GrpcOperationType.BI_DIRECTIONAL_STREAM;
        } else if (grpcMethod.isStreamInput()) {
            return GrpcOperationType.CLIENT_STREAM;
        } else if (grpcMethod.isStreamOutput()) {
            return GrpcOperationType.SERVER_STREAM;
        }

        // Reached when neither direction streams, including when the method config has no input or
        // output type element.
        return GrpcOperationType.UNARY;
    }

    @Override
    public GrpcMethod getParent() {
        // The constructor takes only a GrpcMethod parent, so the cast holds for instances built
        // through it.
        return (GrpcMethod) super.getParent();
    }

    @Override
    public String getName() {
        // The name is the type's label, such as "Server Stream". It changes whenever the parent's
        // streaming flags change, and siblings under one method always share it.
        return getType().getName();
    }

    @Override
    public void setEndpoint(String endpoint) {
    }

    @Override
    public String getEndpoint() {
        return null;
    }

    @Override
    public String getRequestContent() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getEncoding() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getTimeout() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setEncoding(String encoding) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void addSubmitListener(SubmitListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeSubmitListener(SubmitListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Submit submit(SubmitContext submitContext, boolean async) throws SubmitException, MissedEndpointException {
        throw new UnsupportedOperationException();
    }

    @Override
    public Attachment[] getAttachments() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Operation getOperation() {
        // The operation of this request is the parent GrpcMethod itself.
        return getParent();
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
    public void resetConfigOnMove(ModelItemConfig config) {
        // Any config that is not a GrpcOperationConfig throws ClassCastException here.
        GrpcOperationConfig operationConfig = (GrpcOperationConfig) config;

        setConfig(operationConfig);

        // The adapter is repointed after setConfig, so auth environment-spec reads and writes
        // follow the moved config.
        BaseEnvironmentSpecConfigAdapter configAdapter = this.getConfigAdapter();
        if (configAdapter != null) {
            ((GrpcOperationConfigAdapter)configAdapter).setConfig(operationConfig);
        }
    }

    @Override
    public void release() {
        // The holder is released before the base-class release tears down the model item.
        this.releaseAuthProfileHolder();
        super.release();
    }

    @Override
    public AuthProfileHolder getAuthProfileHolder() {
        return authProfileHolder;
    }

    private void createAuthProfileHolder() {
        authProfileHolder = new DefaultAuthProfileHolder<GrpcOperationConfigAdapter>(this, new GrpcOperationConfigAdapter(getConfig()));
    }

    private void releaseAuthProfileHolder() {
        if (authProfileHolder != null) {
            authProfileHolder.release();
            // Nulling the field makes a second release a no-op.
            authProfileHolder = null;
        }
    }

    @Override
    public boolean areBuiltInProfilesSupported() {
        return false;
    }

    /**
     * Maps environment-spec get, add and remove onto the environmentSpec element of the operation
     * config.
     */
    protected class GrpcOperationConfigAdapter extends DefaultAuthProfileHolderConfigAdapter<GrpcOperationConfig> {

        public GrpcOperationConfigAdapter(GrpcOperationConfig config) {
            super(config);
        }

        @Nullable
        @Override
        protected AuthProfileHolderEnvironmentSpecConfig getEnvironmentSpec() {
            return getConfig().getEnvironmentSpec();
        }

        @Nonnull
        @Override
        protected AuthProfileHolderEnvironmentSpecConfig addNewEnvironmentSpec() {
            return getConfig().addNewEnvironmentSpec();
        }

        @Override
        protected void removeEnvironmentSpec() {
            getConfig().unsetEnvironmentSpec();
        }

        /**
         * Overridden here so the enclosing GrpcOperation can call it from resetConfigOnMove.
         */
        @Override
        protected void setConfig(GrpcOperationConfig config) {
            super.setConfig(config);
        }
    }
}
