package com.eviware.soapui.impl.wsdl.submit.transports.http;

import com.eviware.soapui.model.iface.Response;

public interface HttpResponse extends Response {
    int getStatusCode();
}
