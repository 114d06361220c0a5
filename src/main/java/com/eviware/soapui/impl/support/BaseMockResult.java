package com.eviware.soapui.impl.support;

import com.eviware.soapui.model.iface.MessageExchange;
import com.eviware.soapui.model.mock.GenericMockResponse;
import com.eviware.soapui.model.mock.MockRequest;
import com.eviware.soapui.model.mock.MockResult;

// the outcome of one request to a mock service: the request, when it came and the exchange made for it
public class BaseMockResult implements MockResult<MockRequest, GenericMockResponse> {

    private final MockRequest mockRequest;
    private final long timestamp;
    private MessageExchange messageExchange;

    public BaseMockResult(MockRequest mockRequest) {
        this.mockRequest = mockRequest;
        timestamp = System.currentTimeMillis();
    }

    @Override
    public MockRequest getMockRequest() {
        return mockRequest;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public MessageExchange getMessageExchange() {
        return messageExchange;
    }

    @Override
    public void setMessageExchange(MessageExchange messageExchange) {
        this.messageExchange = messageExchange;
    }
}
