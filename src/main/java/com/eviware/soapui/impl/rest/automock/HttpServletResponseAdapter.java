/*
 * Writes mock response data onto a servlet response. Each ResponseAdapter method forwards to the
 * matching call on the wrapped HttpServletResponse.
 */
package com.eviware.soapui.impl.rest.automock;

import com.eviware.soapui.support.types.StringToStringsMap;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

public class HttpServletResponseAdapter implements ResponseAdapter {
    private final HttpServletResponse httpServletResponse;

    public HttpServletResponseAdapter(HttpServletResponse httpServletResponse) {
        this.httpServletResponse = httpServletResponse;
    }

    @Override
    public void setResponseHttpStatus(int responseCode) {
        httpServletResponse.setStatus(responseCode);
    }

    @Override
    public void setContentType(String contentType) {
        httpServletResponse.setContentType(contentType);
    }

    @Override
    public void setResponseContent(String content) {
        // Content is always encoded as UTF-8, whatever charset the content type names. Null
        // content throws a NullPointerException here.
        try (ByteArrayInputStream bais = new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8))) {
            bais.transferTo(httpServletResponse.getOutputStream());
        } catch (IOException e) {
            // The IOException is printed and not rethrown, so callers get no signal that the write
            // failed.
            e.printStackTrace();
        }
    }

    @Override
    public void setResponseHeaders(StringToStringsMap headers) {
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            for (String value : header.getValue()) {
                // addHeader is used rather than setHeader, so a key with two values produces two
                // header lines.
                httpServletResponse.addHeader(header.getKey(), value);
            }
        }
    }
}
