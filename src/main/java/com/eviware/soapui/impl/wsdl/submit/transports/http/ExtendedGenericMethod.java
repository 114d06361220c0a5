package com.eviware.soapui.impl.wsdl.submit.transports.http;

import com.eviware.soapui.impl.wsdl.submit.transports.http.support.metrics.SoapUIMetrics;

import java.net.URI;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

// an HTTP request of any method (GET, PUT, DELETE, ...), with a body when it is given one
public class ExtendedGenericMethod extends HttpEntityEnclosingRequestBase implements ExtendedHttpMethod {

    private final String method;
    private final SoapUIMetrics metrics = new SoapUIMetrics();
    private org.apache.http.HttpResponse httpResponse;
    private byte[] responseBody;

    public ExtendedGenericMethod(String method, String uri) {
        this.method = method;
        setURI(URI.create(uri));
    }

    @Override
    public String getMethod() {
        return method;
    }

    @Override
    public SoapUIMetrics getMetrics() {
        return metrics;
    }

    @Override
    public org.apache.http.HttpResponse getHttpResponse() {
        return httpResponse;
    }

    @Override
    public void setHttpResponse(org.apache.http.HttpResponse httpResponse) {
        this.httpResponse = httpResponse;
    }

    @Override
    public byte[] getResponseBody() {
        return responseBody;
    }

    @Override
    public void setResponseBody(byte[] responseBody) {
        this.responseBody = responseBody;
    }
}
