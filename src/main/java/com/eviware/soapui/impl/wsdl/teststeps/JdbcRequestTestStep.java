package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;

// the base of the JDBC Request steps (type "jdbc")
public abstract class JdbcRequestTestStep extends WsdlTestStepWithProperties {

    protected JdbcRequestTestStep(WsdlTestCase testCase, TestStepConfig config, boolean hasEditor, boolean forLoadTest) {
        super(testCase, config, hasEditor, forLoadTest);
    }
}
