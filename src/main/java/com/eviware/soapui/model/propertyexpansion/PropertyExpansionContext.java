package com.eviware.soapui.model.propertyexpansion;

public interface PropertyExpansionContext {

    Object getProperty(String name);

    void setProperty(String name, Object value);

    boolean hasProperty(String name);

    Object removeProperty(String name);

    String expand(String content);
}
