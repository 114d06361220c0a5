package com.eviware.soapui.impl.wsdl.panels.mockoperation;

import com.eviware.soapui.model.iface.MessageExchange;
import com.eviware.soapui.model.iface.Response;
import com.eviware.soapui.model.mock.GenericMockResponse;
import com.eviware.soapui.model.mock.MockRequest;
import com.eviware.soapui.model.mock.MockResult;
import com.eviware.soapui.support.types.StringToStringsMap;

// the request a mock service received and the mock response it was answered with, as one message exchange
public class WsdlMockResultMessageExchange implements MessageExchange {

    private final MockResult mockResult;
    private final GenericMockResponse mockResponse;

    public WsdlMockResultMessageExchange(MockResult mockResult, GenericMockResponse mockResponse) {
        this.mockResult = mockResult;
        this.mockResponse = mockResponse;
    }

    public MockResult getMockResult() {
        return mockResult;
    }

    public GenericMockResponse getMockResponse() {
        return mockResponse;
    }

    public String getRequestContent() {
        MockRequest request = mockResult.getMockRequest();
        return request == null ? null : request.getRequestContent();
    }

    public StringToStringsMap getRequestHeaders() {
        MockRequest request = mockResult.getMockRequest();
        return request == null ? null : request.getRequestHeaders();
    }

    // a mock answers a request it received: there is no response of a request sent by the program
    @Override
    public Response getResponse() {
        return null;
    }
}
