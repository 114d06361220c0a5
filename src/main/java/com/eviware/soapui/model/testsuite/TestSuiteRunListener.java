package com.eviware.soapui.model.testsuite;

public interface TestSuiteRunListener {

    void beforeRun(TestSuiteRunner testRunner, TestSuiteRunContext runContext);

    void beforeTestCase(TestSuiteRunner testRunner, TestSuiteRunContext runContext, TestCase testCase);

    void afterTestCase(TestSuiteRunner testRunner, TestSuiteRunContext runContext, TestCaseRunner testCaseRunner);

    void afterRun(TestSuiteRunner testRunner, TestSuiteRunContext runContext);
}
