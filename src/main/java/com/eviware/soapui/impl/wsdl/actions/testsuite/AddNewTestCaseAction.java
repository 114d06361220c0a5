package com.eviware.soapui.impl.wsdl.actions.testsuite;

import com.eviware.soapui.impl.wsdl.WsdlTestSuite;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

@ActionConfiguration(targetType = WsdlTestSuite.class)
public class AddNewTestCaseAction extends AbstractSoapUIAction<WsdlTestSuite> {

    public static final String SOAPUI_ACTION_ID = "AddNewTestCaseAction";
    private static final String NAME = "New TestCase";
    private static final String DESCRIPTION = "Creates a new TestCase in this test suite";
    private static final String DEFAULT_TEST_CASE_NAME = "TestCase";

    public AddNewTestCaseAction() {
        super(NAME, DESCRIPTION);
    }

    @Override
    public void perform(WsdlTestSuite testSuite, Object param) {
        String name = ModelItemNamer.promptForUniqueName(NAME, DEFAULT_TEST_CASE_NAME, testSuite,
                ModelItemNamer.createName(DEFAULT_TEST_CASE_NAME, testSuite.getTestCaseList()), null);
        if (name == null) {
            return;
        }
        WsdlTestCase testCase = testSuite.addNewTestCase(name);
        UISupport.selectAndShow(testCase);
    }
}
