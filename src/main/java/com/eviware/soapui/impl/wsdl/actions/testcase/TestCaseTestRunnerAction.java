package com.eviware.soapui.impl.wsdl.actions.testcase;

import com.eviware.soapui.impl.wsdl.actions.support.AbstractTestRunnerAction;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.plugins.ActionConfiguration;

@ActionConfiguration(targetType = WsdlTestCase.class, actionGroup = "WsdlTestCaseActions", separatorBefore = true)
public class TestCaseTestRunnerAction extends AbstractTestRunnerAction<WsdlTestCase> {

    public static final String SOAPUI_ACTION_ID = "TestCaseTestRunnerAction";

    public TestCaseTestRunnerAction() {
        super("Run", "Runs the test steps of this test case");
    }
}
