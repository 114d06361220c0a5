package com.eviware.soapui.impl.wsdl.monitor.jettyproxy;

import com.eviware.soapui.model.mock.MockRequest;
import com.eviware.soapui.model.mock.MockResult;

import java.io.IOException;

import javax.servlet.ServletException;

// sends the requests that reach a virtual service on to a live endpoint and answers with its response
public interface RequestRouter {

    void routeMockRequest(MockRequest request, MockResult result) throws ServletException, IOException;

    void setRouteEndpoint(String routeEndpoint);

    void setVirtPath(String virtPath);
}
