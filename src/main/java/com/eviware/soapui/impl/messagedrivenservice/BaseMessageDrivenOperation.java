/*
 * Models one operation of a message-driven channel. It keeps its schema id and a flag for whether
 * the schema came from a definition in its config, and it reports changes to the schema id as
 * property events. In this class the operation holds no requests: the request lookups, counts,
 * parts and templates return null, zero or empty values. An auth profile holder is created over
 * the operation config during construction and is released, then cleared, in release.
 */
package com.eviware.soapui.impl.messagedrivenservice;

import com.eviware.soapui.config.AuthProfileHolderEnvironmentSpecConfig;
import com.eviware.soapui.config.BaseMessageDrivenOperationConfig;
import com.eviware.soapui.config.SchemaConfig;
import com.eviware.soapui.environmentspec.AuthProfileHolderContainer;
import com.eviware.soapui.environmentspec.DefaultAuthProfileHolder;
import com.eviware.soapui.environmentspec.DefaultAuthProfileHolderConfigAdapter;
import com.eviware.soapui.impl.AuthRepository.AuthProfileHolder;
import com.eviware.soapui.impl.support.AbstractHttpOperation;
import com.eviware.soapui.impl.support.AbstractInterface;
import com.eviware.soapui.impl.support.schema.SchemasCache;
import com.eviware.soapui.impl.wsdl.AbstractWsdlModelItem;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Attachment;
import com.eviware.soapui.model.iface.MessagePart;
import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.support.StringUtils;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class BaseMessageDrivenOperation<T extends BaseMessageDrivenOperationConfig> extends AbstractWsdlModelItem<T>
        implements AuthProfileHolderContainer, AbstractHttpOperation {
    public static final String CHILD_MESSAGE_DRIVEN_MESSAGE_PROPERTY = "childMessageDrivenMessage";
    /**
     * Property-change name that setSchemaId fires when the stored schema id actually changes.
     */
    public static final String SCHEMA_ID_PROPERTY_NAME = "schemaId";

    private MessageDrivenChannel channel;
    private AuthProfileHolder authProfileHolder;

    /**
     * Lets the default auth profile holder read, create and remove the environment-spec element
     * inside the operation config.
     */
    protected class MessageDrivenOperationConfigAdapter
            extends DefaultAuthProfileHolderConfigAdapter<BaseMessageDrivenOperationConfig> {
        public MessageDrivenOperationConfigAdapter(BaseMessageDrivenOperationConfig config) {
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
         * Re-declared so the owning operation can point the adapter at a new config after a move,
         * as MessageDrivenPublishOperation.resetConfigOnMove does; otherwise the adapter would
         * keep editing the old config.
         */
        @Override
        protected void setConfig(BaseMessageDrivenOperationConfig config) {
            super.setConfig(config);
        }
    }

    /**
     * The channel is stored before the auth profile holder is built, and the holder is built after
     * super so that getConfig already returns this config.
     */
    protected BaseMessageDrivenOperation(T config, MessageDrivenChannel channel, String icon) {
        super(config, channel, icon);
        this.channel = channel;

        createAuthProfileHolder();
    }

    @Override
    public Attachment.AttachmentEncoding getAttachmentEncoding(String part, boolean request) {
        return null;
    }

    @Override
    public AbstractInterface<?, ? extends AbstractHttpOperation> getInterface() {
        // The channel's interface is cast through the raw AbstractInterface type so that it fits
        // the wildcard return type.
        return (AbstractInterface<?, ? extends AbstractHttpOperation>) (AbstractInterface) channel.getInterface();
    }

    public MessageDrivenChannel getChannel() {
        return channel;
    }

    @Override
    public void moveRequest(int fromIndex, int toIndex) {

    }

    @Override
    public boolean isUnidirectional() {
        return false;
    }

    @Override
    public boolean isBidirectional() {
        return false;
    }

    @Override
    public Request getRequestAt(int index) {
        return null;
    }

    @Override
    public Request getRequestByName(String name) {
        return null;
    }

    /**
     * MessageDrivenChannel sums these lists and counts over its operations, so with empty lists
     * and a count of 0 an operation of this class adds nothing to the channel's totals.
     */
    @Override
    public List<Request> getRequestList() {
        return Collections.emptyList();
    }

    @Override
    public int getRequestCount() {
        return 0;
    }

    @Override
    public MessagePart[] getDefaultRequestParts() {
        return new MessagePart[0];
    }

    @Override
    public MessagePart[] getDefaultResponseParts() {
        return new MessagePart[0];
    }

    @Override
    public String createRequest(boolean useOptional) {
        return null;
    }

    @Override
    public String createResponse(boolean useOptional) {
        return null;
    }

    @Override
    public AuthProfileHolder getAuthProfileHolder() {
        return authProfileHolder;
    }

    @Override
    public List<? extends ModelItem> getChildren() {
        return Collections.emptyList();
    }

    @Override
    public void release() {
        super.release();

        releaseAuthProfileHolder();
    }

    /**
     * The holder wraps this operation and an adapter over its config, so auth environment settings
     * are stored in the operation config.
     */
    private void createAuthProfileHolder() {
        authProfileHolder = new DefaultAuthProfileHolder<>(this, new MessageDrivenOperationConfigAdapter((BaseMessageDrivenOperationConfig) getConfig()));
    }

    /**
     * The null check makes a second release do nothing; after release, getAuthProfileHolder
     * returns null.
     */
    private void releaseAuthProfileHolder() {
        if(authProfileHolder != null) {
            authProfileHolder.release();
            authProfileHolder = null;
        }
    }

    public String getSchemaId() {
        return getConfig().getSchemaId();
    }

    /**
     * Writes and notifies only on a real change: setting "a" when "a" is stored does nothing,
     * while "a" to "b" stores "b" and fires SCHEMA_ID_PROPERTY_NAME with old "a" and new "b".
     */
    public void setSchemaId(String newSchemaId) {
        String oldSchemaId = getSchemaId();
        if (!StringUtils.sameString(oldSchemaId, newSchemaId)) {
            getConfig().setSchemaId(newSchemaId);
            notifyPropertyChanged(SCHEMA_ID_PROPERTY_NAME, oldSchemaId, newSchemaId);
        }
    }

    /**
     * Each call builds a fresh SchemasCache over the project and looks the id up there; it returns
     * null without a lookup when the schema id has no content.
     */
    @Nullable
    public SchemaConfig getSchemaConfig() {
        String schemaId = getSchemaId();
        if (StringUtils.hasContent(schemaId)) {
            SchemasCache schemasCache = new SchemasCache(getProject());
            return schemasCache.getSchemaConfig(schemaId);
        }
        return null;
    }

    public void setSchemaWasLoadedFromDefinition(boolean value) {
        getConfig().setSchemaWasLoadedFromDefinition(value);
    }

    public boolean isSchemaLoadedFromDefinition() {
        return getConfig().getSchemaWasLoadedFromDefinition();
    }

    @Override
    public boolean areBuiltInProfilesSupported() {
        return false;
    }
}
