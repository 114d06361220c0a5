package com.eviware.soapui.model.testsuite;

public interface MessageExchangeTestStepResult extends TestStepResult {
}
