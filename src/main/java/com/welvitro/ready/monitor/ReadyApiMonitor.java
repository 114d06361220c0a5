/*
 * A test-run listener that monitors resources for the outermost run only. The first before-event
 * seen while monitorRunType is NONE claims that run level and starts a ReadyApiMonitorExecutor
 * with the rule set for that level. Nested before- and after-events of other levels are ignored,
 * and only the after-event of the claimed level fully stops monitoring and resets the type to
 * NONE. For example, a suite run marks TEST_SUITE, its test cases and steps change nothing, and
 * the suite's afterRun stops monitoring. The executor and run type are static, so every instance
 * shares them.
 */
package com.welvitro.ready.monitor;

import com.eviware.soapui.model.Releasable;
import com.eviware.soapui.model.support.AnyTestRunListenerAdapter;
import com.eviware.soapui.model.testsuite.LoadTestRunner;
import com.eviware.soapui.model.testsuite.ProjectRunContext;
import com.eviware.soapui.model.testsuite.ProjectRunner;
import com.eviware.soapui.model.testsuite.TestCaseRunContext;
import com.eviware.soapui.model.testsuite.TestCaseRunner;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.model.testsuite.TestStepResult;
import com.eviware.soapui.model.testsuite.TestSuiteRunContext;
import com.eviware.soapui.model.testsuite.TestSuiteRunner;
import com.google.inject.Singleton;
import com.welvitro.ready.core.EventBus;
import com.welvitro.ready.core.event.bus.ReadyApiEventBus;
import com.welvitro.ready.core.module.ModuleType;
import com.welvitro.ready.monitor.events.ReadyApiMonitorStopCommand;
import com.welvitro.ready.monitor.rules.ReadyApiMonitorRuleType;

import java.util.Arrays;

import javax.annotation.Nullable;

@Singleton
public class ReadyApiMonitor extends AnyTestRunListenerAdapter implements Releasable {

    private static final ReadyApiMonitor INSTANCE = new ReadyApiMonitor();
    /**
     * False only when test.perf.monitor.output equals "log" after trimming, with case ignored, as
     * with " LOG "; an unset property or any other value keeps notifications on.
     */
    private static final boolean SHOW_NOTIFICATIONS;

    static {
        final String testPerfMonitorOutput = System.getProperty("test.perf.monitor.output");
        SHOW_NOTIFICATIONS = testPerfMonitorOutput == null || !testPerfMonitorOutput.trim().equalsIgnoreCase("log");
    }

    private static ReadyApiMonitorExecutor monitorExecutor = null;
    private static ReadyApiMonitorRunType monitorRunType = ReadyApiMonitorRunType.NONE;

    private final ReadyApiEventBus eventBus;

    private ReadyApiMonitor() {
        this.eventBus = EventBus.getEventBus();
    }

    public static ReadyApiMonitor getInstance() {
        return INSTANCE;
    }

    public static boolean isShowNotifications() {
        return SHOW_NOTIFICATIONS;
    }

    @Nullable
    public static ModuleType getModuleType() {
        // Maps the claimed run level to a module type; NONE gives null.
        switch (monitorRunType) {
            case PROJECT:
            case TEST_SUITE:
            case TEST_CASE:
            case TEST_STEP:
                return ModuleType.SOAPUI_NG;
            case LOADUI_TEST:
                return ModuleType.LOADUI_NG;
            default:
                return null;
        }
    }

    private void start(ReadyApiMonitorRuleType... monitorRuleTypes) {
        // Stops any running executor without posting the stop command or resetting monitorRunType,
        // because each caller has just set the run type before starting.
        stop(false);

        monitorExecutor = new ReadyApiMonitorExecutor(Arrays.asList(monitorRuleTypes));
        monitorExecutor.start();
    }

    private void startSoapUIMonitoring() {
        start(
                ReadyApiMonitorRuleType.SOAPUI_RAM_ERROR,
                ReadyApiMonitorRuleType.SOAPUI_RAM_WARNING,
                ReadyApiMonitorRuleType.SOAPUI_MIN_XMX_ERROR
        );
    }

    private void startLoadUIMonitoring() {
        start(
                ReadyApiMonitorRuleType.LOADUI_RAM_ERROR,
                ReadyApiMonitorRuleType.LOADUI_CPU_ERROR,
                ReadyApiMonitorRuleType.LOADUI_RAM_WARNING,
                ReadyApiMonitorRuleType.LOADUI_MIN_XMX_ERROR
        );
    }

    private void stop(boolean fullStop) {
        // The field is cleared before the old executor is stopped, so it no longer refers to the
        // executor being shut down.
        ReadyApiMonitorExecutor currentExecutor = monitorExecutor;
        monitorExecutor = null;

        if (currentExecutor != null) {
            currentExecutor.stop();
        }

        // A full stop also posts ReadyApiMonitorStopCommand on the event bus and frees the run
        // type for the next top-level run.
        if (fullStop) {
            this.eventBus.postAsync(new ReadyApiMonitorStopCommand());

            monitorRunType = ReadyApiMonitorRunType.NONE;
        }
    }

    @Override
    public void beforeRun(ProjectRunner projectRunner, ProjectRunContext runContext) {
        // A project start is ignored while any level is already claimed.
        if (monitorRunType == ReadyApiMonitorRunType.NONE) {
            monitorRunType = ReadyApiMonitorRunType.PROJECT;
            startSoapUIMonitoring();
        }
    }

    @Override
    public void afterRun(ProjectRunner projectRunner, ProjectRunContext runContext) {
        if (monitorRunType == ReadyApiMonitorRunType.PROJECT) {
            stop(true);
        }
    }

    @Override
    public void beforeRun(TestSuiteRunner testRunner, TestSuiteRunContext runContext) {
        if (monitorRunType == ReadyApiMonitorRunType.NONE) {
            monitorRunType = ReadyApiMonitorRunType.TEST_SUITE;
            startSoapUIMonitoring();
        }
    }

    @Override
    public void afterRun(TestSuiteRunner testRunner, TestSuiteRunContext runContext) {
        if (monitorRunType == ReadyApiMonitorRunType.TEST_SUITE) {
            stop(true);
        }
    }

    @Override
    public void beforeRun(TestCaseRunner testRunner, TestCaseRunContext runContext) {
        if (monitorRunType == ReadyApiMonitorRunType.NONE) {
            monitorRunType = ReadyApiMonitorRunType.TEST_CASE;
            startSoapUIMonitoring();
        }
    }

    @Override
    public void afterRun(TestCaseRunner testRunner, TestCaseRunContext runContext) {
        if (monitorRunType == ReadyApiMonitorRunType.TEST_CASE) {
            stop(true);
        }
    }

    @Override
    public void beforeStep(TestCaseRunner testRunner, TestCaseRunContext runContext, TestStep testStep) {
        // A step claims monitoring only when it starts outside any claimed project, suite, test
        // case or load-test run.
        if (monitorRunType == ReadyApiMonitorRunType.NONE) {
            monitorRunType = ReadyApiMonitorRunType.TEST_STEP;
            startSoapUIMonitoring();
        }

    }

    @Override
    public void afterStep(TestCaseRunner testRunner, TestCaseRunContext runContext, TestStepResult result) {
        if (monitorRunType == ReadyApiMonitorRunType.TEST_STEP) {
            stop(true);
        }
    }

    //LoadUI
    @Override
    public void beforeLoadTestRun(LoadTestRunner testRunner) {
        if (monitorRunType == ReadyApiMonitorRunType.NONE) {
            monitorRunType = ReadyApiMonitorRunType.LOADUI_TEST;
            // Uses the load-test rule set, which adds a CPU rule that the other levels lack.
            startLoadUIMonitoring();
        }
    }

    @Override
    public void afterLoadTestRun(LoadTestRunner loadUITestRunner) {
        if (monitorRunType == ReadyApiMonitorRunType.LOADUI_TEST) {
            stop(true);
        }
    }

    @Override
    public void release() {
        // Ends monitoring whichever level is claimed.
        stop(true);
    }

}
