package com.eviware.soapui.impl.wsdl.submit.transports.http;

import com.eviware.soapui.impl.support.AbstractHttpRequest;
import com.eviware.soapui.impl.wsdl.submit.RequestFilter;
import com.eviware.soapui.impl.wsdl.submit.RequestTransport;
import com.eviware.soapui.impl.wsdl.support.http.HttpClientSupport;
import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.model.iface.Response;
import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.propertyexpansion.PropertyExpander;
import com.eviware.soapui.support.StringUtils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.http.Header;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.ContentType;

/**
 * Sends the content of an HTTP request as the body of a POST to its endpoint (both with their properties expanded),
 * with basic authentication when the request has a username, and sets the response on the request.
 */
public class HttpClientRequestTransport implements RequestTransport {

    public static final String HTTP_METHOD = "httpMethod";

    private static final String CONTENT_TYPE = "text/xml";

    private final List<RequestFilter> filters = new CopyOnWriteArrayList<>();

    @Override
    public void addRequestFilter(RequestFilter filter) {
        filters.add(filter);
    }

    @Override
    public void removeRequestFilter(RequestFilter filter) {
        filters.remove(filter);
    }

    @Override
    public void insertRequestFilter(RequestFilter filter, RequestFilter refFilter) {
        int index = filters.indexOf(refFilter);
        if (index == -1) {
            filters.add(filter);
        } else {
            filters.add(index, filter);
        }
    }

    @Override
    public void abortRequest(SubmitContext submitContext) {
        Object method = submitContext.getProperty(HTTP_METHOD);
        if (method instanceof ExtendedHttpMethod) {
            ((ExtendedHttpMethod) method).abort();
        }
    }

    @Override
    public Response sendRequest(SubmitContext submitContext, Request request) throws Exception {
        AbstractHttpRequest<?> httpRequest = (AbstractHttpRequest<?>) request;
        for (RequestFilter filter : filters) {
            filter.filterRequest(submitContext, request);
        }

        try {
            String endpoint = PropertyExpander.expandProperties(submitContext, httpRequest.getEndpoint());
            String content = PropertyExpander.expandProperties(submitContext, httpRequest.getRequestContent());
            if (content == null) {
                content = "";
            }
            Charset charset = StringUtils.hasContent(httpRequest.getEncoding())
                    ? Charset.forName(httpRequest.getEncoding()) : StandardCharsets.UTF_8;
            byte[] body = content.getBytes(charset);

            ExtendedPostMethod method = new ExtendedPostMethod(endpoint.trim());
            method.setEntity(new ByteArrayEntity(body, ContentType.create(CONTENT_TYPE, charset)));
            method.setHeader("Content-Type", CONTENT_TYPE + ";charset=" + charset.name());

            String username = PropertyExpander.expandProperties(submitContext, httpRequest.getUsername());
            if (StringUtils.hasContent(username)) {
                String password = PropertyExpander.expandProperties(submitContext, httpRequest.getPassword());
                String credentials = username + ":" + (password == null ? "" : password);
                method.setHeader("Authorization",
                        "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
            }

            String timeout = PropertyExpander.expandProperties(submitContext, httpRequest.getTimeout());
            if (StringUtils.hasContent(timeout)) {
                int millis = Integer.parseInt(timeout.trim());
                method.setConfig(RequestConfig.custom().setConnectTimeout(millis).setSocketTimeout(millis).build());
            }

            submitContext.setProperty(HTTP_METHOD, method);
            HttpClientSupport.execute(method);

            SinglePartHttpResponse response = new SinglePartHttpResponse(httpRequest, method, content,
                    rawRequest(method, body));
            httpRequest.setResponse(response, submitContext);
            return response;
        } finally {
            for (int i = filters.size() - 1; i >= 0; i--) {
                filters.get(i).afterRequest(submitContext, request);
            }
        }
    }

    private static byte[] rawRequest(ExtendedPostMethod method, byte[] body) {
        StringBuilder head = new StringBuilder(method.getRequestLine().toString()).append("\r\n");
        for (Header header : method.getAllHeaders()) {
            head.append(header.getName()).append(": ").append(header.getValue()).append("\r\n");
        }
        head.append("\r\n");
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        raw.writeBytes(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        raw.writeBytes(body);
        return raw.toByteArray();
    }
}
