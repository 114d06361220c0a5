package com.eviware.soapui.impl.wsdl.teststeps.registry;

import com.eviware.soapui.config.MockResponseStepConfig;
import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.teststeps.RestMockResponseTestStep;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlMockResponseTestStep;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStep;

/**
 * Builds the virtual-response steps: "mockresponse" (SOAP) and "restmockresponse" (REST).
 */
public class MockResponseStepFactory extends WsdlTestStepFactory {

    public static final String SOAP_TYPE = "mockresponse";
    public static final String REST_TYPE = "restmockresponse";

    public MockResponseStepFactory(boolean rest) {
        super(rest ? REST_TYPE : SOAP_TYPE, rest ? "REST Virt Response" : "SOAP Virt Response",
                "Waits for a request to a virtual service of its own and asserts on it",
                rest ? "/rest_virt_response_step.svg" : "/soap_virt_response_step.svg");
    }

    @Override
    public WsdlTestStep buildTestStep(WsdlTestCase testCase, TestStepConfig config, boolean forLoadTest) {
        return REST_TYPE.equals(getType()) ? new RestMockResponseTestStep(testCase, config, forLoadTest)
                : new WsdlMockResponseTestStep(testCase, config, forLoadTest);
    }

    @Override
    public TestStepConfig createNewTestStep(WsdlTestCase testCase, String name) {
        TestStepConfig testStep = TestStepConfig.Factory.newInstance();
        testStep.setType(getType());
        testStep.setName(name);
        MockResponseStepConfig stepConfig = (MockResponseStepConfig) testStep.addNewConfig().changeType(MockResponseStepConfig.type);
        stepConfig.setPath("/");
        stepConfig.addNewMockOperation().setName("Response");
        return testStep;
    }

    @Override
    public boolean canCreate() {
        return true;
    }
}
