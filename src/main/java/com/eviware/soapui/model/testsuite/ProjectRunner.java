package com.eviware.soapui.model.testsuite;

public interface ProjectRunner extends TestRunner {
}
