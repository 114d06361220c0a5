package com.eviware.soapui.impl.rest;

import com.eviware.soapui.config.RestMethodConfig;
import com.eviware.soapui.config.RestResourceConfig;
import com.eviware.soapui.impl.rest.support.RestParamProperty;
import com.eviware.soapui.impl.rest.support.RestParamsPropertyHolder;
import com.eviware.soapui.impl.wsdl.AbstractWsdlModelItem;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.MessagePart;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.support.ModelSupport;
import com.eviware.soapui.ui.common.dialog.additem.ChannelCurator;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RestResource extends AbstractWsdlModelItem<RestResourceConfig> implements Operation, ChannelCurator {

    public static final String ICON_NAME = "/rest_resource.svg";
    public static final String PATH_PROPERTY = "path";

    private final AbstractRestService service;
    private final RestResource parentResource;
    private final List<RestResource> childResources = new ArrayList<>();
    private final List<RestMethod> methods = new ArrayList<>();
    private RestParamsPropertyHolder params;

    public RestResource(AbstractRestService service, RestResourceConfig config) {
        this(service, null, config);
    }

    public RestResource(RestResource parentResource, RestResourceConfig config) {
        this(parentResource.getService(), parentResource, config);
    }

    private RestResource(AbstractRestService service, RestResource parentResource, RestResourceConfig config) {
        super(config, parentResource == null ? service : parentResource, ICON_NAME);
        this.service = service;
        this.parentResource = parentResource;

        if (!config.isSetParameters()) {
            config.addNewParameters();
        }
        params = new RestParamsPropertyHolder(config.getParameters());

        for (RestResourceConfig childConfig : config.getResourceList()) {
            childResources.add(new RestResource(this, childConfig));
        }
        for (RestMethodConfig methodConfig : config.getMethodList()) {
            methods.add(new RestMethod(this, methodConfig));
        }
    }

    static String normalizePath(String path) {
        if (path == null) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        for (String part : path.trim().split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            if (result.length() > 0) {
                result.append('/');
            }
            result.append(part);
        }
        return result.toString();
    }

    static void clearIds(RestResourceConfig config) {
        if (config.isSetId()) {
            config.unsetId();
        }
        for (RestResourceConfig childConfig : config.getResourceList()) {
            clearIds(childConfig);
        }
        for (RestMethodConfig methodConfig : config.getMethodList()) {
            RestMethod.clearIds(methodConfig);
        }
    }

    public AbstractRestService getService() {
        return service;
    }

    @Override
    public AbstractRestService getInterface() {
        return service;
    }

    public RestResource getParentResource() {
        return parentResource;
    }

    public String getPath() {
        return getConfig().isSetPath() ? getConfig().getPath() : "";
    }

    public void setPath(String path) {
        String old = getPath();
        getConfig().setPath(path);
        notifyPropertyChanged(PATH_PROPERTY, old, path);
        service.specificationChanged();
    }

    public String getFullPath() {
        return getFullPath(true);
    }

    public String getFullPath(boolean includeBasePath) {
        String base = parentResource == null ? (includeBasePath ? service.getBasePath() : "")
                : parentResource.getFullPath(includeBasePath);
        String path = normalizePath(getPath());
        String normalizedBase = normalizePath(base);
        if (normalizedBase.isEmpty()) {
            return "/" + path;
        }
        return path.isEmpty() ? "/" + normalizedBase : "/" + normalizedBase + "/" + path;
    }

    public RestParamsPropertyHolder getParams() {
        return params;
    }

    public int getPropertyCount() {
        return params.getPropertyCount();
    }

    public RestParamProperty getPropertyAt(int index) {
        return params.getPropertyAt(index);
    }

    public RestParamProperty addProperty(String name) {
        return params.addProperty(name);
    }

    // the {name} parts of the path become TEMPLATE parameters of the resource, as an imported definition makes them
    public void addTemplateParameters() {
        Matcher name = Pattern.compile("\\{([^}/]+)}").matcher(getPath());
        while (name.find()) {
            addProperty(name.group(1)).setStyle(RestParamsPropertyHolder.ParameterStyle.TEMPLATE);
        }
        service.specificationChanged();
    }

    public List<RestResource> getChildResourceList() {
        return new ArrayList<>(childResources);
    }

    public int getChildResourceCount() {
        return childResources.size();
    }

    List<RestResource> getAllChildResources() {
        List<RestResource> result = new ArrayList<>();
        for (RestResource child : childResources) {
            result.add(child);
            result.addAll(child.getAllChildResources());
        }
        return result;
    }

    public RestResource addNewChildResource(String name, String path) {
        RestResourceConfig resourceConfig = getConfig().addNewResource();
        resourceConfig.setName(name);
        resourceConfig.setPath(path);
        return childResourceAdded(addChild(childResources, new RestResource(this, resourceConfig), "childResources"));
    }

    public RestResource cloneResource(RestResource source, String name) {
        RestResourceConfig resourceConfig = getConfig().addNewResource();
        resourceConfig.set(source.getConfig().copy());
        resourceConfig.setName(name);
        clearIds(resourceConfig);
        return childResourceAdded(addChild(childResources, new RestResource(this, resourceConfig), "childResources"));
    }

    public void deleteResource(RestResource resource) {
        removeChild(childResources, resource, "childResources", index -> getConfig().removeResource(index));
        service.specificationChanged();
    }

    private RestResource childResourceAdded(RestResource child) {
        service.specificationChanged();
        return child;
    }

    public List<RestMethod> getRestMethodList() {
        return new ArrayList<>(methods);
    }

    public int getRestMethodCount() {
        return methods.size();
    }

    public RestMethod getRestMethodAt(int index) {
        return methods.get(index);
    }

    public boolean containsMethod(String httpMethod) {
        for (RestMethod method : methods) {
            if (method.getMethod().getName().equalsIgnoreCase(httpMethod)) {
                return true;
            }
        }
        return false;
    }

    public RestMethod addNewMethod(String name) {
        RestMethodConfig methodConfig = getConfig().addNewMethod();
        methodConfig.setName(name);
        return addMethod(new RestMethod(this, methodConfig));
    }

    public RestMethod cloneMethod(RestMethod source, String name) {
        RestMethodConfig methodConfig = getConfig().addNewMethod();
        methodConfig.set(source.getConfig().copy());
        methodConfig.setName(name);
        RestMethod.clearIds(methodConfig);
        return addMethod(new RestMethod(this, methodConfig));
    }

    private RestMethod addMethod(RestMethod method) {
        service.fireMethodAdded(addChild(methods, method, "childRestMethods"));
        return method;
    }

    public void deleteMethod(RestMethod method) {
        removeChild(methods, method, "childRestMethods", index -> {
            service.fireMethodRemoved(method);
            getConfig().removeMethod(index);
        });
    }

    @Override
    public boolean isUnidirectional() {
        return false;
    }

    @Override
    public boolean isBidirectional() {
        return true;
    }

    @Override
    public List<RestRequest> getRequestList() {
        List<RestRequest> result = new ArrayList<>();
        for (RestMethod method : methods) {
            result.addAll(method.getRequestList());
        }
        return result;
    }

    @Override
    public RestRequest getRequestAt(int index) {
        return getRequestList().get(index);
    }

    @Override
    public RestRequest getRequestByName(String name) {
        return ModelSupport.findModelItemByName(getRequestList(), name);
    }

    @Override
    public int getRequestCount() {
        return getRequestList().size();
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
    public String createRequest(boolean buildOptional) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String createResponse(boolean buildOptional) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<? extends ModelItem> getChildren() {
        List<ModelItem> result = new ArrayList<>(childResources);
        result.addAll(methods);
        return result;
    }

    private RestResource findChildResource(String path) {
        String normalizedPath = normalizePath(path);
        for (RestResource child : childResources) {
            if (normalizePath(child.getPath()).equals(normalizedPath)) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean containsChannel(String path) {
        return findChildResource(path) != null;
    }

    @Override
    public boolean isValidChannelName(String path) {
        return path != null && !normalizePath(path.strip()).isEmpty();
    }

    @Override
    public boolean containsChannelItem(String path, String httpMethod) {
        RestResource child = findChildResource(path);
        return child != null && child.containsMethod(httpMethod);
    }

    @Override
    public boolean containsChannelItem(String fullPath) {
        String normalizedPath = normalizePath(fullPath);
        for (RestResource child : getAllChildResources()) {
            if (normalizePath(child.getFullPath(false)).equals(normalizedPath)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void release() {
        for (RestResource child : childResources) {
            child.release();
        }
        for (RestMethod method : methods) {
            method.release();
        }
        super.release();
    }
}
