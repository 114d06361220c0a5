package com.eviware.soapui.impl.rest.refactoring.definition.model.project;

import com.eviware.soapui.support.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RestRefactoringService implements RestRefactoringData {
    private final List<RestRefactoringResource> resources = new ArrayList<>();
    private String name;
    private String basePath;
    private String description;
    private String[] endpoints = new String[0];

    public RestRefactoringService(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return StringUtils.emptyIfNull(name);
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public String getBasePath() {
        return basePath;
    }

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String[] getEndpoints() {
        return endpoints;
    }

    public void setEndpoints(String[] endpoints) {
        this.endpoints = endpoints == null ? new String[0] : endpoints;
    }

    // a top-level resource; its methods (and theirs below) belong to this service
    public void addResource(RestRefactoringResource resource) {
        setInterface(resource);
        resources.add(resource);
    }

    private void setInterface(RestRefactoringResource resource) {
        for (RestRefactoringMethod method : resource.getMethodList()) {
            method.setInterface(this);
        }
        for (RestRefactoringResource child : resource.getResourceList()) {
            setInterface(child);
        }
    }

    public List<RestRefactoringResource> getResourceList() {
        return resources;
    }

    @Override
    public RestRefactoringResource getParentResource() {
        return null;
    }

    @Override
    public void setParentResource(RestRefactoringResource parent) {
    }

    @Override
    public boolean add(RestRefactoringData child) {
        if (child instanceof RestRefactoringResource) {
            addResource((RestRefactoringResource) child);
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return getName();
    }
}
