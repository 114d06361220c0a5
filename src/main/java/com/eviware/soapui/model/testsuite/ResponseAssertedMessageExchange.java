package com.eviware.soapui.model.testsuite;

import com.eviware.soapui.model.iface.MessageExchange;
import com.eviware.soapui.support.types.StringToStringsMap;

// a request sent and the response it got, whose response was asserted: what a viewer of the exchange shows
public interface ResponseAssertedMessageExchange extends MessageExchange {

    AssertedXPath[] getAssertedXPathsForResponse();

    String getEndpoint();

    String getRequestContent();

    String getResponseContent();

    StringToStringsMap getRequestHeaders();

    StringToStringsMap getResponseHeaders();
}
