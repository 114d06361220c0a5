package com.eviware.soapui.model.iface;

import com.eviware.soapui.impl.rest.RestMethod;

public interface InterfaceListener {

    void operationAdded(Operation operation);

    void operationRemoved(Operation operation);

    void operationUpdated(Operation operation);

    void methodAdded(RestMethod method);

    void methodRemoved(RestMethod method);
}
