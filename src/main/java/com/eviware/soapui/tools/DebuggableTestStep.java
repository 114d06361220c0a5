package com.eviware.soapui.tools;

import com.eviware.soapui.model.testsuite.TestCaseRunContext;
import com.eviware.soapui.model.testsuite.TestCaseRunner;
import com.eviware.soapui.model.testsuite.TestStepResult;

/**
 * A test step that can be run under a debugger.
 */
public interface DebuggableTestStep {

    TestStepResult debug(TestCaseRunner testRunner, TestCaseRunContext context);

    boolean cancel();

    boolean isDebugActionAvailable();
}
