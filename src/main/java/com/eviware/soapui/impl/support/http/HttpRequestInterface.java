package com.eviware.soapui.impl.support.http;

import com.eviware.soapui.config.AbstractRequestConfig;
import com.eviware.soapui.impl.rest.RestRequestInterface;
import com.eviware.soapui.impl.wsdl.submit.transports.http.HttpResponse;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.iface.Request;

/**
 * An HTTP request: its operation, HTTP method, path and last response.
 */
public interface HttpRequestInterface<T extends AbstractRequestConfig> extends Request, RestRequestInterface {
    Operation getOperation();

    String getPath();

    HttpResponse getResponse();
}
