package com.eviware.soapui.impl.wsdl.submit.transports.jms;

/**
 * A JMS endpoint: "jms://" followed by the session and the destinations (see JmsConfigUtils).
 */
public class JMSEndpoint {

    private static final String JMS_ENDPOINT_PREFIX = "jms://";

    public static boolean isJMSEndpoint(String endpoint) {
        return endpoint != null && endpoint.startsWith(JMS_ENDPOINT_PREFIX);
    }
}
