package com.eviware.soapui.impl.wsdl.support.http;

import com.eviware.soapui.impl.wsdl.submit.transports.http.ExtendedHttpMethod;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.protocol.HttpContext;

// the HTTP client that the requests are sent with (system proxy settings are used when the proxy is enabled)
public class HttpClientSupport {

    private static CloseableHttpClient httpClient;

    public static synchronized CloseableHttpClient getHttpClient() {
        if (httpClient == null) {
            HttpClientBuilder builder = HttpClientBuilder.create().disableRedirectHandling();
            if (ProxyUtils.isProxyEnabled()) {
                builder.useSystemProperties();
            }
            httpClient = builder.build();
        }
        return httpClient;
    }

    public static HttpResponse execute(ExtendedHttpMethod method) throws IOException {
        return execute(method, null);
    }

    // sends the request (in the context, when there is one), reads the whole response body into it and records the
    // timings in its metrics
    public static HttpResponse execute(ExtendedHttpMethod method, HttpContext context) throws IOException {
        method.getMetrics().start();
        try (CloseableHttpResponse response = getHttpClient().execute(method, context)) {
            method.getMetrics().firstByteReceived();
            method.setHttpResponse(response);
            HttpEntity entity = response.getEntity();
            byte[] body = new byte[0];
            if (entity != null) {
                try (InputStream in = entity.getContent()) {
                    body = IOUtils.toByteArray(in);
                }
            }
            method.setResponseBody(body);
            method.getMetrics().finish(body.length);
            return response;
        }
    }
}
