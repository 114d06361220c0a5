package com.eviware.soapui.impl.wsdl.submit.transports.http;

import com.eviware.soapui.impl.wsdl.submit.transports.http.support.metrics.SoapUIMetrics;

import java.net.URI;

import org.apache.http.client.methods.HttpUriRequest;

// an HTTP request that keeps the timings of its exchange and the response it got
public interface ExtendedHttpMethod extends HttpUriRequest {

    void setURI(URI uri);

    SoapUIMetrics getMetrics();

    org.apache.http.HttpResponse getHttpResponse();

    void setHttpResponse(org.apache.http.HttpResponse httpResponse);

    // the response body, read once and kept
    byte[] getResponseBody();

    void setResponseBody(byte[] responseBody);
}
