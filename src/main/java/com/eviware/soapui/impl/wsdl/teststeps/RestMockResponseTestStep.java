package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.config.MockResponseStepConfig;
import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.impl.rest.mock.RestMockService;
import com.eviware.soapui.impl.support.AbstractMockService;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;

/**
 * The REST virtual-response step ("REST Virt Response"): its response answers the requests of its method and
 * resource path.
 */
public class RestMockResponseTestStep extends WsdlMockResponseTestStep {

    public RestMockResponseTestStep(WsdlTestCase testCase, TestStepConfig config, boolean forLoadTest) {
        super(testCase, config, forLoadTest);
    }

    @Override
    protected AbstractMockService createMockService(MockResponseStepConfig config) {
        return new RestMockService(config, this);
    }

    @Override
    protected String getIconPath() {
        return "/rest_virt_response_step.svg";
    }
}
