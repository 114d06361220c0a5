package com.eviware.soapui.model.mock;

public interface MockRunListener {

    void onMockRunnerStart(MockRunner mockRunner);
}
