package com.eviware.soapui.impl.wsdl.submit;

import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.model.iface.SubmitContext;

/**
 * Takes part in sending a request: filterRequest runs before it is sent, afterRequest after (in reverse order).
 */
public interface RequestFilter {

    void filterRequest(SubmitContext context, Request request);

    void afterRequest(SubmitContext context, Request request);
}
