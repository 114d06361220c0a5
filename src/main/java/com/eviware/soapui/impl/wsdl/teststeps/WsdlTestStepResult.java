package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.model.testsuite.TestStepResult;
import com.eviware.soapui.support.action.swing.ActionList;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.Action;

/**
 * The result of one run of a test step: its status, the messages and the error of the run, and the actions offered
 * for the result (e.g. showing the message exchange).
 */
public class WsdlTestStepResult implements TestStepResult {

    private final WsdlTestStep testStep;
    private final long timeStamp;
    private final List<String> messages = new ArrayList<>();
    private TestStepStatus status = TestStepStatus.UNKNOWN;
    private Throwable error;
    private ActionList actionList;
    private long startTime;
    private long timeTaken;
    private long size;

    public WsdlTestStepResult(WsdlTestStep testStep) {
        this.testStep = testStep;
        timeStamp = System.currentTimeMillis();
    }

    @Override
    public TestStepStatus getStatus() {
        return status;
    }

    public void setStatus(TestStepStatus status) {
        this.status = status;
    }

    @Override
    public WsdlTestStep getTestStep() {
        return testStep;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public void addMessage(String message) {
        messages.add(message);
    }

    public String[] getMessages() {
        return messages.toArray(new String[0]);
    }

    public Throwable getError() {
        return error;
    }

    public void startTimer() {
        startTime = System.nanoTime();
    }

    // the time since startTimer, unless a time was set (e.g. the response's own time)
    public void stopTimer() {
        if (timeTaken == 0) {
            timeTaken = (System.nanoTime() - startTime) / 1_000_000;
        }
    }

    public long getTimeTaken() {
        return timeTaken;
    }

    public void setTimeTaken(long timeTaken) {
        this.timeTaken = timeTaken;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public ActionList getActions() {
        if (actionList == null) {
            actionList = new ActionList();
        }
        return actionList;
    }

    public void addAction(Action action, boolean isDefault) {
        getActions().addAction(action, isDefault);
    }

    @Override
    public void writeTo(PrintWriter writer) {
        writer.println("Status: " + status);
        writer.println("Test Step: " + testStep.getName());
        writer.println("Time Stamp: " + new Date(timeStamp));
        writer.println("Time Taken: " + timeTaken);
        writer.println("Size: " + size);
        for (String message : messages) {
            writer.println("Message: " + message);
        }
        if (error != null) {
            writer.println("Error: ");
            error.printStackTrace(writer);
        }
        writer.flush();
    }
}
