/*
 * Context-menu action that removes a security test from its test case. It refuses while a security
 * test of that case is running and otherwise asks the user to confirm first.
 */
package com.eviware.soapui.security.actions;

import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.security.SecurityTest;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;
import com.welvitro.ready.core.ApplicationEnvironment;

@ActionConfiguration(targetType = SecurityTest.class)
public class DeleteSecurityTestAction extends AbstractSoapUIAction<SecurityTest> {
    public DeleteSecurityTestAction() {
        super("Remove", "Removes this SecurityTest from the TestCase");
    }

    @Override
    public void perform(SecurityTest securityTest, Object param) {
        // The running check covers the whole test case, not only this test, so any running
        // security test in the case blocks removal.
        if (ApplicationEnvironment.getTestMonitor().hasRunningSecurityTest(securityTest.getTestCase())) {
            UISupport.showErrorMessage("Cannot remove test while tests are running");
            return;
        }

        // If the user cancels the dialog, the test is left untouched.
        if (UISupport.confirm("Remove Security Test [" + securityTest.getName() + "] from Test Case",
                "Remove Security Test")) {
            securityTest.getTestCase().removeSecurityTest(securityTest);
        }
    }
}
