package com.eviware.soapui.impl.rest.support;

import com.eviware.soapui.config.RestParameterConfig;

import javax.xml.namespace.QName;

public class RestParamProperty implements RestParameter {

    public static final QName DEFAULT_TYPE = new QName("http://www.w3.org/2001/XMLSchema", "string", "xs");

    private RestParameterConfig config;

    public RestParamProperty(RestParameterConfig config) {
        this.config = config;
    }

    public RestParameterConfig getConfig() {
        return config;
    }

    void setConfig(RestParameterConfig config) {
        this.config = config;
    }

    public String getName() {
        return config.getName();
    }

    public String getValue() {
        return config.isSetValue() ? config.getValue() : "";
    }

    public void setValue(String value) {
        config.setValue(value);
    }

    public RestParamsPropertyHolder.ParameterStyle getStyle() {
        return config.isSetStyle() ? RestParamsPropertyHolder.ParameterStyle.valueOf(config.getStyle())
                : RestParamsPropertyHolder.ParameterStyle.QUERY;
    }

    public void setStyle(RestParamsPropertyHolder.ParameterStyle style) {
        config.setStyle(style.name());
    }

    public QName getType() {
        return config.isSetType() ? config.getType() : DEFAULT_TYPE;
    }

    public void setType(QName type) {
        config.setType(type);
    }
}
