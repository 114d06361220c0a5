package com.eviware.soapui.environmentspec;

public interface EnvironmentSpecContainer {

    void initNew(String environmentId);

    void clone(String fromEnvironmentId, String toEnvironmentId);
}
