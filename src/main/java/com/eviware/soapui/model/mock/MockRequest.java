package com.eviware.soapui.model.mock;

import com.eviware.soapui.support.types.StringToStringsMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface MockRequest {

    HttpServletRequest getHttpRequest();

    HttpServletResponse getHttpResponse();

    String getRequestContent();

    StringToStringsMap getRequestHeaders();

    String getMethod();

    // the path of the request below the virtual service's own path
    String getPath();
}
