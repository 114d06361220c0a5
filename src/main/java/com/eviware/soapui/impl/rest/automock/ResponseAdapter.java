package com.eviware.soapui.impl.rest.automock;

import com.eviware.soapui.support.types.StringToStringsMap;

public interface ResponseAdapter {
    void setResponseHttpStatus(int responseCode);

    void setContentType(String contentType);

    void setResponseContent(String content);

    void setResponseHeaders(StringToStringsMap headers);
}
