package com.eviware.soapui.model.testsuite;

public interface LoadTestRunner extends TestRunner {
}
