package com.eviware.soapui.impl.wsdl.teststeps.registry;

import com.eviware.soapui.config.JmsTestStepConfig;
import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.teststeps.JMSTestStep;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStep;

/**
 * Builds the JMS steps (type "JMS"); a new one has an empty JMS configuration.
 */
public class JmsRequestStepFactory extends WsdlTestStepFactory {

    public static final String JMS_TYPE = "JMS";

    public JmsRequestStepFactory() {
        super(JMS_TYPE, "JMS Request", "Sends a JMS message and receives a reply or a subscribed message",
                "/jms_request_step.svg");
    }

    @Override
    public WsdlTestStep buildTestStep(WsdlTestCase testCase, TestStepConfig config, boolean forLoadTest) {
        return new JMSTestStep(testCase, config, forLoadTest);
    }

    @Override
    public TestStepConfig createNewTestStep(WsdlTestCase testCase, String name) {
        TestStepConfig testStep = TestStepConfig.Factory.newInstance();
        testStep.setType(JMS_TYPE);
        testStep.setName(name);
        JmsTestStepConfig jmsConfig = JmsTestStepConfig.Factory.newInstance();
        jmsConfig.setTimeout(JMSTestStep.DEFAULT_TIMEOUT);
        testStep.setConfig(jmsConfig);
        return testStep;
    }

    @Override
    public boolean canCreate() {
        return true;
    }
}
