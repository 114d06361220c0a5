/*
 * Represents a GraphQL service in a project by wrapping a GraphQLServiceConfig. The constructor
 * builds one GraphQLOperationGroup wrapper per stored group config, and addNewOperationGroup
 * appends to the config and the in-memory list together, so the two stay index-aligned. The
 * queries and mutations groups are found by matching names over that list. The definition URL and
 * inferred schema are read from and written to the config, and each write fires a property-change
 * notice. The definition context is created lazily from the URL, auth profiles go through an inner
 * holder, resetConfigOnMove repoints every piece at a moved config, and release tears down the
 * holder and the context.
 */
package com.eviware.soapui.impl.graphql;

import com.eviware.soapui.config.AuthEntryTypeConfig;
import com.eviware.soapui.config.AuthProfileHolderEnvironmentSpecConfig;
import com.eviware.soapui.config.GraphQLOperationGroupConfig;
import com.eviware.soapui.config.GraphQLOperationGroupEnumConfig;
import com.eviware.soapui.config.GraphQLServiceConfig;
import com.eviware.soapui.config.ModelItemConfig;
import com.eviware.soapui.environmentspec.AuthProfileHolderContainer;
import com.eviware.soapui.environmentspec.DefaultAuthProfileHolder;
import com.eviware.soapui.environmentspec.DefaultAuthProfileHolderConfigAdapter;
import com.eviware.soapui.impl.AuthRepository.AuthProfileHolder;
import com.eviware.soapui.impl.support.AbstractInterface;
import com.eviware.soapui.impl.support.definition.support.AbstractDefinitionCache;
import com.eviware.soapui.impl.support.definition.support.AbstractDefinitionContext;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.environment.EnvironmentUtils;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.model.support.ModelSupport;
import com.eviware.soapui.support.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class GraphQLService extends AbstractInterface<GraphQLServiceConfig, GraphQLOperationGroup> implements AuthProfileHolderContainer {

    /**
     * Names given to groups created by addNewOperationGroup; getQueriesGroup and getMutationsGroup
     * look groups up by these exact names.
     */
    private static final String QUERIES_GROUP_NAME = "Queries";
    private static final String MUTATIONS_GROUP_NAME = "Mutations";

    /**
     * Built lazily by getDefinitionContext or replaced by setDefinitionContext, and released in
     * release only if it was ever created.
     */
    private GraphQLDefinitionContext definitionContext;

    /**
     * Lets the auth-profile holder read, create and remove the environment-spec element of this
     * service's config; resetConfigOnMove calls setConfig to point the adapter at the moved
     * config.
     */
    private class GraphQLServiceEnvironmentSpecConfigAdapter extends DefaultAuthProfileHolderConfigAdapter<GraphQLServiceConfig> {

        public GraphQLServiceEnvironmentSpecConfigAdapter(GraphQLServiceConfig config) {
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
        protected void setConfig(GraphQLServiceConfig config) {
            super.setConfig(config);
        }
    }

    /**
     * Kept in the same order as the config's operation-group array, because resetConfigOnMove
     * pairs wrappers and configs by index.
     */
    private List<GraphQLOperationGroup> operationGroups = new ArrayList<>();
    private GraphQLService.GraphQLServiceEnvironmentSpecDataHolder environmentSpecDataHolder;

    public static final String ICON_NAME = "/graphQL_logo.png";

    /**
     * Wraps every stored group config in order and creates the auth holder last, so
     * getAuthProfileHolder returns a value once construction completes.
     */
    public GraphQLService(WsdlProject project, GraphQLServiceConfig serviceConfig) {
        super(serviceConfig, project, ICON_NAME);

        for (GraphQLOperationGroupConfig graphQLOperationTypeConfig : serviceConfig.getOperationGroupList()) {
            operationGroups.add(new GraphQLOperationGroup(graphQLOperationTypeConfig, this));
        }
        createEnvironmentSpecDataHolder();
    }

    @Override
    public void addEndpoint(String endpoint) {
        // Only the first endpoint reaches existing requests: going from 0 to 1 endpoint copies it
        // into every request, while adding a second endpoint leaves requests unchanged, as does
        // any call after which the count is not exactly 1.
        int oldEndpointCount = getEndpoints().length;
        super.addEndpoint(endpoint);
        if (oldEndpointCount == 0 && getEndpoints().length == 1) {
            addEndpointToRequests(endpoint);
        }
    }

    /**
     * Overwrites the endpoint of each request in each operation of each group, replacing any
     * endpoint a request already had.
     */
    private void addEndpointToRequests(String endpoint) {
        for (GraphQLOperationGroup operationGroup: operationGroups) {
            for (GraphQLOperation operation: operationGroup.getOperationList()) {
                for (Request request: operation.getRequestList()) {
                    request.setEndpoint(endpoint);
                }
            }
        }
    }


    @Override
    public GraphQLOperationGroup getOperationAt(int index) {
        return operationGroups.get(index);
    }

    public GraphQLOperationGroup getQueriesGroup() {
        return getOperationByName(QUERIES_GROUP_NAME);
    }

    public GraphQLOperationGroup getMutationsGroup() {
        return getOperationByName(MUTATIONS_GROUP_NAME);
    }

    @Override
    public GraphQLOperationGroup getOperationByName(String name) {
        return ModelSupport.findModelItemByName(operationGroups, name);
    }

    @Override
    public int getOperationCount() {
        return operationGroups.size();
    }

    @Override
    public List<GraphQLOperationGroup> getOperationList() {
        // Returns a copy, so callers cannot add or remove groups in the service's list, although
        // the group objects themselves are shared.
        return new ArrayList<GraphQLOperationGroup>(operationGroups);
    }

    public String getInferredSchema() {
        return getConfig().getInferredSchema();
    }

    /**
     * Reads the old value before writing, so the change notice carries both the old and the new
     * schema.
     */
    public void setInferredSchema(String inferredSchema) {
        String old = getInferredSchema();
        getConfig().setInferredSchema(inferredSchema);
        notifyPropertyChanged("inferredSchema", old, inferredSchema);
    }

    @Override
    public String getTechnicalId() {
        // The definition URL serves as the technical id, so it is null or empty for a generated
        // service.
        return getDefinition();
    }

    @Override
    public String getInterfaceType() {
        return "graphql";
    }

    @Override
    public AbstractDefinitionContext getDefinitionContext() {
        // Built once from the URL in place at the first call; a later setDefinitionUrl does not
        // rebuild it.
        if (definitionContext == null) {
            String url = getDefinition();
            definitionContext = new GraphQLDefinitionContext(url, this);
        }
        return definitionContext;
    }

    /**
     * Replaces the context and binds it to this service; the argument must not be null, and the
     * previous context is not released here.
     */
    public void setDefinitionContext(GraphQLDefinitionContext graphQLContext) {
        definitionContext = graphQLContext;
        definitionContext.setInterface(this);
    }

    @Override
    public String getDefinition() {
        return getConfig().getDefinitionUrl();
    }

    public void setDefinitionUrl(String definitionUrl) {
        String old = getDefinition();
        getConfig().setDefinitionUrl(definitionUrl);
        notifyPropertyChanged("definitionUrl", old, definitionUrl);
    }

    @Override
    public String getType() {
        return "graphql";
    }

    @Override
    public boolean isDefinitionShareble() {
        // Only services backed by a definition URL have a shareable definition.
        return !isGenerated();
    }

    public boolean isGenerated() {
        // A null or empty definition URL marks the service as generated.
        return StringUtils.isNullOrEmpty(getConfig().getDefinitionUrl());
    }

    /**
     * Any operationType other than the MUTATION enum's string form, null included, yields a QUERY
     * group named Queries; passing that string gives a MUTATION group named Mutations. The config
     * element is appended first and the wrapper second, keeping the lists aligned, and listeners
     * are told last.
     */
    public GraphQLOperationGroup addNewOperationGroup(String operationType) {
        GraphQLOperationGroupConfig operationTypeConfig = getConfig().addNewOperationGroup();
        GraphQLOperationGroupEnumConfig.Enum type = GraphQLOperationGroupEnumConfig.QUERY;
        String groupName = QUERIES_GROUP_NAME;
        if (GraphQLOperationGroupEnumConfig.MUTATION.toString().equals(operationType)) {
            type = GraphQLOperationGroupEnumConfig.MUTATION;
            groupName = MUTATIONS_GROUP_NAME;
        }
        operationTypeConfig.setType(type);
        operationTypeConfig.setName(groupName);
        GraphQLOperationGroup operationGroup = new GraphQLOperationGroup(operationTypeConfig, this);
        operationGroups.add(operationGroup);
        fireOperationAdded(operationGroup);
        return operationGroup;
    }

    private void createEnvironmentSpecDataHolder() {
        // The adapter wraps the config current at construction; resetConfigOnMove later repoints
        // it.
        environmentSpecDataHolder = new GraphQLService.GraphQLServiceEnvironmentSpecDataHolder(this, new GraphQLService.GraphQLServiceEnvironmentSpecConfigAdapter(getConfig()));
    }

    /**
     * Clears the field after releasing, so getAuthProfileHolder returns null from then on.
     */
    private void releaseEnvironmentSpecDataHolder() {
        if (environmentSpecDataHolder != null) {
            environmentSpecDataHolder.release();
        }
        environmentSpecDataHolder = null;
    }

    @Override
    public AuthProfileHolder getAuthProfileHolder() {
        return environmentSpecDataHolder;
    }

    @Override
    public void resetConfigOnMove(ModelItemConfig config) {
        // The service config is swapped first so that getConfig already returns the moved config
        // for the adapter, cache and group steps below.
        GraphQLServiceConfig serviceConfig = (GraphQLServiceConfig) config;
        setConfig(serviceConfig);

        // Assumes the holder still exists, that is, release has not run.
        final GraphQLServiceEnvironmentSpecConfigAdapter configAdapter = environmentSpecDataHolder.getConfigAdapter();
        if (configAdapter != null) {
            configAdapter.setConfig(serviceConfig);
        }

        try {
            // May create the context here if none exists yet; cached definition parts are then
            // reattached to the moved config's cache element.
            AbstractDefinitionContext definitionContext = getDefinitionContext();
            if (definitionContext.isCached()) {
                ((AbstractDefinitionCache) definitionContext.getInterfaceDefinition().getDefinitionCache())
                        .reinitParts(serviceConfig.getDefinitionCache());
            }
        } catch (Exception e) {
            // failures while reinitializing the definition cache are ignored
        }

        // Pairs the i-th wrapper with the i-th group config of the new config, relying on both
        // having the same order and size.
        for (int i = 0; i < operationGroups.size(); i++) {
            operationGroups.get(i).resetConfigOnMove(getConfig().getOperationGroupArray(i));
        }
    }

    @Override
    public void release() {
        // Releases the auth holder first, then the superclass state, then the definition context.
        releaseEnvironmentSpecDataHolder();
        super.release();
        if (definitionContext != null) {
            definitionContext.release();
        }
    }

    /**
     * Stores the auth profile per environment when one is selected and falls back to the holder's
     * own config otherwise.
     */
    private class GraphQLServiceEnvironmentSpecDataHolder extends DefaultAuthProfileHolder<GraphQLServiceEnvironmentSpecConfigAdapter> {

        public GraphQLServiceEnvironmentSpecDataHolder(Interface service, GraphQLServiceEnvironmentSpecConfigAdapter configAdapter) {
            super(service, configAdapter);
        }

        private Interface getService() {
            return (Interface) getModelItem();
        }

        @Override
        public String getAuthProfile() {
            String result;
            // With an environment selected, a null or empty profile reads as no-authorization
            // instead of the holder's own value.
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
        public void setAuthProfile(String authProfile) {
            // Without an environment, the profile goes both to the holder and to the default
            // endpoint, so the two stay in step.
            if (EnvironmentUtils.isEnvironmentSelected(getModelItem())) {
                EnvironmentUtils.setEnvironmentSpecAuthProfile(getService(), authProfile);
            } else {
                super.setAuthProfile(authProfile);
                EnvironmentUtils.setDefaultEndpointAuthProfile(getService(), authProfile);
            }
        }

    }

}
