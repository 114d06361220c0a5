/*
 * Models a gRPC service as a project interface. The constructor builds one GrpcMethod per method
 * config, in config order, and then the environment-spec auth holder. The definition context is
 * created lazily from the definition URL. resetConfigOnMove repoints, in order, the service
 * config, its auth adapter, any cached definition parts and each child method by position. release
 * frees the auth holder, then the base item, then the definition context if one was created.
 */
package com.eviware.soapui.impl.grpc;

import com.eviware.soapui.config.AuthEntryTypeConfig;
import com.eviware.soapui.config.AuthProfileHolderEnvironmentSpecConfig;
import com.eviware.soapui.config.GrpcMethodConfig;
import com.eviware.soapui.config.GrpcServiceConfig;
import com.eviware.soapui.config.ModelItemConfig;
import com.eviware.soapui.environmentspec.AuthProfileHolderContainer;
import com.eviware.soapui.environmentspec.DefaultAuthProfileHolder;
import com.eviware.soapui.environmentspec.DefaultAuthProfileHolderConfigAdapter;
import com.eviware.soapui.impl.AuthRepository.AuthProfileHolder;
import com.eviware.soapui.impl.support.AbstractInterface;
import com.eviware.soapui.impl.support.definition.support.AbstractDefinitionCache;
import com.eviware.soapui.impl.support.definition.support.AbstractDefinitionContext;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.environment.EnvironmentUtils;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.PackagedInterface;
import com.eviware.soapui.support.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class GrpcService extends AbstractInterface<GrpcServiceConfig, GrpcMethod> implements PackagedInterface, AuthProfileHolderContainer {

    /**
     * Kept in config order, so position i matches getMethodArray(i); resetConfigOnMove relies on
     * this.
     */
    private final List<GrpcMethod> methods = new ArrayList<>();
    private GrpcDefinitionContext definitionContext;
    private GrpcServiceEnvironmentSpecDataHolder environmentSpecDataHolder;

    public GrpcService(GrpcServiceConfig grpcServiceConfig, WsdlProject parent) {
        super(grpcServiceConfig, parent, "/grpc_service.svg");

        for (GrpcMethodConfig grpcMethodConfig : grpcServiceConfig.getMethodList()) {
            methods.add(new GrpcMethod(grpcMethodConfig, this));
        }

        createEnvironmentSpecDataHolder();
    }

    @Override
    public GrpcMethod getOperationAt(int index) {
        // An out-of-range index throws IndexOutOfBoundsException from the list.
        return methods.get(index);
    }

    @Override
    public int getOperationCount() {
        return methods.size();
    }

    @Override
    public GrpcMethod getOperationByName(String name) {
        // Returns the first method with exactly this name, or null when none matches.
        return methods.stream().filter(method -> method.getName().equals(name)).findFirst().orElse(null);
    }

    @Override
    public String getTechnicalId() {
        // The technical id is the definition string itself.
        return getDefinition();
    }

    @Override
    public List<GrpcMethod> getOperationList() {
        return new ArrayList<>(methods);
    }

    @Override
    public String getInterfaceType() {
        return GrpcServiceFactory.GRPC_SERVICE;
    }

    @Override
    public GrpcDefinitionContext getDefinitionContext() {
        // Built once, on first use. While the definition has no content this returns null, and
        // once built it is kept even if the definition changes.
        if (definitionContext == null) {
            String url = getDefinition();
            if (StringUtils.hasContent(url)) {
                definitionContext = new GrpcDefinitionContext(url, this);
            }
        }
        return definitionContext;
    }

    @Override
    public String getDefinition() {
        return getConfig().getDefinition();
    }

    @Override
    public String getType() {
        return GrpcServiceFactory.GRPC_SERVICE;
    }

    @Override
    public boolean isDefinitionShareble() {
        return false;
    }

    @Override
    public String getPackage() {
        return getConfig().getPackage();
    }

    public String getFullName() {
        // Joins package and service name with a dot; for example, package "demo" and name
        // "Greeter" give "demo.Greeter".
        return getPackage() + "." + getName();
    }

    @Override
    public void setConfig(GrpcServiceConfig conf) {
        super.setConfig(conf);
    }

    @Override
    public List<? extends ModelItem> getChildren() {
        return new ArrayList<>(methods);
    }

    @Override
    public List<GrpcMethod> getAllOperations() {
        return super.getAllOperations();
    }

    @Override
    public void resetConfigOnMove(ModelItemConfig config) {
        GrpcServiceConfig grpcServiceConfig = (GrpcServiceConfig) config;

        this.setConfig(grpcServiceConfig);

        // The adapter is repointed so auth environment-spec data is read from and written to the
        // moved config.
        GrpcServiceEnvironmentSpecConfigAdapter configAdapter = environmentSpecDataHolder.getConfigAdapter();
        if (configAdapter != null) {
            configAdapter.setConfig((GrpcServiceConfig) config);
        }

        // When no definition is set, getDefinitionContext returns null and the resulting exception
        // is caught here. Cache re-pointing is then skipped, but the method loop below still runs.
        try {
            AbstractDefinitionContext definitionContext = getDefinitionContext();
            // Only a cached definition has parts bound to the old config. reinitParts rebinds them
            // to the moved config's definition cache element.
            if (definitionContext.isCached()) {
                ((AbstractDefinitionCache) definitionContext.getInterfaceDefinition().getDefinitionCache())
                        .reinitParts(grpcServiceConfig.getDefinitionCache());
            }
        } catch (Exception e) { }

        for (int i = 0; i < methods.size(); i++) {
            // getConfig now returns the moved config, so each child is matched by position to the
            // method entries in it.
            methods.get(i).resetConfigOnMove(this.getConfig().getMethodArray(i));
        }
    }

    @Override
    public void release() {
        // The auth holder goes first and the definition context last. The context exists only if
        // getDefinitionContext was called while a definition was set.
        this.releaseEnvironmentSpecDataHolder();
        super.release();
        if (definitionContext != null) {
            definitionContext.release();
        }
    }

    private void createEnvironmentSpecDataHolder() {
        environmentSpecDataHolder = new GrpcServiceEnvironmentSpecDataHolder(this,
                new GrpcServiceEnvironmentSpecConfigAdapter(getConfig()));
    }

    private void releaseEnvironmentSpecDataHolder() {
        if (environmentSpecDataHolder != null) {
            environmentSpecDataHolder.release();
        }
        // Assigned outside the check, so the field is null after release whether or not a holder
        // existed.
        environmentSpecDataHolder = null;
    }

    @Override
    public AuthProfileHolder getAuthProfileHolder() {
        // The service's auth profile holder is its environment-spec data holder.
        return environmentSpecDataHolder;
    }

    public boolean isSecureTransport() {
        // The secure-transport flag lives only in the service config, so it moves and persists
        // with it.
        return getConfig().getSecureTransport();
    }

    public void setSecureTransport(boolean secureTransport) {
        getConfig().setSecureTransport(secureTransport);
    }

    @Override
    public boolean areBuiltInProfilesSupported() {
        return false;
    }

    /**
     * Maps environment-spec get, add and remove onto the environmentSpec element of the service
     * config.
     */
    private class GrpcServiceEnvironmentSpecConfigAdapter extends DefaultAuthProfileHolderConfigAdapter<GrpcServiceConfig> {

        public GrpcServiceEnvironmentSpecConfigAdapter(GrpcServiceConfig config) {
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
         * Overridden here so the enclosing GrpcService can call it from resetConfigOnMove.
         */
        @Override
        protected void setConfig(GrpcServiceConfig config) {
            super.setConfig(config);
        }
    }

    /**
     * Routes auth profile reads and writes to the selected environment when one is selected.
     * Otherwise it uses the holder's own stored value.
     */
    private class GrpcServiceEnvironmentSpecDataHolder extends DefaultAuthProfileHolder<GrpcServiceEnvironmentSpecConfigAdapter> {

        public GrpcServiceEnvironmentSpecDataHolder(Interface modelItem, GrpcServiceEnvironmentSpecConfigAdapter configAdapter) {
            super(modelItem, configAdapter);
        }

        private Interface getService() {
            return (Interface) getModelItem();
        }

        @Override
        public String getAuthProfile() {
            String result;

            // With an environment selected but no profile set for this service there, the result
            // is the NO_AUTHORIZATION name rather than an empty string.
            if (EnvironmentUtils.isEnvironmentSelected(getModelItem())) {
                result = EnvironmentUtils.getEnvironmentSpecAuthProfile(getService());
                if (StringUtils.isNullOrEmpty(result)) {
                    result = AuthEntryTypeConfig.NO_AUTHORIZATION.toString();
                }
            } else {
                result = super.getAuthProfile();
            }

            return result;
        }

        @Override
        public void setAuthProfile(String authProfileName) {
            // With an environment selected, only the environment spec is updated. Otherwise the
            // value is stored locally and also becomes the default endpoint's auth profile.
            if (EnvironmentUtils.isEnvironmentSelected(getModelItem())) {
                EnvironmentUtils.setEnvironmentSpecAuthProfile(getService(), authProfileName);
            } else {
                super.setAuthProfile(authProfileName);
                EnvironmentUtils.setDefaultEndpointAuthProfile(getService(), authProfileName);
            }
        }
    }
}
