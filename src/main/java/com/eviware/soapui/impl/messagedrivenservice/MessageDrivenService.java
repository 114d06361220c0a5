/*
 * Models a message-driven service as an interface whose operations are channels, each wrapping one
 * channel entry of the service config. The constructor builds the channel list from that config,
 * and later adds and deletes keep the list and the config in step by index. Channel lookups
 * compare names after PathUtils normalization, so getChannel either returns a match or creates a
 * channel. The definition context is built lazily from the definition URL and released with the
 * service. An inner holder sends auth profile reads and writes either to the selected environment
 * or, through an inner adapter, to the service config.
 */
package com.eviware.soapui.impl.messagedrivenservice;

import com.eviware.soapui.config.AuthEntryTypeConfig;
import com.eviware.soapui.config.AuthProfileHolderEnvironmentSpecConfig;
import com.eviware.soapui.config.MessageDrivenChannelConfig;
import com.eviware.soapui.config.MessageDrivenServiceConfig;
import com.eviware.soapui.config.ModelItemConfig;
import com.eviware.soapui.environmentspec.AuthProfileHolderContainer;
import com.eviware.soapui.environmentspec.DefaultAuthProfileHolder;
import com.eviware.soapui.environmentspec.DefaultAuthProfileHolderConfigAdapter;
import com.eviware.soapui.impl.AuthRepository.AuthProfileHolder;
import com.eviware.soapui.impl.asyncapi.AsyncApiDefinitionContext;
import com.eviware.soapui.impl.support.AbstractInterface;
import com.eviware.soapui.impl.support.definition.support.AbstractDefinitionCache;
import com.eviware.soapui.impl.support.definition.support.AbstractDefinitionContext;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.support.PathUtils;
import com.eviware.soapui.model.environment.EnvironmentUtils;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.support.ModelSupport;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.ui.common.dialog.additem.ChannelCurator;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MessageDrivenService extends AbstractInterface<MessageDrivenServiceConfig, MessageDrivenChannel>
        implements AuthProfileHolderContainer, ChannelCurator {
    public static final String MESSAGE_DRIVEN = "Message-Driven";
    public static final String MESSAGE_DRIVEN_KAFKA = "Kafka";

    public static final String ICON_NAME = "/kafka_interface_16_16.svg";
    /**
     * Kept in the same order as the channel entries in the config, because getOperationAt,
     * deleteChannel and resetConfigOnMove pair the two by index.
     */
    private List<MessageDrivenChannel> channels = new ArrayList<>();
    private MessageDrivenServiceEnvironmentSpecDataHolder environmentSpecDataHolder;
    /**
     * Built on the first getDefinitionContext call that finds a definition URL; it stays null
     * while the URL is empty.
     */
    private AsyncApiDefinitionContext definitionContext;

    public MessageDrivenService(WsdlProject project, MessageDrivenServiceConfig serviceConfig) {
        super(serviceConfig, project, ICON_NAME);
        for (MessageDrivenChannelConfig channelConfig : serviceConfig.getChannelList()) {
            channels.add(new MessageDrivenChannel(channelConfig, this));
        }
        // Runs after super so that getConfig() already returns the service config that the adapter
        // wraps.
        createEnvironmentSpecDataHolder();
    }

    @Override
    public AuthProfileHolder getAuthProfileHolder() {
        return environmentSpecDataHolder;
    }

    @Override
    public AbstractDefinitionContext getDefinitionContext() {
        // With an empty URL nothing is cached and null is returned, so a later call retries once a
        // URL has been set.
        if (definitionContext == null) {
            String url = getDefinition();
            if (StringUtils.hasContent(url)) {
                definitionContext = new AsyncApiDefinitionContext(url, this);
            }
        }
        return definitionContext;
    }

    @Override
    public String getDefinition() {
        return getConfig().getDefinitionUrl();
    }

    public void setDefinitionUrl(String url) {
        String old = getDefinition();
        getConfig().setDefinitionUrl(url);
        // Listeners receive the previous value, read before the config is overwritten.
        notifyPropertyChanged("definitionUrl", old, url);
    }

    @Override
    public String getType() {
        return "messagedrivenservice";
    }

    @Override
    public boolean isDefinitionShareble() {
        // A service with no definition URL counts as generated, and its definition is then not
        // shareable.
        return !isGenerated();
    }

    public boolean isGenerated() {
        return StringUtils.isNullOrEmpty(getConfig().getDefinitionUrl());
    }

    @Override
    public MessageDrivenChannel getOperationAt(int index) {
        return channels.get(index);
    }

    @Override
    public int getOperationCount() {
        return channels.size();
    }

    @Override
    public MessageDrivenChannel getOperationByName(String name) {
        // This is an exact name match, unlike findChannel, which normalizes paths first.
        return ModelSupport.findModelItemByName(channels, name);
    }

    @Override
    public String getTechnicalId() {
        String def = getDefinitionVersion();
        // The version is appended after a colon only when it has content: name Orders with version
        // 2.0 gives "Message-driven service Orders:2.0", and an empty version gives
        // "Message-driven service Orders".
        String ver = StringUtils.hasContent(def) ? new StringBuilder(":").append(def).toString() : "";
        return new StringBuilder("Message-driven service ").append(getName()).append(ver)
                .toString();
    }

    @Override
    public List<MessageDrivenChannel> getOperationList() {
        // Returns a copy, so changes to the returned list leave the service's channels untouched.
        return new ArrayList<>(channels);
    }

    @Override
    public String getInterfaceType() {
        return MessageDrivenServiceFactory.MESSAGE_DRIVEN_SERVICE_TYPE;
    }

    @Override
    public void release() {
        // Releases in order: the auth holder first, then the base interface, then the definition
        // context if one was built.
        releaseEnvironmentSpecDataHolder();
        super.release();
        if (definitionContext != null) {
            definitionContext.release();
        }
    }

    private void createEnvironmentSpecDataHolder() {
        environmentSpecDataHolder = new MessageDrivenServiceEnvironmentSpecDataHolder(this,
                new MessageDrivenServiceEnvironmentSpecConfigAdapter(getConfig()));
    }

    private void releaseEnvironmentSpecDataHolder() {
        if (environmentSpecDataHolder != null) {
            environmentSpecDataHolder.release();
        }
        environmentSpecDataHolder = null;
    }

    /**
     * Appends a config entry and its channel at the end of both lists, which keeps their indexes
     * aligned, and then notifies listeners.
     */
    public MessageDrivenChannel addNewChannel(String name) {
        MessageDrivenChannelConfig channelConfig = getConfig().addNewChannel();
        channelConfig.setName(name);
        MessageDrivenChannel channel = new MessageDrivenChannel(channelConfig, this);
        channels.add(channel);
        fireOperationAdded(channel);
        return channel;
    }

    /**
     * Get-or-create: a name that matches after normalization returns the existing channel;
     * otherwise a new channel named with the raw, unnormalized path is added.
     */
    public MessageDrivenChannel getChannel(String path) {
        MessageDrivenChannel result = findChannel(path);
        if (result != null) {
            return result;
        }
        result = addNewChannel(path);
        return result;
    }

    public void deleteChannel(MessageDrivenChannel channel) {
        // Operations are cleared before the membership check, so this happens even when the
        // channel turns out not to belong to this service.
        channel.deleteAllOperations();
        // Taken before removal, because this position also locates the channel's entry in the
        // config list.
        int index = channels.indexOf(channel);
        if (!channels.remove(channel)) {
            return;
        }
        // The XML is captured before removal is announced so that removeModelItemFromConfig can
        // compare it with the entry at index.
        String deleteChannelConfig = channel.getConfig().xmlText();
        fireOperationRemoved(channel);
        List<MessageDrivenChannelConfig> channelConfigList = getConfig().getChannelList();
        boolean removeChannel = removeModelItemFromConfig(channelConfigList, deleteChannelConfig, index, channels.size());
        // The config entry is removed only when removeModelItemFromConfig reports that it should
        // be.
        if (removeChannel) {
            getConfig().removeChannel(index);
        }
        // Released last, after listeners and the config have dropped the channel.
        channel.release();
    }

    private MessageDrivenChannel findChannel(String path) {
        // Both sides go through normalizePathExtended, so names that normalize to the same path
        // match; the first match in list order wins.
        String normalizePath = PathUtils.normalizePathExtended(path);
        for (MessageDrivenChannel channel : channels) {
            String normalizeItemPath = PathUtils.normalizePathExtended(channel.getName());
            if (normalizeItemPath.equals(normalizePath)) {
                return channel;
            }
        }
        return null;
    }

    @Override
    public boolean containsChannel(String path) {
        if (findChannel(path) != null) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isValidChannelName(String path) {
        if (StringUtils.isNullOrEmpty(path)) {
            return false;
        }
        // Rejects a name that normalizes to empty after surrounding whitespace is stripped, as
        // well as null and empty input.
        String normalizeName = PathUtils.normalizePathExtended(path.strip());
        if (normalizeName.isEmpty()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean containsChannelItem(String relativePath, String operationName) {
        MessageDrivenChannel channel = findChannel(relativePath);
        if (channel == null) {
            return false;
        }
        return channel.containsOperation(operationName);
    }

    @Override
    public boolean containsChannelItem(String channelItem) {
        // Accepts every item without checking it.
        return true;
    }

    public String getDefinitionVersion() {
        return getConfig().getDefinitionVersion();
    }

    public void setDefinitionVersion(String version) {
        String old = getDefinitionVersion();
        getConfig().setDefinitionVersion(version);
        notifyPropertyChanged("definitionVersion", old, version);
    }

    @Override
    public void resetConfigOnMove(ModelItemConfig config) {
        MessageDrivenServiceConfig serviceConfig = (MessageDrivenServiceConfig) config;
        setConfig(serviceConfig);
        // Points the auth adapter at the moved config so that environment spec reads and writes
        // follow the service.
        MessageDrivenServiceEnvironmentSpecConfigAdapter configAdapter = environmentSpecDataHolder.getConfigAdapter();
        if (configAdapter != null) {
            configAdapter.setConfig((MessageDrivenServiceConfig) config);
        }
        try {
            // With an empty definition URL this context is null, and the dereference below falls
            // into the catch.
            AbstractDefinitionContext definitionContext = getDefinitionContext();
            if (definitionContext.isCached()) {
                ((AbstractDefinitionCache) definitionContext.getInterfaceDefinition().getDefinitionCache())
                        .reinitParts(serviceConfig.getDefinitionCache());
            }
        } catch (Exception e) {
            // a missing or unloadable definition leaves the cache as it is
        }

        // Depends on the channels and the config's channel entries sharing one order, so each
        // channel receives the entry at its own index.
        for (int i = 0; i < channels.size(); i++) {
            channels.get(i).resetConfigOnMove(getConfig().getChannelArray(i));
        }
    }

    @Override
    public boolean areBuiltInProfilesSupported() {
        return false;
    }

    /**
     * Holds the service's auth profile. While an environment is selected, the profile lives in the
     * environment spec; otherwise it lives in the service config through the adapter.
     */
    private class MessageDrivenServiceEnvironmentSpecDataHolder
            extends DefaultAuthProfileHolder<MessageDrivenServiceEnvironmentSpecConfigAdapter> {

        public MessageDrivenServiceEnvironmentSpecDataHolder(Interface service,
                MessageDrivenServiceEnvironmentSpecConfigAdapter configAdapter) {
            super(service, configAdapter);
        }

        private Interface getService() {
            return (Interface) getModelItem();
        }

        @Override
        public String getAuthProfile() {
            String result;
            if (EnvironmentUtils.isEnvironmentSelected(getModelItem())) {
                result = EnvironmentUtils.getEnvironmentSpecAuthProfile(getService());
                // When the selected environment holds no profile, NO_AUTHORIZATION is reported
                // instead of falling back to the service's own value.
                if (StringUtils.isNullOrEmpty(result)) {
                    result = AuthEntryTypeConfig.NO_AUTHORIZATION.toString();
                }
            } else {
                result = super.getAuthProfile();
            }
            return result;
        }

        @Override
        public void setAuthProfile(String authProfile) {
            if (EnvironmentUtils.isEnvironmentSelected(getModelItem())) {
                EnvironmentUtils.setEnvironmentSpecAuthProfile(getService(), authProfile);
            } else {
                // With no environment selected, the profile is stored on the service and also
                // passed on as the default endpoint profile.
                super.setAuthProfile(authProfile);
                EnvironmentUtils.setDefaultEndpointAuthProfile(getService(), authProfile);
            }
        }
    }

    /**
     * Maps the base adapter's environment spec hooks to the optional environmentSpec element of
     * the service config.
     */
    private class MessageDrivenServiceEnvironmentSpecConfigAdapter
            extends DefaultAuthProfileHolderConfigAdapter<MessageDrivenServiceConfig> {

        public MessageDrivenServiceEnvironmentSpecConfigAdapter(MessageDrivenServiceConfig config) {
            super(config);
        }

        @Override
        protected @Nullable AuthProfileHolderEnvironmentSpecConfig getEnvironmentSpec() {
            return getConfig().getEnvironmentSpec();
        }

        @Override
        protected @Nonnull AuthProfileHolderEnvironmentSpecConfig addNewEnvironmentSpec() {
            return getConfig().addNewEnvironmentSpec();
        }

        @Override
        protected void removeEnvironmentSpec() {
            getConfig().unsetEnvironmentSpec();
        }

        @Override
        protected void setConfig(MessageDrivenServiceConfig config) {
            // Redeclared here only to delegate, so that the enclosing class in this package can
            // call it from resetConfigOnMove.
            super.setConfig(config);
        }
    }
}
