package com.eviware.soapui.impl.wsdl.submit;

import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.model.iface.Response;
import com.eviware.soapui.model.iface.SubmitContext;

/**
 * Sends a request over one protocol and returns its response; the filters may change the request before it is sent
 * and see it after.
 */
public interface RequestTransport {

    void addRequestFilter(RequestFilter filter);

    void removeRequestFilter(RequestFilter filter);

    // puts the filter before refFilter, or last when refFilter is not there
    void insertRequestFilter(RequestFilter filter, RequestFilter refFilter);

    void abortRequest(SubmitContext submitContext);

    Response sendRequest(SubmitContext submitContext, Request request) throws Exception;
}
