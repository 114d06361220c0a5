package com.eviware.soapui.impl.rest.support;

import com.eviware.soapui.config.RestParameterConfig;
import com.eviware.soapui.config.RestParametersConfig;

import java.util.ArrayList;
import java.util.List;

public class RestParamsPropertyHolder {

    public enum ParameterStyle {
        QUERY, TEMPLATE, HEADER, MATRIX, PLAIN
    }

    private RestParametersConfig config;
    private final List<RestParamProperty> properties = new ArrayList<>();

    public RestParamsPropertyHolder(RestParametersConfig config) {
        this.config = config;
        for (RestParameterConfig parameterConfig : config.getParameterList()) {
            properties.add(new RestParamProperty(parameterConfig));
        }
    }

    public void resetConfig(RestParametersConfig config) {
        this.config = config;
        for (int i = 0; i < properties.size(); i++) {
            properties.get(i).setConfig(config.getParameterArray(i));
        }
    }

    public int getPropertyCount() {
        return properties.size();
    }

    public RestParamProperty getPropertyAt(int index) {
        return properties.get(index);
    }

    public RestParamProperty getProperty(String name) {
        for (RestParamProperty property : properties) {
            if (property.getName().equals(name)) {
                return property;
            }
        }
        return null;
    }

    public RestParamProperty addProperty(String name) {
        RestParamProperty existing = getProperty(name);
        if (existing != null) {
            return existing;
        }
        RestParameterConfig parameterConfig = config.addNewParameter();
        parameterConfig.setName(name);
        RestParamProperty property = new RestParamProperty(parameterConfig);
        properties.add(property);
        return property;
    }
}
