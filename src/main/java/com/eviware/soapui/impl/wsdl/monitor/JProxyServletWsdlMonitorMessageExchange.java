package com.eviware.soapui.impl.wsdl.monitor;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.support.types.StringToStringsMap;

import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

// an exchange captured by a proxy servlet: the raw request and response with their headers and timings
public class JProxyServletWsdlMonitorMessageExchange extends WsdlMonitorMessageExchange {

    private String requestMethod;
    private String targetUrl;
    private StringToStringsMap requestHeaders = new StringToStringsMap();
    private StringToStringsMap responseHeaders = new StringToStringsMap();
    private byte[] request = new byte[0];
    private byte[] response = new byte[0];
    private int responseStatus;
    private long timestamp;
    private long timeTaken;
    private String requestContent;
    private String responseContent;

    public JProxyServletWsdlMonitorMessageExchange(WsdlProject project) {
        super(project);
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public String getTargetURL() {
        return targetUrl;
    }

    public void setTargetURL(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public StringToStringsMap getRequestHeaders() {
        return requestHeaders;
    }

    public void setRequestHeaders(StringToStringsMap requestHeaders) {
        this.requestHeaders = requestHeaders;
    }

    public StringToStringsMap getResponseHeaders() {
        return responseHeaders;
    }

    public void setResponseHeaders(StringToStringsMap responseHeaders) {
        this.responseHeaders = responseHeaders;
    }

    public byte[] getRawRequestData() {
        return request;
    }

    public void setRequest(byte[] request) {
        this.request = request;
    }

    public byte[] getRawResponseBody() {
        return response;
    }

    public void setResponse(byte[] response) {
        this.response = response;
    }

    public int getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(int responseStatus) {
        this.responseStatus = responseStatus;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimeTaken() {
        return timeTaken;
    }

    public void setTimeTaken(long timeTaken) {
        this.timeTaken = timeTaken;
    }

    public String getRequestContent() {
        return requestContent;
    }

    public String getResponseContent() {
        return responseContent;
    }

    /**
     * Decodes the captured bodies into the request and response content; a null charset name means the charset of
     * the message's Content-Type header (UTF-8 when it names none).
     */
    public void prepare(String requestCharset, String responseCharset) {
        requestContent = new String(request, charsetOf(requestCharset, requestHeaders));
        responseContent = new String(response, charsetOf(responseCharset, responseHeaders));
    }

    private static Charset charsetOf(String charsetName, StringToStringsMap headers) {
        if (charsetName == null) {
            Map.Entry<String, List<String>> contentType = headers.getCaseInsensitiveEntry("Content-Type");
            if (contentType != null && !contentType.getValue().isEmpty()) {
                for (String part : contentType.getValue().get(0).split(";")) {
                    part = part.trim();
                    if (part.regionMatches(true, 0, "charset=", 0, 8)) {
                        charsetName = part.substring(8).replace("\"", "").trim();
                    }
                }
            }
        }
        try {
            if (charsetName != null && Charset.isSupported(charsetName)) {
                return Charset.forName(charsetName);
            }
        } catch (IllegalCharsetNameException e) {
            // an illegal name falls back to UTF-8 like an unsupported one
        }
        return StandardCharsets.UTF_8;
    }
}
