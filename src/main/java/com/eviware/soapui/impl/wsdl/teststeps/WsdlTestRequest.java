package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.config.CallConfig;
import com.eviware.soapui.impl.wsdl.WsdlOperation;
import com.eviware.soapui.impl.wsdl.WsdlRequest;
import com.eviware.soapui.impl.wsdl.submit.transports.http.HttpResponse;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.SubmitContext;

/**
 * The request of a SOAP test step: the step's own copy of a request of the operation, kept in the step's config. It
 * belongs to the step, and each response it gets is asserted by the step's assertions. The test requests (e.g.
 * XmlRpcTestRequest) and the steps report a change of their assertion status under STATUS_PROPERTY, which the test
 * step editors listen for.
 */
public class WsdlTestRequest extends WsdlRequest {

    public static final String STATUS_PROPERTY = WsdlTestRequest.class.getName() + "@status";

    private final WsdlTestRequestStep testStep;

    public WsdlTestRequest(WsdlOperation operation, CallConfig config, WsdlTestRequestStep testStep) {
        super(operation, config);
        this.testStep = testStep;
    }

    public WsdlTestRequestStep getTestStep() {
        return testStep;
    }

    @Override
    public ModelItem getParent() {
        return testStep;
    }

    @Override
    public void setResponse(HttpResponse response, SubmitContext context) {
        super.setResponse(response, context);
        testStep.assertResponse(context);
    }
}
