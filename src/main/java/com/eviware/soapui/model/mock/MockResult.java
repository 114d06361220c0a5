package com.eviware.soapui.model.mock;

import com.eviware.soapui.model.iface.MessageExchange;

public interface MockResult<T extends MockRequest, R extends GenericMockResponse> {

    T getMockRequest();

    void setMessageExchange(MessageExchange messageExchange);
}
