package com.eviware.soapui.impl.support;

import com.eviware.soapui.model.mock.MockRequest;
import com.eviware.soapui.support.types.StringToStringsMap;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;

/**
 * A request that reached a virtual service. The body is read when the request is made, so that it can be matched,
 * answered and asserted on; the servlet request then hands the same bytes on (for routing).
 */
public class BaseMockRequest implements MockRequest {

    private final HttpServletRequest httpRequest;
    private final HttpServletResponse httpResponse;
    private final byte[] body;
    private final StringToStringsMap headers = new StringToStringsMap();

    public BaseMockRequest(HttpServletRequest request, HttpServletResponse response) throws IOException {
        body = IOUtils.toByteArray(request.getInputStream());
        this.httpRequest = new CachedBodyRequest(request, body);
        this.httpResponse = response;
        for (String name : Collections.list(request.getHeaderNames())) {
            headers.put(name, new ArrayList<>(Collections.list(request.getHeaders(name))));
        }
    }

    @Override
    public HttpServletRequest getHttpRequest() {
        return httpRequest;
    }

    @Override
    public HttpServletResponse getHttpResponse() {
        return httpResponse;
    }

    @Override
    public String getRequestContent() {
        String encoding = httpRequest.getCharacterEncoding();
        return new String(body, encoding == null ? StandardCharsets.UTF_8 : java.nio.charset.Charset.forName(encoding));
    }

    @Override
    public StringToStringsMap getRequestHeaders() {
        return headers;
    }

    @Override
    public String getMethod() {
        return httpRequest.getMethod();
    }

    @Override
    public String getPath() {
        String path = httpRequest.getPathInfo();
        return path == null ? "/" : path;
    }

    // the servlet request with its body read once and served again from memory
    private static class CachedBodyRequest extends javax.servlet.http.HttpServletRequestWrapper {
        private final byte[] body;

        CachedBodyRequest(HttpServletRequest request, byte[] body) {
            super(request);
            this.body = body;
        }

        @Override
        public javax.servlet.ServletInputStream getInputStream() {
            java.io.ByteArrayInputStream in = new java.io.ByteArrayInputStream(body);
            return new javax.servlet.ServletInputStream() {
                @Override
                public boolean isFinished() {
                    return in.available() == 0;
                }

                @Override
                public boolean isReady() {
                    return true;
                }

                @Override
                public void setReadListener(javax.servlet.ReadListener readListener) {
                }

                @Override
                public int read() {
                    return in.read();
                }
            };
        }

        @Override
        public java.io.BufferedReader getReader() {
            String encoding = getCharacterEncoding();
            return new java.io.BufferedReader(new java.io.InputStreamReader(getInputStream(),
                    encoding == null ? StandardCharsets.UTF_8 : java.nio.charset.Charset.forName(encoding)));
        }
    }
}
