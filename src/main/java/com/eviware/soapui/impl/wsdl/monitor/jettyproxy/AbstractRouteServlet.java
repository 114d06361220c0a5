package com.eviware.soapui.impl.wsdl.monitor.jettyproxy;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.monitor.JProxyServletWsdlMonitorMessageExchange;
import com.eviware.soapui.impl.wsdl.monitor.SoapMonitorListenerCallBack;
import com.eviware.soapui.impl.wsdl.monitor.WsdlMonitorMessageExchange;
import com.eviware.soapui.impl.wsdl.submit.transports.http.ExtendedHttpMethod;
import com.eviware.soapui.impl.wsdl.submit.transports.http.support.metrics.SoapUIMetrics;
import com.eviware.soapui.model.mock.MockResult;
import com.eviware.soapui.support.types.StringToStringsMap;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.entity.ByteArrayEntity;

/**
 * A servlet that passes each request on to another endpoint over HTTP and writes the endpoint's response back; the
 * exchange is captured and handed to the monitor's call-back. Subclasses choose the target URI and how it is sent.
 */
public abstract class AbstractRouteServlet extends HttpServlet {

    // headers of one connection only, and the ones the HTTP client sets itself
    private static final TreeSet<String> SKIPPED_HEADERS = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);

    static {
        SKIPPED_HEADERS.addAll(Arrays.asList("Connection", "Keep-Alive", "Proxy-Authenticate", "Proxy-Authorization",
                "Proxy-Connection", "TE", "Trailer", "Transfer-Encoding", "Upgrade", "Host", "Content-Length"));
    }

    protected final SoapMonitorListenerCallBack listenerCallBack;
    protected final WsdlProject project;

    protected AbstractRouteServlet(SoapMonitorListenerCallBack listenerCallBack, WsdlProject project) {
        this.listenerCallBack = listenerCallBack;
        this.project = project;
    }

    @Override
    protected void service(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        customService(request, response, null);
    }

    /**
     * Routes the request and writes the response; the result, when given, is the mock result the request belongs to.
     */
    protected WsdlMonitorMessageExchange customService(HttpServletRequest request, HttpServletResponse response,
                                                       MockResult result) throws ServletException, IOException {
        JProxyServletWsdlMonitorMessageExchange capturedData = new JProxyServletWsdlMonitorMessageExchange(project);

        byte[] requestBody;
        try (InputStream in = request.getInputStream()) {
            requestBody = IOUtils.toByteArray(in);
        }

        RoutedHttpMethod httpMethod = new RoutedHttpMethod(request.getMethod());
        URI uri;
        try {
            uri = rewriteURI(request, httpMethod);
        } catch (IllegalArgumentException e) {
            response.sendError(HttpServletResponse.SC_BAD_GATEWAY, e.getMessage());
            throw new ServletException(e);
        }

        StringToStringsMap requestHeaders = new StringToStringsMap();
        Enumeration<String> headerNames = request.getHeaderNames();
        while (headerNames.hasMoreElements()) {
            String name = headerNames.nextElement();
            for (String value : Collections.list(request.getHeaders(name))) {
                requestHeaders.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
                if (!SKIPPED_HEADERS.contains(name)) {
                    httpMethod.addHeader(name, value);
                }
            }
        }
        if (requestBody.length > 0) {
            httpMethod.setEntity(new ByteArrayEntity(requestBody));
        }
        customizeHttpMethod(httpMethod);

        capturedData.setRequestMethod(request.getMethod());
        capturedData.setTargetURL(uri.toString());
        capturedData.setRequestHeaders(requestHeaders);
        capturedData.setRequest(requestBody);

        try {
            executeRequest(httpMethod);
        } catch (IOException e) {
            response.sendError(HttpServletResponse.SC_BAD_GATEWAY, "No answer from " + uri + ": " + e.getMessage());
            throw new ServletException(e);
        }

        HttpResponse httpResponse = httpMethod.getHttpResponse();
        StringToStringsMap responseHeaders = new StringToStringsMap();
        for (Header header : httpResponse.getAllHeaders()) {
            responseHeaders.computeIfAbsent(header.getName(), key -> new ArrayList<>()).add(header.getValue());
        }
        byte[] responseBody = httpMethod.getResponseBody() == null ? new byte[0] : httpMethod.getResponseBody();
        SoapUIMetrics metrics = httpMethod.getMetrics();
        capturedData.setResponseStatus(httpResponse.getStatusLine().getStatusCode());
        capturedData.setResponseHeaders(responseHeaders);
        capturedData.setResponse(responseBody);
        capturedData.setTimestamp(metrics.getTimestamp());
        capturedData.setTimeTaken(metrics.getTotalTime());

        customizeMessageExchangeAfterRequest(request, capturedData);

        response.setStatus(capturedData.getResponseStatus());
        for (Map.Entry<String, List<String>> header : capturedData.getResponseHeaders().entrySet()) {
            if (!SKIPPED_HEADERS.contains(header.getKey())) {
                for (String value : header.getValue()) {
                    response.addHeader(header.getKey(), value);
                }
            }
        }
        response.setContentLength(responseBody.length);
        response.getOutputStream().write(responseBody);
        response.flushBuffer();

        if (listenerCallBack != null) {
            listenerCallBack.fireAddMessageExchange(capturedData);
        }
        return capturedData;
    }

    // sets the URI the request goes to on the method and returns it
    protected abstract URI rewriteURI(HttpServletRequest httpRequest, ExtendedHttpMethod httpMethod);

    protected abstract void customizeHttpMethod(ExtendedHttpMethod httpMethod);

    protected abstract void executeRequest(ExtendedHttpMethod httpMethod) throws IOException;

    protected abstract void customizeMessageExchangeAfterRequest(HttpServletRequest request,
                                                                 JProxyServletWsdlMonitorMessageExchange capturedData);

    // a request with the incoming request's method, which may carry a body
    private static class RoutedHttpMethod extends HttpEntityEnclosingRequestBase implements ExtendedHttpMethod {

        private final String method;
        private final SoapUIMetrics metrics = new SoapUIMetrics();
        private HttpResponse httpResponse;
        private byte[] responseBody;

        RoutedHttpMethod(String method) {
            this.method = method;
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
        public HttpResponse getHttpResponse() {
            return httpResponse;
        }

        @Override
        public void setHttpResponse(HttpResponse httpResponse) {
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
}
