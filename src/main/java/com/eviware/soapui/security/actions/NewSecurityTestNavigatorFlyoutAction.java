package com.eviware.soapui.security.actions;

import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.security.SecurityTestCreator;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

/**
 * The test case flyout's security entry: creates a security test for the test case (the flyout tracks the click).
 */
public class NewSecurityTestNavigatorFlyoutAction extends AbstractSoapUIAction<WsdlTestCase> {

    public static final String SOAPUI_ACTION_ID = "NewSecurityTestNavigatorFlyoutAction";

    public NewSecurityTestNavigatorFlyoutAction() {
        super(SOAPUI_ACTION_ID, "Create Security Test", "Creates a new Security Test for this Test Case");
    }

    @Override
    public void perform(WsdlTestCase testCase, Object param) {
        new SecurityTestCreator().createSecurityTest(testCase, null);
    }
}
