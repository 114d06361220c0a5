package com.eviware.soapui.impl.rest.refactoring.definition.model.project;

import com.eviware.soapui.impl.rest.RestRequest;
import com.eviware.soapui.support.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RestRefactoringRequest implements RestRefactoringData {
    private final RestRequest restRequest;
    private final List<RestRefactoringParameter> parameters = new ArrayList<>();
    private String name;
    private RestRefactoringResource parentResource;
    private RestRefactoringMethod parentMethod;

    public RestRefactoringRequest(RestRequest restRequest) {
        this.restRequest = restRequest;
        this.name = restRequest.getName();
    }

    public RestRequest getRestRequest() {
        return restRequest;
    }

    @Override
    public String getName() {
        return StringUtils.emptyIfNull(name);
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public RestRefactoringResource getParentResource() {
        return parentResource;
    }

    @Override
    public void setParentResource(RestRefactoringResource parent) {
        this.parentResource = parent;
    }

    public RestRefactoringMethod getParentMethod() {
        return parentMethod;
    }

    public void setParentMethod(RestRefactoringMethod parentMethod) {
        this.parentMethod = parentMethod;
    }

    // the request takes the parameters of its resource and method; a later one with the same name replaces the earlier
    public void addParameter(RestRefactoringParameter parameter) {
        parameters.removeIf(p -> p.getName().equals(parameter.getName()));
        parameters.add(parameter);
    }

    public List<RestRefactoringParameter> getParameterList() {
        return parameters;
    }

    @Override
    public boolean add(RestRefactoringData child) {
        if (child instanceof RestRefactoringParameter) {
            addParameter((RestRefactoringParameter) child);
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return getName();
    }
}
