package com.eviware.soapui.impl.rest.refactoring.definition.model.project;

import com.eviware.soapui.impl.rest.RestRepresentation;
import com.eviware.soapui.support.StringUtils;

import java.util.List;
import java.util.Objects;

public class RestRefactoringRepresentationElement implements RestRefactoringData {
    private String name;
    private String description;
    private String mediaType;
    private String sampleContent;
    private String statusCode;
    private RestRepresentation.Type type;
    private RestRefactoringResource parentResource;

    public RestRefactoringRepresentationElement() {
    }

    public RestRefactoringRepresentationElement(RestRepresentation representation) {
        setName(representation.getId());
        setDescription(representation.getDescription());
        setMediaType(representation.getMediaType());
        setSampleContent(representation.getSampleContent());
        setType(representation.getType());
        List codes = representation.getStatus();
        if (!codes.isEmpty()) {
            codes.removeIf(Objects::isNull);
            setStatusCode(codes.toString());
        }
    }

    @Override
    public String getName() {
        return StringUtils.emptyIfNull(name);
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getSampleContent() {
        return sampleContent;
    }

    public void setSampleContent(String sampleContent) {
        this.sampleContent = sampleContent;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public RestRepresentation.Type getType() {
        return type;
    }

    public void setType(RestRepresentation.Type type) {
        this.type = type;
    }

    @Override
    public RestRefactoringResource getParentResource() {
        return parentResource;
    }

    @Override
    public void setParentResource(RestRefactoringResource parent) {
        this.parentResource = parent;
    }

    @Override
    public boolean add(RestRefactoringData child) {
        return false;
    }

    public String scopeInfo() {
        return "Representation.type: " + type + "\n" + "Representation.mediaType: " + StringUtils.emptyIfNull(mediaType) + "\n"
                + "Representation.status: " + StringUtils.emptyIfNull(statusCode) + "\n";
    }

    @Override
    public String toString() {
        return type + " " + StringUtils.emptyIfNull(mediaType);
    }
}
