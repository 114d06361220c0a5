package com.eviware.soapui.model.mock;

public interface MockRunListener {

    void onMockRunnerStart(MockRunner mockRunner);

    // a request was answered; the result holds the request and the response sent
    void onMockResult(MockResult result);

    void onMockRunnerStop(MockRunner mockRunner);
}
