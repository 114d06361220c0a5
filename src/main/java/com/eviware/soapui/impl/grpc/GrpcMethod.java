/*
 * Models one gRPC method of a service as an Operation. Its requests are GrpcOperation children,
 * created one per operation entry in the method config, in config order. The streaming flags are
 * read live from the config's input and output types, and each child derives its call type from
 * them. An auth profile holder, backed by an adapter over the same config, is created after the
 * children. resetConfigOnMove and release cascade to the children, because the children hold parts
 * of this method's config.
 */
package com.eviware.soapui.impl.grpc;

import com.eviware.soapui.config.AuthProfileHolderEnvironmentSpecConfig;
import com.eviware.soapui.config.GrpcMethodConfig;
import com.eviware.soapui.config.ModelItemConfig;
import com.eviware.soapui.environmentspec.AuthProfileHolderContainer;
import com.eviware.soapui.environmentspec.BaseEnvironmentSpecConfigAdapter;
import com.eviware.soapui.environmentspec.DefaultAuthProfileHolder;
import com.eviware.soapui.environmentspec.DefaultAuthProfileHolderConfigAdapter;
import com.eviware.soapui.impl.AuthRepository.AuthProfileHolder;
import com.eviware.soapui.impl.wsdl.AbstractWsdlModelItem;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.MessagePart;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.iface.Request;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class GrpcMethod extends AbstractWsdlModelItem<GrpcMethodConfig> implements Operation, AuthProfileHolderContainer {

    /**
     * Kept in config order, so position i matches getOperationArray(i) of the config;
     * resetConfigOnMove depends on this.
     */
    private final List<GrpcOperation> operations = new ArrayList<>();
    private final GrpcService service ;
    private AuthProfileHolder authProfileHolder;

    protected GrpcMethod(GrpcMethodConfig config, GrpcService parent) {
        super(config, parent, "/grpc_method.svg");

        service = parent;
        config.getOperationList().forEach(op -> {
            operations.add(new GrpcOperation(op,this));
        });

        // The holder's adapter wraps the config as it stands at construction; resetConfigOnMove
        // later repoints it.
        createAuthProfileHolder();
    }

    public GrpcOperation getOperationAt(int index) {
        // An index outside 0..size-1 throws IndexOutOfBoundsException from the list.
        return operations.get(index);
    }

    public List<GrpcOperation> getOperationList() {
        // Returns a copy, so callers cannot add or remove children through it.
        return new ArrayList<>(operations);
    }

    public GrpcService getService() {
        return service;
    }

    /**
     * True only when neither direction streams. For example, streaming input with plain output
     * gives false.
     */
    @Override
    public boolean isUnidirectional() {
        // Bidirectional = Server is streaming = output, Client is streaming = input
        return !isStreamInput() && !isStreamOutput();
    }

    @Override
    public boolean isBidirectional() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Request getRequestAt(int i) {
        return getOperationAt(i) ;
    }

    @Override
    public Request getRequestByName(String s) {
        // Every child's name comes from its type, and that type depends only on this method's
        // flags, so all children share one name. A match therefore returns the first child, and
        // any other name gives null.
        return getRequestList().stream().filter(i -> i.getName().equals(s)).findFirst().orElse(null);
    }

    @Override
    public List<Request> getRequestList() {
        // A fresh copy, widened to the Request type the interface requires.
        return new ArrayList<>(operations);
    }

    @Override
    public int getRequestCount() {
        return operations.size();
    }

    @Override
    public List<? extends ModelItem> getChildren() {
        return getOperationList();
    }

    @Override
    public Interface getInterface() {
        return getService();
    }

    @Override
    public MessagePart[] getDefaultRequestParts() {
        throw new UnsupportedOperationException();
    }

    @Override
    public MessagePart[] getDefaultResponseParts() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String createRequest(boolean multiple) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String createResponse(boolean multiple) {
        throw new UnsupportedOperationException();
    }

    public boolean isStreamInput() {
        // False when the config has no input type element, so a method without one counts as
        // non-streaming on input.
        return getConfig().isSetInputType() && getConfig().getInputType().getStream();
    }

    public boolean isStreamOutput() {
        return getConfig().isSetOutputType() && getConfig().getOutputType().getStream();
    }

    @Override
    public void resetConfigOnMove(ModelItemConfig config) {
        GrpcMethodConfig grpcMethodConfig = (GrpcMethodConfig) config;
        // The config is swapped first, so the adapter and the children are repointed into the new
        // config tree.
        this.setConfig(grpcMethodConfig);

        BaseEnvironmentSpecConfigAdapter configAdapter = this.getConfigAdapter();
        if (configAdapter != null) {
            ((GrpcMethodConfigAdapter)configAdapter).setConfig(grpcMethodConfig);
        }
        // Children are matched to the new config's operation entries by position. The new config
        // must therefore list them in the same order and be at least as long.
        for (int i = 0; i < operations.size(); i++) {
            operations.get(i).resetConfigOnMove(grpcMethodConfig.getOperationArray(i));
        }
    }

    @Override
    public void release() {
        // Children are released before this method's own holder and before the base-class release.
        operations.stream().forEach(GrpcOperation::release);
        this.releaseAuthProfileHolder();

        super.release();
    }

    @Override
    public AuthProfileHolder getAuthProfileHolder() {
        return authProfileHolder;
    }

    private void createAuthProfileHolder() {
        authProfileHolder = new DefaultAuthProfileHolder<GrpcMethodConfigAdapter>(this, new GrpcMethodConfigAdapter(getConfig()));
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
     * Maps the auth-profile environment-spec get, add and remove operations onto the
     * environmentSpec element of the method config.
     */
    private class GrpcMethodConfigAdapter extends DefaultAuthProfileHolderConfigAdapter<GrpcMethodConfig> {

        public GrpcMethodConfigAdapter(GrpcMethodConfig config) {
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
         * Overridden here so the enclosing GrpcMethod can call it when it repoints the adapter.
         */
        @Override
        protected void setConfig(GrpcMethodConfig config) {
            super.setConfig(config);
        }
    }
}
