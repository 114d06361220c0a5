package com.eviware.soapui.impl.wsdl;

import com.eviware.soapui.config.CallConfig;
import com.eviware.soapui.impl.support.AbstractHttpRequest;

public class WsdlRequest extends AbstractHttpRequest<CallConfig> {

    public static final String ICON_NAME = "/soap_request.svg";

    private final WsdlOperation operation;

    public WsdlRequest(WsdlOperation operation, CallConfig config) {
        super(config, operation, ICON_NAME, false);
        this.operation = operation;
    }

    @Override
    public WsdlOperation getOperation() {
        return operation;
    }

    // unlike the base, the endpoint and the content are written and announced even when unchanged
    @Override
    public void setEndpoint(String endpoint) {
        String old = getEndpoint();
        getConfig().setEndpoint(endpoint);
        notifyPropertyChanged(ENDPOINT_PROPERTY, old, endpoint);
    }

    @Override
    public void setRequestContent(String content) {
        String old = getRequestContent();
        getConfig().setRequest(content);
        notifyPropertyChanged(REQUEST_PROPERTY, old, content);
    }
}
