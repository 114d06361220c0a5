package com.eviware.soapui.impl.wsdl.teststeps;

import com.welvitro.ready.core.event.ReadyApiMessage;

// a mock response step of a running test case has started waiting for a request at the service path
public class MockResponseTestStepStartedMessage implements ReadyApiMessage {

    private final String testStepId;
    private final String servicePath;

    public MockResponseTestStepStartedMessage(String testStepId, String servicePath) {
        this.testStepId = testStepId;
        this.servicePath = servicePath;
    }

    public String getTestStepId() {
        return testStepId;
    }

    public String getServicePath() {
        return servicePath;
    }
}
