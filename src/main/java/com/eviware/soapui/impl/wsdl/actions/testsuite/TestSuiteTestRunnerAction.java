package com.eviware.soapui.impl.wsdl.actions.testsuite;

import com.eviware.soapui.impl.wsdl.WsdlTestSuite;
import com.eviware.soapui.impl.wsdl.actions.support.AbstractTestRunnerAction;
import com.eviware.soapui.plugins.ActionConfiguration;

@ActionConfiguration(targetType = WsdlTestSuite.class, actionGroup = "WsdlTestSuiteActions", separatorAfter = true)
public class TestSuiteTestRunnerAction extends AbstractTestRunnerAction<WsdlTestSuite> {

    public static final String SOAPUI_ACTION_ID = "TestSuiteTestRunnerAction";

    public TestSuiteTestRunnerAction() {
        super("Run", "Runs the test cases of this test suite");
    }
}
