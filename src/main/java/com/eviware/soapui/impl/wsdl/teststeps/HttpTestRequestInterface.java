package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.model.iface.Interface;

/**
 * An HTTP request that may work on a service, or on a bare endpoint when it has none.
 */
public interface HttpTestRequestInterface {

    // the service the request belongs to; null for a request without a service
    Interface<?> getInterface();
}
