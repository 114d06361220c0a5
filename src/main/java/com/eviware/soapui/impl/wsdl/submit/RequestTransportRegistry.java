package com.eviware.soapui.impl.wsdl.submit;

import com.eviware.soapui.impl.wsdl.submit.transports.http.HttpClientRequestTransport;
import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.propertyexpansion.PropertyExpander;

import java.util.HashMap;
import java.util.Map;

// the transport that sends a request, chosen by the protocol of its (expanded) endpoint
public class RequestTransportRegistry {

    public static final String HTTP = "http";
    public static final String HTTPS = "https";

    private static final Map<String, RequestTransport> transports = new HashMap<>();

    static {
        RequestTransport httpTransport = new HttpClientRequestTransport();
        transports.put(HTTP, httpTransport);
        transports.put(HTTPS, httpTransport);
    }

    public static synchronized RequestTransport getTransport(String endpoint, SubmitContext submitContext)
            throws MissingTransportException {
        String expanded = PropertyExpander.expandProperties(submitContext, endpoint);
        int index = expanded == null ? -1 : expanded.indexOf("://");
        if (index == -1) {
            throw new MissingTransportException("Missing protocol in endpoint [" + endpoint + "]");
        }
        String protocol = expanded.substring(0, index).trim().toLowerCase();
        RequestTransport transport = transports.get(protocol);
        if (transport == null) {
            throw new MissingTransportException("Missing transport for protocol [" + protocol + "]");
        }
        return transport;
    }

    public static class MissingTransportException extends Exception {

        public MissingTransportException(String message) {
            super(message);
        }
    }
}
