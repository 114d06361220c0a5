package com.eviware.soapui.impl.support.definition;

public interface DefinitionCache {

    boolean validate();

    void update(DefinitionLoader loader) throws Exception;

    String getRootPart();

    String getPart(String url);

    String getDefinitionType();
}
