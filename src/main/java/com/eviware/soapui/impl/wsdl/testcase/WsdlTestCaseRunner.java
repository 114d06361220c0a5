package com.eviware.soapui.impl.wsdl.testcase;

import com.eviware.soapui.impl.wsdl.AbstractSequenceRunner;
import com.eviware.soapui.model.testsuite.TestCaseRunner;
import com.eviware.soapui.model.testsuite.TestRunListener;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.model.testsuite.TestStepResult;
import com.eviware.soapui.model.testsuite.TestStepResult.TestStepStatus;
import com.eviware.soapui.settings.DefaultTestCaseSettings;
import com.eviware.soapui.support.types.StringToObjectMap;
import com.welvitro.ready.core.Logging;
import com.welvitro.ready.core.Registries;
import com.welvitro.ready.core.ThreadPools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Future;

/**
 * Runs the enabled steps of a test case in order and tells the test case's run listeners and those registered for
 * the whole application; each step's result goes to the log. A failed step stops the run when the test case's
 * "Abort on Error" is set, and fails it when "Fail Test Case on Error" is set. The test case's setup script runs
 * before the steps, its teardown script after them.
 */
public class WsdlTestCaseRunner implements TestCaseRunner {

    private final WsdlTestCase testCase;
    private final WsdlTestRunContext runContext;
    private final List<TestStepResult> results = Collections.synchronizedList(new ArrayList<>());
    private volatile Status status = Status.INITIALIZED;
    private volatile String reason;
    private volatile Future<?> future;

    public WsdlTestCaseRunner(WsdlTestCase testCase, StringToObjectMap properties) {
        this.testCase = testCase;
        this.runContext = new WsdlTestRunContext(testCase, properties);
    }

    @Override
    public WsdlTestCase getTestCase() {
        return testCase;
    }

    public WsdlTestRunContext getRunContext() {
        return runContext;
    }

    // metrics of passed steps are kept unless the test case discards its successful results
    @Override
    public boolean shouldSaveMetrics() {
        return !testCase.getSettings().getBoolean(DefaultTestCaseSettings.DISCARD_OK_RESULTS, false);
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public boolean isRunning() {
        return status == Status.RUNNING;
    }

    public String getReason() {
        return reason;
    }

    public List<TestStepResult> getResults() {
        return new ArrayList<>(results);
    }

    @Override
    public synchronized void cancel(String reason) {
        if (status == Status.RUNNING || status == Status.INITIALIZED) {
            this.reason = reason;
            status = Status.CANCELED;
        }
    }

    public void fail(String reason) {
        this.reason = reason;
        status = Status.FAILED;
    }

    // runs the test case in the calling thread, or in the thread pool when async is set
    public void start(boolean async) {
        if (async) {
            future = ThreadPools.getThreadPool().submit(this::run);
        } else {
            run();
        }
    }

    public Status waitUntilFinished() {
        AbstractSequenceRunner.waitFor(future);
        return status;
    }

    public void run() {
        synchronized (this) {
            if (status == Status.CANCELED) {
                return;
            }
            status = Status.RUNNING;
        }
        results.clear();
        Set<TestRunListener> listenerSet = new LinkedHashSet<>(Arrays.asList(testCase.getTestRunListeners()));
        listenerSet.addAll(Registries.getListenerRegistry().getListeners(TestRunListener.class));
        TestRunListener[] listeners = listenerSet.toArray(new TestRunListener[0]);
        for (TestRunListener listener : listeners) {
            listener.beforeRun(this, runContext);
        }
        boolean abortOnError = testCase.getSettings().getBoolean(DefaultTestCaseSettings.FAIL_ON_ERROR, true);
        boolean failOnError = testCase.getSettings().getBoolean(DefaultTestCaseSettings.FAIL_TESTCASE_ON_ERROR, true);
        String failedStep = null;
        try {
            testCase.runScript(testCase.getSetupScript(), runContext, this);
            for (TestStep testStep : testCase.getTestStepList()) {
                if (status != Status.RUNNING) {
                    break;
                }
                if (testStep.isDisabled()) {
                    continue;
                }
                runContext.setCurrentStep(testStep);
                for (TestRunListener listener : listeners) {
                    listener.beforeStep(this, runContext, testStep);
                }
                TestStepResult result = testStep.run(this, runContext);
                results.add(result);
                Logging.log("Test step [" + testStep.getName() + "] of test case [" + testCase.getName()
                        + "] finished with status [" + result.getStatus() + "]");
                for (TestRunListener listener : listeners) {
                    listener.afterStep(this, runContext, result);
                }
                if (result.getStatus() == TestStepStatus.FAILED) {
                    if (failedStep == null) {
                        failedStep = testStep.getName();
                    }
                    if (abortOnError) {
                        fail("Step [" + testStep.getName() + "] failed");
                    }
                } else if (result.getStatus() == TestStepStatus.CANCELED) {
                    cancel("Step [" + testStep.getName() + "] was canceled");
                }
            }
            if (status == Status.RUNNING) {
                if (failedStep != null && failOnError) {
                    fail("Step [" + failedStep + "] failed");
                } else {
                    status = Status.FINISHED;
                }
            }
        } catch (Exception e) {
            Logging.logError(e, "Test case [" + testCase.getName() + "] failed");
            fail(e.toString());
        } finally {
            try {
                testCase.runScript(testCase.getTearDownScript(), runContext, this);
            } catch (Exception e) {
                Logging.logError(e, "TearDown script of test case [" + testCase.getName() + "] failed");
                fail(e.toString());
            }
            Logging.log("Test case [" + testCase.getName() + "] finished with status [" + status + "]"
                    + (reason == null ? "" : ", reason: " + reason));
            for (TestRunListener listener : listeners) {
                listener.afterRun(this, runContext);
            }
        }
    }
}
