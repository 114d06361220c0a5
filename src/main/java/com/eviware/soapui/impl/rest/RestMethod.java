package com.eviware.soapui.impl.rest;

import com.eviware.soapui.config.RestMethodConfig;
import com.eviware.soapui.config.RestRepresentationConfig;
import com.eviware.soapui.config.RestRequestConfig;
import com.eviware.soapui.impl.rest.support.RestParamProperty;
import com.eviware.soapui.impl.rest.support.RestParamsPropertyHolder;
import com.eviware.soapui.impl.wsdl.AbstractWsdlModelItem;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.MessagePart;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.support.ModelSupport;
import com.eviware.soapui.model.testsuite.TestProperty;

import java.util.ArrayList;
import java.util.List;

// an HTTP method of a REST resource; in the navigator it is the operation that holds the requests
public class RestMethod extends AbstractWsdlModelItem<RestMethodConfig> implements Operation {

    public static final String ICON_NAME = "/rest_method.svg";
    public static final String METHOD_PROPERTY = "method";

    private final RestResource resource;
    private final List<RestRequest> requests = new ArrayList<>();
    private RestParamsPropertyHolder params;

    public RestMethod(RestResource resource, RestMethodConfig config) {
        super(config, resource, ICON_NAME);
        this.resource = resource;

        if (!config.isSetParameters()) {
            config.addNewParameters();
        }
        params = new RestParamsPropertyHolder(config.getParameters());

        for (RestRequestConfig requestConfig : config.getRequestList()) {
            requests.add(new RestRequest(this, requestConfig));
        }
    }

    static void clearIds(RestMethodConfig config) {
        if (config.isSetId()) {
            config.unsetId();
        }
        for (RestRequestConfig requestConfig : config.getRequestList()) {
            if (requestConfig.isSetId()) {
                requestConfig.unsetId();
            }
        }
    }

    public RestResource getResource() {
        return resource;
    }

    @Override
    public AbstractRestService getInterface() {
        return resource.getInterface();
    }

    public RestRequestInterface.HttpMethod getMethod() {
        return getConfig().isSetMethod() ? RestRequestInterface.HttpMethod.valueOf(getConfig().getMethod())
                : RestRequestInterface.HttpMethod.GET;
    }

    public void setMethod(RestRequestInterface.HttpMethod method) {
        RestRequestInterface.HttpMethod old = getMethod();
        getConfig().setMethod(method.name());
        notifyPropertyChanged(METHOD_PROPERTY, old, method);
        getInterface().specificationChanged();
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

    // the request, response and fault bodies that the method declares
    public RestRepresentation[] getRepresentations() {
        List<RestRepresentationConfig> configs = getConfig().getRepresentationList();
        RestRepresentation[] representations = new RestRepresentation[configs.size()];
        for (int i = 0; i < representations.length; i++) {
            representations[i] = new RestRepresentation(this, configs.get(i));
        }
        return representations;
    }

    public List<TestProperty> getPropertyList() {
        List<TestProperty> result = new ArrayList<>();
        for (int i = 0; i < params.getPropertyCount(); i++) {
            result.add(params.getPropertyAt(i));
        }
        return result;
    }

    @Override
    public List<RestRequest> getRequestList() {
        return new ArrayList<>(requests);
    }

    @Override
    public int getRequestCount() {
        return requests.size();
    }

    @Override
    public RestRequest getRequestAt(int index) {
        return requests.get(index);
    }

    @Override
    public RestRequest getRequestByName(String name) {
        return ModelSupport.findModelItemByName(requests, name);
    }

    // a request always gets a response
    @Override
    public boolean isUnidirectional() {
        return false;
    }

    @Override
    public boolean isBidirectional() {
        return true;
    }

    // a REST method has no schema-defined message parts
    @Override
    public MessagePart[] getDefaultRequestParts() {
        return new MessagePart[0];
    }

    @Override
    public MessagePart[] getDefaultResponseParts() {
        return new MessagePart[0];
    }

    @Override
    public String createRequest(boolean buildOptional) {
        return null;
    }

    @Override
    public String createResponse(boolean buildOptional) {
        return null;
    }

    public RestRequest addNewRequest(String name) {
        RestRequestConfig requestConfig = getConfig().addNewRequest();
        requestConfig.setName(name);
        String[] endpoints = getInterface().getEndpoints();
        if (endpoints.length > 0) {
            requestConfig.setEndpoint(endpoints[0]);
        }
        return addChild(requests, new RestRequest(this, requestConfig), "childRequests");
    }

    public RestRequest cloneRequest(RestRequest source, String name) {
        RestRequestConfig requestConfig = getConfig().addNewRequest();
        requestConfig.set(source.getConfig().copy());
        requestConfig.setName(name);
        if (requestConfig.isSetId()) {
            requestConfig.unsetId();
        }
        return addChild(requests, new RestRequest(this, requestConfig), "childRequests");
    }

    public void removeRequest(RestRequest request) {
        removeChild(requests, request, "childRequests", index -> getConfig().removeRequest(index));
    }

    @Override
    public List<? extends ModelItem> getChildren() {
        return getRequestList();
    }

    @Override
    public void release() {
        for (RestRequest request : requests) {
            request.release();
        }
        super.release();
    }
}
