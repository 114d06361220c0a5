package com.eviware.soapui.impl.rest;

import com.eviware.soapui.config.RestRepresentationConfig;
import com.eviware.soapui.config.RestRepresentationTypeConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * A request, response or fault body that a REST method declares: its media type, status codes and sample content.
 */
public class RestRepresentation {

    public enum Type {
        REQUEST, RESPONSE, FAULT, METADATA
    }

    private final RestMethod restMethod;
    private final RestRepresentationConfig config;

    public RestRepresentation(RestMethod restMethod, RestRepresentationConfig config) {
        this.restMethod = restMethod;
        this.config = config;
    }

    public RestMethod getRestMethod() {
        return restMethod;
    }

    public RestRepresentationConfig getConfig() {
        return config;
    }

    public String getId() {
        return config.getId();
    }

    public Type getType() {
        return config.getType() == null ? null : Type.valueOf(config.getType().toString());
    }

    public void setType(Type type) {
        config.setType(RestRepresentationTypeConfig.Enum.forString(type.name()));
    }

    public String getMediaType() {
        return config.getMediaType();
    }

    public String getDescription() {
        return config.getDescription();
    }

    public String getSampleContent() {
        return config.getSampleContent();
    }

    // the status codes (a copy that the caller may change)
    public List getStatus() {
        return config.getStatus() == null ? new ArrayList<>() : new ArrayList<Object>(config.getStatus());
    }
}
