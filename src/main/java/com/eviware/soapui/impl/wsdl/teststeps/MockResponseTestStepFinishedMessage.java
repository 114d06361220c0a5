package com.eviware.soapui.impl.wsdl.teststeps;

import com.welvitro.ready.core.event.ReadyApiMessage;

// a mock response step has finished, or the test case run it belonged to has ended
public class MockResponseTestStepFinishedMessage implements ReadyApiMessage {

    private final String testStepId;

    public MockResponseTestStepFinishedMessage(String testStepId) {
        this.testStepId = testStepId;
    }

    public String getTestStepId() {
        return testStepId;
    }
}
