package com.eviware.soapui.impl.wsdl;

import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCaseRunner;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.testsuite.ProjectRunContext;
import com.eviware.soapui.model.testsuite.TestRunner;
import com.eviware.soapui.model.testsuite.TestSuiteRunContext;
import com.eviware.soapui.model.testsuite.TestSuiteRunListener;
import com.eviware.soapui.model.testsuite.TestSuiteRunner;
import com.eviware.soapui.support.types.StringToObjectMap;
import com.welvitro.ready.core.Logging;
import com.welvitro.ready.core.Registries;
import com.welvitro.ready.core.ThreadPools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Future;

/**
 * Runs the enabled test cases of a test suite one after the other and tells the suite's run listeners and those
 * registered for the whole application. The suite fails when one of its test cases fails.
 */
public class WsdlTestSuiteRunner implements TestSuiteRunner {

    private final WsdlTestSuite testSuite;
    private final RunContext runContext;
    private final List<WsdlTestCaseRunner> results = new ArrayList<>();
    private volatile Status status = Status.INITIALIZED;
    private volatile WsdlTestCaseRunner currentRunner;
    private volatile Future<?> future;

    public WsdlTestSuiteRunner(WsdlTestSuite testSuite, StringToObjectMap properties) {
        this.testSuite = testSuite;
        runContext = new RunContext(testSuite, properties);
    }

    @Override
    public WsdlTestSuite getTestSuite() {
        return testSuite;
    }

    public List<WsdlTestCaseRunner> getResults() {
        return new ArrayList<>(results);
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
        status = Status.CANCELED;
        WsdlTestCaseRunner runner = currentRunner;
        if (runner != null) {
            runner.cancel(reason);
        }
    }

    public void start(boolean async) {
        if (async) {
            future = ThreadPools.getThreadPool().submit(this::run);
        } else {
            run();
        }
    }

    public Status waitUntilFinished() {
        return waitFor(future, status);
    }

    static TestRunner.Status waitFor(Future<?> future, TestRunner.Status status) {
        if (future != null) {
            try {
                future.get();
            } catch (Exception e) {
                Logging.logError(e);
            }
        }
        return status;
    }

    public void run() {
        status = Status.RUNNING;
        results.clear();
        Set<TestSuiteRunListener> listeners = new LinkedHashSet<>(Arrays.asList(testSuite.getTestSuiteRunListeners()));
        listeners.addAll(Registries.getListenerRegistry().getListeners(TestSuiteRunListener.class));
        listeners.forEach(listener -> listener.beforeRun(this, runContext));
        boolean failed = false;
        try {
            for (WsdlTestCase testCase : testSuite.getTestCaseList()) {
                if (status != Status.RUNNING) {
                    break;
                }
                if (testCase.isDisabled()) {
                    continue;
                }
                listeners.forEach(listener -> listener.beforeTestCase(this, runContext, testCase));
                currentRunner = testCase.run(runContext.getProperties(), false);
                results.add(currentRunner);
                listeners.forEach(listener -> listener.afterTestCase(this, runContext, currentRunner));
                failed |= currentRunner.getStatus() == Status.FAILED;
            }
            if (status == Status.RUNNING) {
                status = failed ? Status.FAILED : Status.FINISHED;
            }
        } catch (RuntimeException e) {
            Logging.logError(e, "Test suite [" + testSuite.getName() + "] failed");
            status = Status.FAILED;
        } finally {
            currentRunner = null;
            Logging.log("Test suite [" + testSuite.getName() + "] finished with status [" + status + "]");
            listeners.forEach(listener -> listener.afterRun(this, runContext));
        }
    }

    // the context of a suite or project run: its own properties, expanded in the scope of the suite or project
    public static class RunContext extends WsdlSubmitContext implements TestSuiteRunContext, ProjectRunContext {

        private final StringToObjectMap properties = new StringToObjectMap();

        public RunContext(ModelItem modelItem, StringToObjectMap properties) {
            super(modelItem);
            if (properties != null) {
                properties.forEach(this::setProperty);
            }
        }

        @Override
        public void setProperty(String name, Object value) {
            super.setProperty(name, value);
            properties.put(name, value);
        }

        @Override
        public Object removeProperty(String name) {
            properties.remove(name);
            return super.removeProperty(name);
        }

        public StringToObjectMap getProperties() {
            return properties;
        }
    }
}
