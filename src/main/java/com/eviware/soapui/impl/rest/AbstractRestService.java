package com.eviware.soapui.impl.rest;

import com.eviware.soapui.config.RestResourceConfig;
import com.eviware.soapui.config.RestServiceConfig;
import com.eviware.soapui.impl.rest.actions.support.specification.SpecificationTools;
import com.eviware.soapui.impl.support.AbstractInterface;
import com.eviware.soapui.impl.support.definition.support.AbstractDefinitionContext;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.iface.InterfaceListener;
import com.eviware.soapui.model.support.ModelSupport;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.resolver.ResolveContext;
import com.eviware.soapui.ui.common.dialog.additem.ChannelCurator;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractRestService extends AbstractInterface<RestServiceConfig, RestResource> implements ChannelCurator {

    public static final String ICON_NAME = "/rest_api.png";

    private final List<RestResource> resources = new ArrayList<>();

    protected AbstractRestService(WsdlProject project, RestServiceConfig serviceConfig) {
        super(serviceConfig, project, ICON_NAME);

        for (RestResourceConfig resourceConfig : serviceConfig.getResourceList()) {
            resources.add(new RestResource(this, resourceConfig));
        }
    }

    public String getBasePath() {
        return getConfig().isSetBasePath() ? getConfig().getBasePath() : "";
    }

    public void setBasePath(String basePath) {
        String old = getBasePath();
        getConfig().setBasePath(basePath);
        notifyPropertyChanged("basePath", old, basePath);
    }

    @Override
    public String getDefinition() {
        return getConfig().getDefinitionUrl();
    }

    public void setDefinitionUrl(String url) {
        String old = getDefinition();
        getConfig().setDefinitionUrl(url);
        notifyPropertyChanged("definitionUrl", old, url);
    }

    // a plain REST service has no definition to load; services made from a definition override these
    public void setDefinitionContext(AbstractDefinitionContext definitionContext) {
        throw new UnsupportedOperationException(getName() + " has no definition");
    }

    public void setDefinition(String url, boolean updateCache) throws Exception {
        setDefinitionUrl(url);
    }

    // adds the files this service refers to and that are missing to the context; a plain service refers to none
    public void resolve(ResolveContext<?> context) {
    }

    protected void resolve(ResolveContext<?> context, String description, String fileChooserTitle, String fileFilter,
                           String extension) {
        String definition = getDefinition();
        if (StringUtils.isNullOrEmpty(definition) || isCached()) {
            return;
        }
        File file = toLocalFile(definition);
        if (file != null && !file.exists()) {
            context.addPathToResolve(this, description, definition, fileChooserTitle, fileFilter, extension);
        }
    }

    private File toLocalFile(String definition) {
        if (definition.toLowerCase().startsWith("file:")) {
            try {
                return new File(URI.create(definition));
            } catch (IllegalArgumentException e) {
                definition = definition.substring("file:".length());
            }
        }
        if (definition.matches("^[a-zA-Z][a-zA-Z0-9+.-]+:/.*") && !definition.matches("^[a-zA-Z]:[/\\\\].*")) {
            return null;
        }
        File file = new File(definition);
        if (!file.isAbsolute() && getProject() != null && getProject().getPath() != null) {
            file = new File(new File(getProject().getPath()).getAbsoluteFile().getParentFile(), definition);
        }
        return file;
    }

    public boolean isGenerated() {
        return StringUtils.isNullOrEmpty(getConfig().getDefinitionUrl());
    }

    protected boolean isCached() {
        return getConfig().isSetDefinitionCache();
    }

    @Override
    public boolean isDefinitionShareble() {
        return !isGenerated();
    }

    @Override
    public String getTechnicalId() {
        return getName();
    }

    @Override
    public RestResource getOperationAt(int index) {
        return resources.get(index);
    }

    @Override
    public int getOperationCount() {
        return resources.size();
    }

    @Override
    public RestResource getOperationByName(String name) {
        return ModelSupport.findModelItemByName(resources, name);
    }

    @Override
    public List<RestResource> getOperationList() {
        return new ArrayList<>(resources);
    }

    @Override
    public List<RestResource> getAllOperations() {
        List<RestResource> result = new ArrayList<>();
        for (RestResource resource : resources) {
            result.add(resource);
            result.addAll(resource.getAllChildResources());
        }
        return result;
    }

    public List<RestResource> getResourceList() {
        return getOperationList();
    }

    public int getResourceCount() {
        return resources.size();
    }

    public RestResource addNewResource(String name, String path) {
        RestResourceConfig resourceConfig = getConfig().addNewResource();
        resourceConfig.setName(name);
        resourceConfig.setPath(path);
        return addResource(new RestResource(this, resourceConfig));
    }

    public RestResource cloneResource(RestResource source, String name) {
        RestResourceConfig resourceConfig = getConfig().addNewResource();
        resourceConfig.set(source.getConfig().copy());
        resourceConfig.setName(name);
        RestResource.clearIds(resourceConfig);
        return addResource(new RestResource(this, resourceConfig));
    }

    private RestResource addResource(RestResource resource) {
        resources.add(resource);
        fireOperationAdded(resource);
        specificationChanged();
        return resource;
    }

    public void deleteResource(RestResource resource) {
        int index = resources.indexOf(resource);
        if (index == -1) {
            return;
        }
        resources.remove(index);
        fireOperationRemoved(resource);
        getConfig().removeResource(index);
        resource.release();
        specificationChanged();
    }

    // a service made from scratch keeps its generated OpenAPI 3 specification in step with its resources and methods
    void specificationChanged() {
        if (isGenerated()) {
            SpecificationTools.updateSpecification(this);
        }
    }

    void fireMethodAdded(RestMethod method) {
        for (InterfaceListener listener : getInterfaceListeners()) {
            listener.methodAdded(method);
        }
        specificationChanged();
    }

    void fireMethodRemoved(RestMethod method) {
        for (InterfaceListener listener : getInterfaceListeners()) {
            listener.methodRemoved(method);
        }
        specificationChanged();
    }

    public RestResource findResource(String path) {
        String normalizedPath = RestResource.normalizePath(path);
        for (RestResource resource : resources) {
            if (RestResource.normalizePath(resource.getPath()).equals(normalizedPath)) {
                return resource;
            }
        }
        return null;
    }

    @Override
    public boolean containsChannel(String path) {
        return findResource(path) != null;
    }

    @Override
    public boolean isValidChannelName(String path) {
        return path != null && !RestResource.normalizePath(path.strip()).isEmpty();
    }

    @Override
    public boolean containsChannelItem(String path, String httpMethod) {
        RestResource resource = findResource(path);
        return resource != null && resource.containsMethod(httpMethod);
    }

    @Override
    public boolean containsChannelItem(String fullPath) {
        String normalizedPath = RestResource.normalizePath(fullPath);
        for (RestResource resource : getAllOperations()) {
            if (RestResource.normalizePath(resource.getFullPath(false)).equals(normalizedPath)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void release() {
        for (RestResource resource : resources) {
            resource.release();
        }
        super.release();
    }
}
