package com.eviware.soapui.impl.support;

import com.eviware.soapui.model.mock.GenericMockResponse;
import com.eviware.soapui.model.mock.MockOperation;
import com.eviware.soapui.model.mock.MockRequest;
import com.eviware.soapui.model.mock.MockResult;

/**
 * A response of a mock operation; it keeps the result of the last request it was returned for.
 */
public abstract class AbstractMockResponse implements GenericMockResponse {

    private volatile MockResult<MockRequest, GenericMockResponse> mockResult;

    public abstract MockOperation getMockOperation();

    public MockResult<MockRequest, GenericMockResponse> getMockResult() {
        return mockResult;
    }

    public void setMockResult(MockResult<MockRequest, GenericMockResponse> mockResult) {
        this.mockResult = mockResult;
    }
}
