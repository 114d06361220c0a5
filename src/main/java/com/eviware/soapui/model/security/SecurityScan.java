package com.eviware.soapui.model.security;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.TestStep;

// a scan of a security test run against one test step; its assertions judge the responses to the scan's requests
public interface SecurityScan extends ModelItem, Assertable {

    @Override
    TestStep getTestStep();
}
