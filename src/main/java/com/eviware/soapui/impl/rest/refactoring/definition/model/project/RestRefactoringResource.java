package com.eviware.soapui.impl.rest.refactoring.definition.model.project;

import com.eviware.soapui.support.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RestRefactoringResource implements RestRefactoringData {
    private final List<RestRefactoringMethod> methods = new ArrayList<>();
    private final List<RestRefactoringParameter> parameters = new ArrayList<>();
    private final List<RestRefactoringResource> resources = new ArrayList<>();
    private String name;
    private String path;
    private String description;
    private RestRefactoringResource parentResource;

    public RestRefactoringResource(String name) {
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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    // the path of the resource below its parents
    public String getFullPath() {
        String ownPath = StringUtils.emptyIfNull(path);
        return parentResource == null ? ownPath : parentResource.getFullPath() + ownPath;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public RestRefactoringResource getParentResource() {
        return parentResource;
    }

    @Override
    public void setParentResource(RestRefactoringResource parent) {
        this.parentResource = parent;
    }

    public void addMethod(RestRefactoringMethod method) {
        method.setParentResource(this);
        for (RestRefactoringParameter parameter : method.getParameterList()) {
            parameter.setParentResource(this);
        }
        for (RestRefactoringRepresentationElement element : method.getRepresentations()) {
            element.setParentResource(this);
        }
        for (RestRefactoringRequest request : method.getRequestList()) {
            request.setParentResource(this);
            request.setParentMethod(method);
            for (RestRefactoringParameter parameter : parameters) {
                request.addParameter(parameter);
            }
            for (RestRefactoringParameter parameter : method.getParameterList()) {
                request.addParameter(parameter);
            }
        }
        methods.add(method);
    }

    public void addParameter(RestRefactoringParameter parameter) {
        parameter.setParentResource(this);
        parameters.add(parameter);
        for (RestRefactoringMethod method : methods) {
            for (RestRefactoringRequest request : method.getRequestList()) {
                request.addParameter(parameter);
            }
        }
    }

    public void addResource(RestRefactoringResource resource) {
        resource.setParentResource(this);
        resources.add(resource);
    }

    public List<RestRefactoringMethod> getMethodList() {
        return methods;
    }

    public List<RestRefactoringParameter> getParameterList() {
        return parameters;
    }

    public List<RestRefactoringResource> getResourceList() {
        return resources;
    }

    @Override
    public boolean add(RestRefactoringData child) {
        if (child instanceof RestRefactoringMethod) {
            addMethod((RestRefactoringMethod) child);
        } else if (child instanceof RestRefactoringParameter) {
            addParameter((RestRefactoringParameter) child);
        } else if (child instanceof RestRefactoringResource) {
            addResource((RestRefactoringResource) child);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return getName();
    }
}
