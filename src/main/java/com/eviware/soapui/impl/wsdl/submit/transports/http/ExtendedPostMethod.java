package com.eviware.soapui.impl.wsdl.submit.transports.http;

import com.eviware.soapui.impl.wsdl.submit.transports.http.support.metrics.SoapUIMetrics;

import org.apache.http.client.methods.HttpPost;

public class ExtendedPostMethod extends HttpPost implements ExtendedHttpMethod {

    private final SoapUIMetrics metrics = new SoapUIMetrics();
    private org.apache.http.HttpResponse httpResponse;
    private byte[] responseBody;

    public ExtendedPostMethod(String uri) {
        super(uri);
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
