package com.eviware.soapui.environmentspec;

import org.apache.xmlbeans.XmlObject;

public abstract class BaseEnvironmentSpecConfigAdapter<T extends XmlObject> {

    private T config;

    protected BaseEnvironmentSpecConfigAdapter(T config) {
        this.config = config;
    }

    public T getConfig() {
        return config;
    }

    protected void setConfig(T config) {
        this.config = config;
    }

    public abstract void initNew(String environmentId);

    public abstract void clone(String fromEnvironmentId, String toEnvironmentId);
}
