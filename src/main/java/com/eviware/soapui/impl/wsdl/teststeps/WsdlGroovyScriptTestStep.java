package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;

// the base of the Groovy Script steps (type "groovy")
public abstract class WsdlGroovyScriptTestStep extends WsdlTestStepWithProperties {

    protected WsdlGroovyScriptTestStep(WsdlTestCase testCase, TestStepConfig config, boolean forLoadTest) {
        super(testCase, config, true, forLoadTest);
    }
}
