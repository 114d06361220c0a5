package com.eviware.soapui.impl.wsdl;

import com.eviware.soapui.config.CallConfig;
import com.eviware.soapui.config.OperationConfig;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.MessagePart;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.support.ModelSupport;
import com.eviware.soapui.support.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class WsdlOperation extends AbstractWsdlModelItem<OperationConfig> implements Operation {

    public static final String ICON_NAME = "/soap_operation.svg";
    private static final String SOAP11_NAMESPACE = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String SOAP12_NAMESPACE = "http://www.w3.org/2003/05/soap-envelope";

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

    // the last request content that the operation's requests hold, else an empty envelope of its SOAP version
    @Override
    public String createRequest(boolean buildOptional) {
        return lastContent(WsdlRequest::getRequestContent);
    }

    // the last response received for one of the operation's requests, else an empty envelope of its SOAP version
    @Override
    public String createResponse(boolean buildOptional) {
        return lastContent(WsdlRequest::getResponseContent);
    }

    private String lastContent(Function<WsdlRequest, String> content) {
        String result = "<soapenv:Envelope xmlns:soapenv=\"" + ("1_2".equals(iface.getSoapVersion()) ? SOAP12_NAMESPACE
                : SOAP11_NAMESPACE) + "\">\n   <soapenv:Header/>\n   <soapenv:Body/>\n</soapenv:Envelope>";
        for (WsdlRequest request : requests) {
            result = StringUtils.hasContent(content.apply(request)) ? content.apply(request) : result;
        }
        return result;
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
