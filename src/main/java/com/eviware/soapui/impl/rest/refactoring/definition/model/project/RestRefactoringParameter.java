package com.eviware.soapui.impl.rest.refactoring.definition.model.project;

import com.eviware.soapui.impl.rest.support.RestParamProperty;
import com.eviware.soapui.impl.rest.support.RestParamsPropertyHolder;
import com.eviware.soapui.support.StringUtils;

import javax.xml.namespace.QName;

public class RestRefactoringParameter implements RestRefactoringData {
    private String name;
    private String value;
    private RestParamsPropertyHolder.ParameterStyle style;
    private QName type;
    private RestRefactoringResource parentResource;

    public RestRefactoringParameter(RestParamProperty restParameter) {
        this.name = restParameter.getName();
        this.value = restParameter.getValue();
        this.style = restParameter.getStyle();
        this.type = restParameter.getType();
    }

    @Override
    public String getName() {
        return StringUtils.emptyIfNull(name);
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public RestParamsPropertyHolder.ParameterStyle getStyle() {
        return style;
    }

    public QName getType() {
        return type;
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
        return "Parameter.name: " + getName() + "\n" + "Parameter.style: " + style + "\n" + "Parameter.value: " + StringUtils.emptyIfNull(value) + "\n";
    }

    @Override
    public String toString() {
        return getName();
    }
}
