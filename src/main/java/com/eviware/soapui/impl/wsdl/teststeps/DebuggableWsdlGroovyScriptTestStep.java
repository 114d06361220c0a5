/*
 * Runs a Groovy script test step under a script debugger. debug() recompiles the script under a
 * new class name and starts the debugger for that class. It then runs the normal run() on a
 * single-thread executor that uses the debugger as its thread factory, and blocks on the resulting
 * future. cancel() can be called from another thread to cancel that future, which debug() turns
 * into a canceled result. If the debugger does not start, the step runs normally and the context
 * is flagged as skipped.
 */
package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.model.testsuite.TestCaseRunContext;
import com.eviware.soapui.model.testsuite.TestCaseRunner;
import com.eviware.soapui.model.testsuite.TestRunner;
import com.eviware.soapui.model.testsuite.TestStepResult;
import com.eviware.soapui.support.GroovyUtils;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.tools.BreakpointsManager;
import com.eviware.soapui.tools.DebuggableTestStep;
import com.eviware.soapui.tools.GroovyDebugger;
import com.eviware.soapui.tools.ScriptDebugger;
import com.welvitro.ready.core.Logging;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.annotation.Nullable;

public class DebuggableWsdlGroovyScriptTestStep extends WsdlGroovyScriptTestStep implements DebuggableTestStep {
    public static final String DEBUG_IS_SKIPPED_CONTEXT_PROPERTY = "DEBUG_IS_SKIPPED";

    private final BreakpointsManager breakpointsManager = new BreakpointsManager(this);
    private final ScriptDebugger debugger = new GroovyDebugger(breakpointsManager);
    /**
     * Volatile because cancel() reads this from a different thread than the one in debug() that
     * assigns it.
     */
    private volatile Future<WsdlTestStepResult> future;

    public DebuggableWsdlGroovyScriptTestStep(WsdlTestCase testCase, TestStepConfig config, boolean forLoadTest) {
        super(testCase, config, forLoadTest);
    }

    @Override
    public void clearIdCache() {
        super.clearIdCache();
        breakpointsManager.reloadBreakpointsFromWorkspace(this);
    }

    public ScriptDebugger getDebugger() {
        return debugger;
    }

    /**
     * Returns the class name produced by recompiling, or null when the script text is empty;
     * recompilation is serialized on this step's monitor.
     */
    public String prepareForDebug() throws Exception {
        if (StringUtils.hasContent(scriptText)) {
            synchronized (this) {
                return scriptEngine.recompileWithNewName();
            }
        } else {
            return null;
        }
    }

    @Override
    public TestStepResult debug(TestCaseRunner testRunner, TestCaseRunContext context) {
        // Cleared first so a cancel() arriving before the new submission cannot cancel a previous
        // run's future.
        future = null;

        Set<Integer> breakpoints = debugger.getBreakpointLines();
        // The step is brought into view only when at least one breakpoint line is set.
        if (breakpoints != null && breakpoints.size() > 0) {
            UISupport.selectAndShow(this);
        }

        WsdlTestStepResult result = null;
        String groovyClassName = null;

        try {
            groovyClassName = prepareForDebug();
        } catch (Exception e) {
            result = createErrorResult(e, GroovyUtils.extractErrorLineNumber(e));
            Logging.logError(e);
        }
        logger.info("Started debugging of Groovy script " + groovyClassName);

        // A null name has two causes: an empty script, where result is still null and an OK result
        // follows, or a compile failure, where result already holds the FAILED error result.
        if (groovyClassName != null) {
            boolean debuggingStarted = debugger.start(groovyClassName);
            if (debuggingStarted) {
                // The debugger supplies the thread, so the script runs on a thread it creates.
                ExecutorService executorService = Executors.newSingleThreadExecutor(debugger);
                future = executorService.submit(new Callable<WsdlTestStepResult>() {
                    @Override
                    public WsdlTestStepResult call() {
                        WsdlTestStepResult result = (WsdlTestStepResult) DebuggableWsdlGroovyScriptTestStep.this.run(testRunner, context);
                        // Reached only when run() returns normally; an exception skips this and
                        // surfaces from get() as an ExecutionException.
                        debugger.scriptEnded(null);
                        return result;
                    }
                });

                try {
                    // Blocks until the script thread finishes or cancel() cancels the future,
                    // which raises CancellationException here.
                    result = future.get();
                    TestRunner.Status testRunnerStatus = testRunner.getStatus();
                    setTestRunnerStatusInResult(testRunnerStatus, result);
                } catch (CancellationException e) {
                    debugger.stop();
                    result = createCanceledResult();
                } catch (InterruptedException | ExecutionException e) {
                    result = createErrorResult(e, null);
                    Logging.logError(e);
                } finally {
                    // Interrupts the worker if it is still running, then disconnects the
                    // debugger's VM on every path, including cancellation and errors.
                    executorService.shutdownNow();
                    debugger.ensureVirtualMachineDisconnected();
                }
            } else {
                // Lets code reading the run context see that debugging was requested but did not
                // start.
                context.setProperty(DEBUG_IS_SKIPPED_CONTEXT_PROPERTY, true);
                result = (WsdlTestStepResult) run(testRunner, context);
            }
        } else if (result == null) {
            result = createOkResult();
        }

        return result;
    }

    /**
     * The message is the error line when one was extracted, otherwise the exception's string form;
     * the status is always FAILED.
     */
    private WsdlTestStepResult createErrorResult(Exception e, @Nullable String errorLineNumber) {
        WsdlTestStepResult result = new WsdlTestStepResult(this);
        result.setError(e);
        if (StringUtils.hasContent(errorLineNumber)) {
            result.addMessage("error at line: " + errorLineNumber);
        } else {
            result.addMessage(e.toString());
        }
        result.setStatus(TestStepResult.TestStepStatus.FAILED);
        return result;
    }

    private WsdlTestStepResult createCanceledResult() {
        WsdlTestStepResult result = new WsdlTestStepResult(this);
        result.setStatus(TestStepResult.TestStepStatus.CANCELED);
        return result;
    }

    private WsdlTestStepResult createOkResult() {
        WsdlTestStepResult result = new WsdlTestStepResult(this);
        result.setStatus(TestStepResult.TestStepStatus.OK);
        return result;
    }

    @Override
    public boolean cancel() {
        if (future != null) {
            // Passing true interrupts the script thread. Returns true even when no debug run is in
            // progress.
            future.cancel(true);
        }
        return true;
    }

    @Override
    public boolean isDebugActionAvailable() {
        // Debugging is offered whenever the step is enabled.
        return !isDisabled();
    }

}
