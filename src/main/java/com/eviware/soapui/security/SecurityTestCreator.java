package com.eviware.soapui.security;

import com.eviware.soapui.analytics.Analytics;
import com.eviware.soapui.analytics.ReadyApiActions;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;

/**
 * Creates a security test for a test case under a name the user gives, and shows it.
 */
public class SecurityTestCreator {

    // source: the ReadyApiActions value that tells where the creation started (for analytics)
    public SecurityTest createSecurityTest(WsdlTestCase testCase, Object source) {
        String defaultName = "SecurityTest " + (testCase.getSecurityTestList().size() + 1);
        String name = UISupport.prompt("Specify name of Security Test", "New Security Test", defaultName);
        if (StringUtils.isNullOrEmpty(name)) {
            return null;
        }

        SecurityTest securityTest = testCase.addSecurityTest(name.trim());
        if (source instanceof ReadyApiActions) {
            Analytics.trackAction((ReadyApiActions) source);
        }
        UISupport.selectAndShow(securityTest);
        return securityTest;
    }
}
