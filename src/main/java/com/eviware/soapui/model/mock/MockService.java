package com.eviware.soapui.model.mock;

public interface MockService extends GenericMockService {
}
