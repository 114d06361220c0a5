package com.eviware.soapui.impl.support;

import com.eviware.soapui.impl.rest.automock.ResponseAdapter;
import com.eviware.soapui.model.iface.MessageExchange;
import com.eviware.soapui.model.mock.GenericMockResponse;
import com.eviware.soapui.model.mock.MockRequest;
import com.eviware.soapui.model.mock.MockResult;
import com.eviware.soapui.support.types.StringToStringsMap;

// the outcome of one request to a mock service: the request, when it came, the response sent for it and the
// exchange made for it; as a response adapter it records what is written to the client
public class BaseMockResult implements MockResult<MockRequest, GenericMockResponse>, ResponseAdapter {

    private final MockRequest mockRequest;
    private final long timestamp;
    private MessageExchange messageExchange;
    private GenericMockResponse mockResponse;
    private int responseStatus = 200;
    private String contentType;
    private String responseContent = "";
    private final StringToStringsMap responseHeaders = new StringToStringsMap();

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

    // the configured response that answered the request; null when it was routed or answered from a specification
    public GenericMockResponse getMockResponse() {
        return mockResponse;
    }

    public void setMockResponse(GenericMockResponse mockResponse) {
        this.mockResponse = mockResponse;
    }

    public int getResponseStatus() {
        return responseStatus;
    }

    public String getContentType() {
        return contentType;
    }

    public String getResponseContent() {
        return responseContent;
    }

    public StringToStringsMap getResponseHeaders() {
        return responseHeaders;
    }

    @Override
    public void setResponseHttpStatus(int responseCode) {
        responseStatus = responseCode;
    }

    @Override
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    @Override
    public void setResponseContent(String content) {
        responseContent = content;
    }

    @Override
    public void setResponseHeaders(StringToStringsMap headers) {
        responseHeaders.putAll(headers);
    }
}
