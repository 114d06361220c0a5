package com.eviware.soapui.model.testsuite;

import com.eviware.soapui.model.iface.SubmitContext;

public interface TestCaseRunContext extends SubmitContext {

    TestCase getTestCase();

    TestStep getCurrentStep();
}
