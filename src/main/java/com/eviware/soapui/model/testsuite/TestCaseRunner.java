package com.eviware.soapui.model.testsuite;

public interface TestCaseRunner extends TestRunner {

    TestCase getTestCase();

    boolean shouldSaveMetrics();
}
