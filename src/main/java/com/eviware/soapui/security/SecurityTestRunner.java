package com.eviware.soapui.security;

import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestRunContext;
import com.eviware.soapui.model.testsuite.Assertable.AssertionStatus;
import com.eviware.soapui.model.testsuite.TestCaseRunner;
import com.eviware.soapui.model.testsuite.TestRunListener;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.model.testsuite.TestStepResult;
import com.eviware.soapui.security.scan.AbstractSecurityScan;
import com.eviware.soapui.security.scan.AbstractSecurityScan.ScanResult;
import com.welvitro.ready.core.Logging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * A run of a security test: the enabled steps of its test case run in order, as in a test case run, and after each
 * step its scans send their mutated requests. An assertion failure of a scan stops the run when the security test
 * aborts on the first failure, and fails it when the security test fails on scan errors. The test case's run
 * listeners are told, so that the test case counts as running meanwhile.
 */
public class SecurityTestRunner implements TestCaseRunner {

    private final SecurityTest securityTest;
    private final WsdlTestRunContext runContext;
    private final Consumer<ScanResult> resultConsumer;
    private final List<ScanResult> results = Collections.synchronizedList(new ArrayList<>());
    private volatile Status status = Status.INITIALIZED;
    private volatile Thread thread;

    public SecurityTestRunner(SecurityTest securityTest, Consumer<ScanResult> resultConsumer) {
        this.securityTest = securityTest;
        this.runContext = new WsdlTestRunContext(securityTest.getTestCase(), null);
        this.resultConsumer = resultConsumer;
    }

    @Override
    public WsdlTestCase getTestCase() {
        return securityTest.getTestCase();
    }

    @Override
    public boolean shouldSaveMetrics() {
        return false;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public boolean isRunning() {
        return status == Status.RUNNING;
    }

    @Override
    public void cancel(String reason) {
        if (status == Status.RUNNING || status == Status.INITIALIZED) {
            status = Status.CANCELED;
            if (thread != null) {
                thread.interrupt();
            }
        }
    }

    public List<ScanResult> getResults() {
        return new ArrayList<>(results);
    }

    public void run() {
        thread = Thread.currentThread();
        status = Status.RUNNING;
        results.clear();
        TestRunListener[] listeners = getTestCase().getTestRunListeners();
        for (TestRunListener listener : listeners) {
            listener.beforeRun(this, runContext);
        }
        boolean failed = false;
        try {
            for (TestStep testStep : getTestCase().getTestStepList()) {
                if (status != Status.RUNNING) {
                    break;
                }
                if (testStep.isDisabled()) {
                    continue;
                }
                runContext.setCurrentStep(testStep);
                TestStepResult stepResult = testStep.run(this, runContext);
                Logging.log("Security test [" + securityTest.getName() + "] ran step [" + testStep.getName()
                        + "] with status [" + stepResult.getStatus() + "]");
                for (AbstractSecurityScan scan : securityTest.getSecurityScans(testStep)) {
                    if (status != Status.RUNNING) {
                        break;
                    }
                    scan.run(runContext, securityTest.getAbortOnError(), result -> {
                        results.add(result);
                        resultConsumer.accept(result);
                    });
                    if (scan.getStatus() == AssertionStatus.FAILED) {
                        failed = true;
                        if (securityTest.getAbortOnError()) {
                            status = Status.FAILED;
                        }
                    }
                }
            }
            if (status == Status.RUNNING) {
                status = failed && securityTest.getFailSecurityTestOnScanErrors() ? Status.FAILED : Status.FINISHED;
            }
        } catch (RuntimeException e) {
            Logging.logError(e, "Security test [" + securityTest.getName() + "] failed");
            status = Status.FAILED;
        } finally {
            Logging.log("Security test [" + securityTest.getName() + "] finished with status [" + status + "]");
            for (TestRunListener listener : listeners) {
                listener.afterRun(this, runContext);
            }
            thread = null;
        }
    }
}
