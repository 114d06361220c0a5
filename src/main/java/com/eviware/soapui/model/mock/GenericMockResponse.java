package com.eviware.soapui.model.mock;

public interface GenericMockResponse {
}
