package com.eviware.soapui.impl.wsdl;

import com.eviware.soapui.config.CallConfig;
import com.eviware.soapui.config.OperationConfig;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.MessagePart;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.support.ModelSupport;

import java.util.ArrayList;
import java.util.List;

public class WsdlOperation extends AbstractWsdlModelItem<OperationConfig> implements Operation {

    public static final String ICON_NAME = "/soap_operation.svg";

    private final WsdlInterface iface;
    private final List<WsdlRequest> requests = new ArrayList<>();

    public WsdlOperation(WsdlInterface iface, OperationConfig config) {
        super(config, iface, ICON_NAME);
        this.iface = iface;

        for (CallConfig callConfig : config.getCallList()) {
            requests.add(new WsdlRequest(this, callConfig));
        }
    }

    @Override
    public WsdlInterface getInterface() {
        return iface;
    }

    public String getAction() {
        return getConfig().getAction();
    }

    public String getBindingOperationName() {
        return getConfig().getBindingOperationName();
    }

    @Override
    public boolean isUnidirectional() {
        return false;
    }

    @Override
    public boolean isBidirectional() {
        return true;
    }

    @Override
    public WsdlRequest getRequestAt(int index) {
        return requests.get(index);
    }

    @Override
    public WsdlRequest getRequestByName(String name) {
        return ModelSupport.findModelItemByName(requests, name);
    }

    @Override
    public List<WsdlRequest> getRequestList() {
        return new ArrayList<>(requests);
    }

    @Override
    public int getRequestCount() {
        return requests.size();
    }

    public WsdlRequest addNewRequest(String name) {
        CallConfig callConfig = getConfig().addNewCall();
        callConfig.setName(name);
        String[] endpoints = iface.getEndpoints();
        if (endpoints.length > 0) {
            callConfig.setEndpoint(endpoints[0]);
        }
        return addChild(requests, new WsdlRequest(this, callConfig), "childRequests");
    }

    public void removeRequest(WsdlRequest request) {
        removeChild(requests, request, "childRequests", index -> getConfig().removeCall(index));
    }

    @Override
    public MessagePart[] getDefaultRequestParts() {
        throw new UnsupportedOperationException();
    }

    @Override
    public MessagePart[] getDefaultResponseParts() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String createRequest(boolean buildOptional) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String createResponse(boolean buildOptional) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<? extends ModelItem> getChildren() {
        return getRequestList();
    }

    @Override
    public void release() {
        for (WsdlRequest request : requests) {
            request.release();
        }
        super.release();
    }
}
