package com.eviware.soapui.model.testsuite;

public interface TestSuiteRunner extends TestRunner {

    TestSuite getTestSuite();
}
