/*
 * Models a channel of a message-driven service that can hold at most one subscribe and one publish
 * operation. The constructor builds an operation for each operation element present in the config,
 * and the add and delete methods keep the config, the operations list and the two fields in step
 * while firing child-change events. Request queries are answered by walking the operations in list
 * order. The channel listens to its parent service from construction until release. It also checks
 * channel renames against the parent's naming rules and carries config to a new home when it is
 * moved.
 */
package com.eviware.soapui.impl.messagedrivenservice;

import com.eviware.soapui.config.AuthProfileHolderEnvironmentSpecConfig;
import com.eviware.soapui.config.MessageDrivenChannelConfig;
import com.eviware.soapui.config.MessageDrivenPublishOperationConfig;
import com.eviware.soapui.config.MessageDrivenSubscribeOperationConfig;
import com.eviware.soapui.config.ModelItemConfig;
import com.eviware.soapui.environmentspec.AuthProfileHolderContainer;
import com.eviware.soapui.environmentspec.BaseEnvironmentSpecConfigAdapter;
import com.eviware.soapui.environmentspec.DefaultAuthProfileHolder;
import com.eviware.soapui.environmentspec.DefaultAuthProfileHolderConfigAdapter;
import com.eviware.soapui.impl.AuthRepository.AuthProfileHolder;
import com.eviware.soapui.impl.support.schema.SchemasCache;
import com.eviware.soapui.impl.wsdl.AbstractWsdlModelItem;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.MessagePart;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.model.propertyexpansion.PropertyExpansion;
import com.eviware.soapui.model.propertyexpansion.PropertyExpansionContainer;
import com.eviware.soapui.model.propertyexpansion.PropertyExpansionsResult;
import com.eviware.soapui.model.support.ModelSupport;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.components.JPropertyTableServant;
import com.eviware.soapui.ui.common.dialog.additem.ChannelCurator;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MessageDrivenChannel extends AbstractWsdlModelItem<MessageDrivenChannelConfig>
        implements PropertyChangeListener, AuthProfileHolderContainer, Operation, JPropertyTableServant,
        PropertyExpansionContainer {
    /**
     * Property-change name fired with the new operation as the new value when one is added, and
     * with the removed operation as the old value when one is deleted.
     */
    public static final String CHILD_MESSAGE_DRIVEN_OPERATION_PROPERTY = "childMessageDrivenChannel";
    public static final String CHANNEL_ICON_NAME = "/rest_resource.svg";
    public static final String RENAME_CHANNEL_PROPERTY_NAME = "renameChannel";
    public static final String CHANNEL_NAME_PROPERTY_NAME = "name";
    public static final String CHANNEL_CAPTION_PROPERTY_NAME = "Name";
    public static final String CHANNEL_ALREADY_EXIST_ERROR_MESSAGE = "Channel \"%s\" already exists";
    public static final String INVALID_CHANNEL_NAME_ERROR_MESSAGE = "Channel name \"%s\" is invalid";

    /**
     * Property whose value, the channel name, is scanned for property expansions.
     */
    private static final String CHANNEL_NAME_PROPERTY_FOR_PROPERTY_EXPANSIONS = "channelName";

    private static final String SUBSCRIBE_OPERATION_NAME = "Subscribe";
    private static final String PUBLISH_OPERATION_NAME = "Publish";
    /**
     * Position at which a newly added subscribe operation is inserted, so that subscribe comes
     * before publish in the list, in the same order the constructor uses.
     */
    private static final int SUBSCRIBE_INDEX = 0;

    private MessageDrivenSubscribeOperation subscribeOperation;
    private MessageDrivenPublishOperation publishOperation;

    /**
     * Adapts the channel config's environment-spec element for the auth profile holder, in the
     * same way the operation adapter does for operation configs.
     */
    private class MessageDrivenChannelConfigAdapter
            extends DefaultAuthProfileHolderConfigAdapter<MessageDrivenChannelConfig> {

        public MessageDrivenChannelConfigAdapter(MessageDrivenChannelConfig config) {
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

        @Override
        protected void setConfig(MessageDrivenChannelConfig config) {
            super.setConfig(config);
        }
    }

    /**
     * Holds the existing operations: subscribe first if present, then publish, with no more than
     * one of each.
     */
    private List<BaseMessageDrivenOperation> operations = new ArrayList<>();
    private AuthProfileHolder authProfileHolder;

    /**
     * Created from the parent project; deleteOperation uses it to drop the deleted operation's
     * schema.
     */
    private SchemasCache schemasCache;


    /**
     * Each operation is created only if its element is present in the config, so a channel loaded
     * without operations starts with an empty list.
     */
    private MessageDrivenChannel(MessageDrivenChannelConfig config, MessageDrivenService parent, String icon) {
        super(config, parent, icon);
        schemasCache = new SchemasCache(parent.getProject());
        MessageDrivenSubscribeOperationConfig subscribeOperationConfig = config.getSubscribeOperation();
        if(subscribeOperationConfig != null) {
            subscribeOperation = new MessageDrivenSubscribeOperation(subscribeOperationConfig, this, "/sub_step.svg");
            operations.add(subscribeOperation);
        }
        MessageDrivenPublishOperationConfig publishOperationConfig = config.getPublishOperation();
        if(publishOperationConfig != null) {
            publishOperation = new MessageDrivenPublishOperation(publishOperationConfig, this, "/pub_step.svg");
            operations.add(publishOperation);
        }

        // Registered here and removed again in release, so the parent does not keep notifying a
        // released channel.
        parent.addPropertyChangeListener(this);

        createAuthProfileHolder();
    }

    protected MessageDrivenChannel(MessageDrivenChannelConfig config, MessageDrivenService parent) {
        this(config, parent, CHANNEL_ICON_NAME);
    }

    @Override
    public AuthProfileHolder getAuthProfileHolder() {
        return authProfileHolder;
    }

    @Override
    public boolean isUnidirectional() {
        return false;
    }

    @Override
    public boolean isBidirectional() {
        return false;
    }

    /**
     * Treats the requests of all operations as one sequence. For example, with request counts 2
     * and 3, index 3 is not below 2, so it becomes 1 and the second operation's request 1 is
     * returned. An index past the total throws IndexOutOfBoundsException.
     */
    @Override
    public Request getRequestAt(int index) {
        for (BaseMessageDrivenOperation operation : operations) {
            if (index < operation.getRequestCount()) {
                return operation.getRequestAt(index);
            } else {
                index -= operation.getRequestCount();
            }
        }
        throw new IndexOutOfBoundsException();
    }

    /**
     * Returns the first match in list order, so the subscribe operation is searched before
     * publish; null when no operation has a request with that name.
     */
    @Override
    public Request getRequestByName(String name) {
        for (BaseMessageDrivenOperation operation : operations) {
            Request request = operation.getRequestByName(name);
            if (request != null) {
                return request;
            }
        }

        return null;
    }

    @Override
    public List<Request> getRequestList() {
        List<Request> requests = new ArrayList<>();
        for (BaseMessageDrivenOperation operation : operations) {
            requests.addAll(operation.getRequestList());
        }
        return requests;
    }

    @Override
    public int getRequestCount() {
        int size = 0;
        for (BaseMessageDrivenOperation operation : operations) {
            size += operation.getRequestCount();
        }
        return size;
    }

    @Override
    public MessageDrivenService getInterface() {
        return (MessageDrivenService) getParent();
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
    public String createRequest(boolean useOptionals) {
        return null;
    }

    @Override
    public String createResponse(boolean useOptionals) {
        return null;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
    }

    /**
     * The rename event is fired before super.setName, so listeners see the old name as well as the
     * new one; setting the same name fires nothing extra.
     */
    @Override
    public void setName(String name) {
        if (!getName().equals(name)) {
            notifyPropertyChanged(RENAME_CHANNEL_PROPERTY_NAME, getName(), name);
        }
        super.setName(name);
    }

    /**
     * Releases both operations and the auth holder after detaching from the parent.
     */
    @Override
    public void release() {
        super.release();
        getParent().removePropertyChangeListener(this);
        if(subscribeOperation != null) {
            subscribeOperation.release();
        }
        if(publishOperation != null) {
            publishOperation.release();
        }
        releaseAuthProfileHolder();
    }

    /**
     * Only the two fixed operation names are recognised; any other name, including null, gives
     * false.
     */
    public boolean containsOperation(String name) {
        if (SUBSCRIBE_OPERATION_NAME.equals(name)) {
            return subscribeOperation != null? true : false;
        } else if (PUBLISH_OPERATION_NAME.equals(name)) {
            return publishOperation != null? true : false;
        }

        return false;
    }

    /**
     * Adding a second time returns the existing operation and creates no new config element. A new
     * operation is given the fixed name, inserted before any publish operation and announced with
     * a child-change event.
     */
    public BaseMessageDrivenOperation addNewSubscribeOperation() {
        if (subscribeOperation != null) {
            return subscribeOperation;
        }

        MessageDrivenSubscribeOperationConfig subscribeOperationConfig = getConfig().addNewSubscribeOperation();
        subscribeOperationConfig.setName(SUBSCRIBE_OPERATION_NAME);
        subscribeOperation = new MessageDrivenSubscribeOperation(subscribeOperationConfig, this, "/sub_step.svg");
        operations.add(SUBSCRIBE_INDEX, subscribeOperation);
        notifyPropertyChanged(CHILD_MESSAGE_DRIVEN_OPERATION_PROPERTY, null, subscribeOperation);

        return subscribeOperation;
    }

    /**
     * Same as addNewSubscribeOperation, except that the publish operation is appended at the end
     * of the list.
     */
    public BaseMessageDrivenOperation addNewPublishOperation() {
        if(publishOperation != null) {
            return publishOperation;
        }

        MessageDrivenPublishOperationConfig publishOperationConfig = getConfig().addNewPublishOperation();
        publishOperationConfig.setName(PUBLISH_OPERATION_NAME);
        publishOperation = new MessageDrivenPublishOperation(publishOperationConfig, this, "/pub_step.svg");
        operations.add(publishOperation);
        notifyPropertyChanged(CHILD_MESSAGE_DRIVEN_OPERATION_PROPERTY, null, publishOperation);

        return publishOperation;
    }

    /**
     * The field is cleared only when deleteOperation succeeds, so the field and the list stay in
     * step.
     */
    public void deleteSubscribeOperation() {
        if(subscribeOperation == null) {
            return;
        }
        if(deleteOperation(subscribeOperation)) {
            subscribeOperation = null;
        }
    }

    public void deletePublishOperation() {
        if (publishOperation == null) {
            return;
        }
        if(deleteOperation(publishOperation)) {
            publishOperation = null;
        }
    }

    /**
     * The schema is handed to the schemas cache with the operation id before the operation leaves
     * the list. If the operation is not in the list, false is returned and the config is left
     * untouched. Otherwise listeners are notified, then the matching config element is unset by
     * type, and the operation is released last.
     */
    private boolean deleteOperation(BaseMessageDrivenOperation operation) {
        int index = operations.indexOf(operation);

        String schemaId = operation.getSchemaId();
        schemasCache.removeUnusedSchema(schemaId, operation.getId());

        if (!operations.remove(operation)) {
            return false;
        }

        String oldConfig = operation.getConfig().xmlText();

        notifyPropertyChanged(CHILD_MESSAGE_DRIVEN_OPERATION_PROPERTY, operation, null);
        if(operation instanceof MessageDrivenSubscribeOperation) {
            getConfig().unsetSubscribeOperation();
        } else {
            getConfig().unsetPublishOperation();
        }

        operation.release();

        return true;
    }

    /**
     * Calls both deletes; each does nothing when its operation is absent.
     */
    protected void deleteAllOperations() {
        deleteSubscribeOperation();
        deletePublishOperation();
    }

    /**
     * Returns a copy, so callers cannot change the channel's own list.
     */
    public List<BaseMessageDrivenOperation> getOperationList() {
        return new ArrayList<>(operations);
    }

    /**
     * An index outside 0 to getOperationCount()-1 throws from the list.
     */
    public BaseMessageDrivenOperation getOperationAt(int index) {
        return operations.get(index);
    }

    public BaseMessageDrivenOperation getOperationByName(String name) {
        return ModelSupport.findModelItemByName(operations, name);
    }

    public int getOperationCount() {
        return operations.size();
    }

    @Override
    public List<? extends ModelItem> getChildren() {
        List<ModelItem> result = new ArrayList<>();
        result.addAll(operations);
        return result;
    }

    private void createAuthProfileHolder() {
        authProfileHolder = new DefaultAuthProfileHolder<>(this, new MessageDrivenChannelConfigAdapter(getConfig()));
    }

    private void releaseAuthProfileHolder() {
        if(authProfileHolder != null) {
            authProfileHolder.release();
            authProfileHolder = null;
        }
    }

    /**
     * Rejects only a rename of a channel whose parent is a ChannelCurator to a name that the
     * parent calls invalid or that already exists, and it shows an error message first. Renaming
     * to the current value, a channel without a parent, other properties, other sources and a
     * non-String new value are all accepted.
     */
    @Override
    public boolean isValidPropertyValue(Object source, String property, Object value, Object nextValue) {
        if (source != null && source instanceof MessageDrivenChannel) {
            if (CHANNEL_NAME_PROPERTY_NAME.equals(property)) {
                if (nextValue != null && nextValue instanceof String) {
                    String newPathValue = (String) nextValue;
                    if (value != null && value instanceof String && newPathValue.equals(value)) {
                        return true;
                    }

                    MessageDrivenChannel channel = (MessageDrivenChannel) source;
                    ModelItem parentModelItem = channel.getParent();
                    if (parentModelItem == null) {
                        return true;
                    }
                    if (parentModelItem instanceof ChannelCurator) {
                        ChannelCurator channelCurator = (ChannelCurator) parentModelItem;
                        if (!channelCurator.isValidChannelName(newPathValue)) {
                            UISupport.showErrorMessage(String.format(INVALID_CHANNEL_NAME_ERROR_MESSAGE, newPathValue));
                            return false;
                        }
                        if (channelCurator.containsChannel(newPathValue)) {
                            UISupport.showErrorMessage(String.format(CHANNEL_ALREADY_EXIST_ERROR_MESSAGE, newPathValue));
                            return false;
                        }
                    }

                    return true;
                }
            } else {
                return true;
            }
        }

        return true;
    }

    /**
     * Repoints the channel, its auth adapter and each existing operation at the matching parts of
     * the new config, so that later edits go to the moved config rather than the old one.
     */
    @Override
    public void resetConfigOnMove(ModelItemConfig config) {
        MessageDrivenChannelConfig channelConfig = (MessageDrivenChannelConfig) config;
        setConfig(channelConfig);

        BaseEnvironmentSpecConfigAdapter configAdapter = getConfigAdapter();
        if (configAdapter != null) {
            ((MessageDrivenChannelConfigAdapter) configAdapter).setConfig(channelConfig);
        }

        if (publishOperation != null) {
            publishOperation.resetConfigOnMove(channelConfig.getPublishOperation());
        }

        if (subscribeOperation != null) {
            subscribeOperation.resetConfigOnMove(channelConfig.getSubscribeOperation());
        }
    }


    @Override
    public boolean areBuiltInProfilesSupported() {
        return false;
    }

    /**
     * Collects expansions found in the channel name, read through getChannelName.
     */
    @Override
    public PropertyExpansion[] getPropertyExpansions() {
        PropertyExpansionsResult result = new PropertyExpansionsResult(this, this);
        result.extractAndAddAll(CHANNEL_NAME_PROPERTY_FOR_PROPERTY_EXPANSIONS);
        return result.toArray();
    }

    public String getChannelName(){
        return this.getName();
    }

    /**
     * An empty or null name, or a name already used in the service, is silently ignored and the
     * current name is kept.
     */
    public void setChannelName(String channelName){
        if( !(StringUtils.isNullOrEmpty(channelName) || this.getInterface().containsChannel(channelName) )){
            this.setName(channelName);
        }
    }
}
