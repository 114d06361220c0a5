package com.eviware.soapui.model.testsuite;

import java.io.PrintWriter;

public interface TestStepResult {

    TestStepStatus getStatus();

    TestStep getTestStep();

    void writeTo(PrintWriter writer);

    enum TestStepStatus {
        OK, FAILED, UNKNOWN, CANCELED
    }
}
