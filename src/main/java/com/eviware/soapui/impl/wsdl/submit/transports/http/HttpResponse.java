package com.eviware.soapui.impl.wsdl.submit.transports.http;

import com.eviware.soapui.impl.support.AbstractHttpRequest;
import com.eviware.soapui.model.iface.Attachment;
import com.eviware.soapui.model.iface.Response;
import com.eviware.soapui.support.types.StringToStringsMap;

public interface HttpResponse extends Response {
    int getStatusCode();

    AbstractHttpRequest<?> getRequest();

    // when the request was sent, in ms since the epoch
    long getTimestamp();

    long getTimeTaken();

    long getContentLength();

    String getContentAsString();

    // the content when it is XML, else an empty document
    String getContentAsXml();

    String getRequestContent();

    StringToStringsMap getRequestHeaders();

    StringToStringsMap getResponseHeaders();

    Attachment[] getAttachments();

    byte[] getRawRequestData();

    byte[] getRawResponseData();
}
