package com.eviware.soapui.model.testsuite;

public interface TestRunner {

    Status getStatus();

    boolean isRunning();

    void cancel(String reason);

    enum Status {
        INITIALIZED, RUNNING, CANCELED, FAILED, FINISHED
    }
}
