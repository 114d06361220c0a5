package com.eviware.soapui.impl.wsdl.submit.transports.http;

import com.eviware.soapui.impl.support.AbstractHttpRequest;
import com.eviware.soapui.model.iface.Attachment;
import com.eviware.soapui.support.types.StringToStringsMap;
import com.eviware.soapui.support.xml.XmlUtils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.apache.http.Header;
import org.apache.http.entity.ContentType;

// the response of an HTTP request whose body is one part (no attachments), read when the response arrived
public class SinglePartHttpResponse implements HttpResponse {

    private static final String EMPTY_XML = "<xml/>";

    private final AbstractHttpRequest<?> request;
    private final String requestContent;
    private final StringToStringsMap requestHeaders;
    private final StringToStringsMap responseHeaders = new StringToStringsMap();
    private final byte[] rawRequestData;
    private final byte[] rawResponseData;
    private final byte[] body;
    private final int statusCode;
    private final long timestamp;
    private final long timeTaken;
    private final String content;

    public SinglePartHttpResponse(AbstractHttpRequest<?> request, ExtendedHttpMethod method, String requestContent,
                                  byte[] rawRequestData) {
        this.request = request;
        this.requestContent = requestContent;
        this.rawRequestData = rawRequestData;
        requestHeaders = toMap(method.getAllHeaders());

        org.apache.http.HttpResponse httpResponse = method.getHttpResponse();
        statusCode = httpResponse.getStatusLine().getStatusCode();
        Header[] headers = httpResponse.getAllHeaders();
        responseHeaders.putAll(toMap(headers));
        body = method.getResponseBody() == null ? new byte[0] : method.getResponseBody();
        timestamp = method.getMetrics().getTimestamp();
        timeTaken = method.getMetrics().getTotalTime();

        Charset charset = null;
        Header contentType = httpResponse.getFirstHeader("Content-Type");
        if (contentType != null) {
            try {
                charset = ContentType.parse(contentType.getValue()).getCharset();
            } catch (RuntimeException e) {
                charset = null;
            }
        }
        if (charset == null) {
            charset = request.getEncoding() == null ? StandardCharsets.UTF_8 : Charset.forName(request.getEncoding());
        }
        content = new String(body, charset);

        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        StringBuilder head = new StringBuilder(httpResponse.getStatusLine().toString()).append("\r\n");
        for (Header header : headers) {
            head.append(header.getName()).append(": ").append(header.getValue()).append("\r\n");
        }
        head.append("\r\n");
        raw.writeBytes(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        raw.writeBytes(body);
        rawResponseData = raw.toByteArray();
    }

    private static StringToStringsMap toMap(Header[] headers) {
        StringToStringsMap map = new StringToStringsMap();
        for (Header header : headers) {
            map.computeIfAbsent(header.getName(), name -> new ArrayList<>()).add(header.getValue());
        }
        return map;
    }

    @Override
    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public AbstractHttpRequest<?> getRequest() {
        return request;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public long getTimeTaken() {
        return timeTaken;
    }

    @Override
    public long getContentLength() {
        return body.length;
    }

    @Override
    public String getContentAsString() {
        return content;
    }

    @Override
    public String getContentAsXml() {
        return XmlUtils.seemsToBeXml(content) ? content : EMPTY_XML;
    }

    @Override
    public String getRequestContent() {
        return requestContent;
    }

    @Override
    public StringToStringsMap getRequestHeaders() {
        return requestHeaders;
    }

    @Override
    public StringToStringsMap getResponseHeaders() {
        return responseHeaders;
    }

    @Override
    public Attachment[] getAttachments() {
        return new Attachment[0];
    }

    @Override
    public byte[] getRawRequestData() {
        return rawRequestData;
    }

    @Override
    public byte[] getRawResponseData() {
        return rawResponseData;
    }
}
