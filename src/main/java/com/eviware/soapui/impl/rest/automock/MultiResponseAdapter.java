/*
 * Fans each ResponseAdapter call out to several adapters, so one mock response can be written to
 * more than one target. Calls reach the adapters in the order they were passed to the constructor.
 */
package com.eviware.soapui.impl.rest.automock;

import com.eviware.soapui.support.types.StringToStringsMap;

import java.util.Arrays;

public class MultiResponseAdapter implements ResponseAdapter {

    private final ResponseAdapter[] responseAdapters;

    /**
     * With no adapters passed, every method does nothing.
     */
    public MultiResponseAdapter(ResponseAdapter... responseAdapters) {
        this.responseAdapters = responseAdapters;
    }

    @Override
    public void setResponseHttpStatus(int responseCode) {
        // If one adapter throws, the adapters after it never receive the call.
        Arrays.stream(responseAdapters).forEach(r -> r.setResponseHttpStatus(responseCode));
    }

    @Override
    public void setContentType(String contentType) {
        Arrays.stream(responseAdapters).forEach(r -> r.setContentType(contentType));
    }

    @Override
    public void setResponseContent(String content) {
        Arrays.stream(responseAdapters).forEach(r -> r.setResponseContent(content));
    }

    @Override
    public void setResponseHeaders(StringToStringsMap headers) {
        Arrays.stream(responseAdapters).forEach(r -> r.setResponseHeaders(headers));
    }
}
