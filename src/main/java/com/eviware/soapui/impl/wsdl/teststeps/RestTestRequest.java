package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.config.RestRequestConfig;
import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestRequest;
import com.eviware.soapui.impl.wsdl.submit.transports.http.HttpResponse;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.SubmitContext;

/**
 * The request of a REST Request step: the step's own copy of a request of the method, kept in the step's config. It
 * belongs to the step, and each response it gets is asserted by the step's assertions.
 */
public class RestTestRequest extends RestRequest {

    private final RestTestRequestStep testStep;

    public RestTestRequest(RestMethod method, RestRequestConfig config, RestTestRequestStep testStep) {
        super(method, config);
        this.testStep = testStep;
    }

    public RestTestRequestStep getTestStep() {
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
