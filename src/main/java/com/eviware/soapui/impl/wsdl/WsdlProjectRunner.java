package com.eviware.soapui.impl.wsdl;

import com.eviware.soapui.model.testsuite.ProjectRunListener;
import com.eviware.soapui.model.testsuite.ProjectRunner;
import com.eviware.soapui.support.types.StringToObjectMap;
import com.welvitro.ready.core.Logging;
import com.welvitro.ready.core.Registries;
import com.welvitro.ready.core.ThreadPools;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Runs the enabled test suites of a project one after the other and tells the run listeners registered for the
 * whole application. The project fails when one of its test suites fails.
 */
public class WsdlProjectRunner implements ProjectRunner {

    private final WsdlProject project;
    private final WsdlTestSuiteRunner.RunContext runContext;
    private final List<WsdlTestSuiteRunner> results = new ArrayList<>();
    private volatile Status status = Status.INITIALIZED;
    private volatile WsdlTestSuiteRunner currentRunner;
    private volatile Future<?> future;

    public WsdlProjectRunner(WsdlProject project, StringToObjectMap properties) {
        this.project = project;
        runContext = new WsdlTestSuiteRunner.RunContext(project, properties);
    }

    public WsdlProject getProject() {
        return project;
    }

    public List<WsdlTestSuiteRunner> getResults() {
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
        WsdlTestSuiteRunner runner = currentRunner;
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
        return WsdlTestSuiteRunner.waitFor(future, status);
    }

    public void run() {
        status = Status.RUNNING;
        results.clear();
        List<ProjectRunListener> listeners = Registries.getListenerRegistry().getListeners(ProjectRunListener.class);
        listeners.forEach(listener -> listener.beforeRun(this, runContext));
        boolean failed = false;
        try {
            for (WsdlTestSuite testSuite : project.getTestSuiteList()) {
                if (status != Status.RUNNING) {
                    break;
                }
                if (testSuite.isDisabled()) {
                    continue;
                }
                listeners.forEach(listener -> listener.beforeTestSuite(this, runContext, testSuite));
                currentRunner = testSuite.run(runContext.getProperties(), false);
                results.add(currentRunner);
                listeners.forEach(listener -> listener.afterTestSuite(this, runContext, currentRunner));
                failed |= currentRunner.getStatus() == Status.FAILED;
            }
            if (status == Status.RUNNING) {
                status = failed ? Status.FAILED : Status.FINISHED;
            }
        } catch (RuntimeException e) {
            Logging.logError(e, "Project [" + project.getName() + "] failed");
            status = Status.FAILED;
        } finally {
            currentRunner = null;
            Logging.log("Project [" + project.getName() + "] finished with status [" + status + "]");
            listeners.forEach(listener -> listener.afterRun(this, runContext));
        }
    }
}
