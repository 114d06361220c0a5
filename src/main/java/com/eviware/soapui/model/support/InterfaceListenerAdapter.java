package com.eviware.soapui.model.support;

import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.model.iface.InterfaceListener;
import com.eviware.soapui.model.iface.Operation;

public class InterfaceListenerAdapter implements InterfaceListener {

    @Override
    public void operationAdded(Operation operation) {
    }

    @Override
    public void operationRemoved(Operation operation) {
    }

    @Override
    public void operationUpdated(Operation operation) {
    }

    @Override
    public void methodAdded(RestMethod method) {
    }

    @Override
    public void methodRemoved(RestMethod method) {
    }
}
