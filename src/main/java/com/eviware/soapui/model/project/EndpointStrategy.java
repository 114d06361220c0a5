package com.eviware.soapui.model.project;

public interface EndpointStrategy {
}
