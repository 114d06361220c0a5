package com.eviware.soapui.impl.wsdl.teststeps;

/**
 * The request of a SOAP test step. The test requests (e.g. XmlRpcTestRequest) report a change of their assertion
 * status under its STATUS_PROPERTY, which the test step editors listen for.
 */
public class WsdlTestRequest {

    public static final String STATUS_PROPERTY = WsdlTestRequest.class.getName() + "@status";
}
