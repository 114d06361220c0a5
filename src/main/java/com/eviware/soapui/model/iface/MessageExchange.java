package com.eviware.soapui.model.iface;

public interface MessageExchange {

    // the response received for the request that was sent; null when the exchange holds no sent request's response
    Response getResponse();
}
