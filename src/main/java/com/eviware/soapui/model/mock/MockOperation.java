package com.eviware.soapui.model.mock;

import com.eviware.soapui.model.iface.Operation;

// an operation of a mock service, answering the requests for an operation of an interface
public interface MockOperation {

    Operation getOperation();
}
