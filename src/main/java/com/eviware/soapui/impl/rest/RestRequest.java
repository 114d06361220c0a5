package com.eviware.soapui.impl.rest;

import com.eviware.soapui.config.RestRequestConfig;
import com.eviware.soapui.impl.rest.support.RestParamsPropertyHolder;
import com.eviware.soapui.impl.support.AbstractHttpRequest;
import com.eviware.soapui.impl.support.http.HttpRequestInterface;

public class RestRequest extends AbstractHttpRequest<RestRequestConfig> implements RestRequestInterface,
        HttpRequestInterface<RestRequestConfig> {

    public static final String ICON_NAME = "/rest_request.svg";
    public static final String MEDIA_TYPE_PROPERTY = "mediaType";

    private final RestMethod method;
    private RestParamsPropertyHolder params;

    public RestRequest(RestMethod method, RestRequestConfig config) {
        super(config, method, ICON_NAME, false);
        this.method = method;

        if (!config.isSetParameters()) {
            config.addNewParameters();
        }
        params = new RestParamsPropertyHolder(config.getParameters());
    }

    public RestMethod getRestMethod() {
        return method;
    }

    public RestResource getResource() {
        return method.getResource();
    }

    @Override
    public RestMethod getOperation() {
        return method;
    }

    @Override
    public HttpMethod getMethod() {
        return method.getMethod();
    }

    // the resource's path with the service's base path, as the service's definition names it
    @Override
    public String getPath() {
        return getResource().getFullPath(true);
    }

    public RestParamsPropertyHolder getParams() {
        return params;
    }

    // unlike the base, the endpoint and the content are written and announced even when unchanged
    @Override
    public void setEndpoint(String endpoint) {
        String old = getEndpoint();
        getConfig().setEndpoint(endpoint);
        notifyPropertyChanged(ENDPOINT_PROPERTY, old, endpoint);
    }

    @Override
    public void setRequestContent(String content) {
        String old = getRequestContent();
        getConfig().setRequest(content);
        notifyPropertyChanged(REQUEST_PROPERTY, old, content);
    }

    public String getMediaType() {
        return getConfig().getMediaType();
    }

    public void setMediaType(String mediaType) {
        String old = getMediaType();
        getConfig().setMediaType(mediaType);
        notifyPropertyChanged(MEDIA_TYPE_PROPERTY, old, mediaType);
    }
}
