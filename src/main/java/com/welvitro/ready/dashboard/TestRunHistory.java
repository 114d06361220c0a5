package com.welvitro.ready.dashboard;

import com.eviware.soapui.model.testsuite.TestCase;
import com.eviware.soapui.model.testsuite.TestCaseRunContext;
import com.eviware.soapui.model.testsuite.TestCaseRunner;
import com.eviware.soapui.model.testsuite.TestRunListener;
import com.eviware.soapui.model.testsuite.TestRunner;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.model.testsuite.TestStepResult;
import com.welvitro.ready.core.Registries;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The test case runs of this session, as the dashboard tiles show them: told by every test case runner once it is
 * registered as a run listener.
 */
public class TestRunHistory implements TestRunListener {

    private static TestRunHistory instance;

    private final List<Run> runs = new CopyOnWriteArrayList<>();
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private final Map<TestCaseRunner, Long> startTimes = new ConcurrentHashMap<>();

    public static synchronized TestRunHistory getInstance() {
        if (instance == null) {
            instance = new TestRunHistory();
            Registries.getListenerRegistry().addListener(TestRunListener.class, instance);
        }
        return instance;
    }

    public void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    // the runs of the project's test cases that ended since the given time, oldest first
    public List<Run> getRuns(String projectName, long since) {
        List<Run> result = new ArrayList<>();
        for (Run run : runs) {
            if (run.projectName.equals(projectName) && run.endTime >= since) {
                result.add(run);
            }
        }
        return result;
    }

    @Override
    public void beforeRun(TestCaseRunner testRunner, TestCaseRunContext runContext) {
        startTimes.put(testRunner, System.currentTimeMillis());
    }

    @Override
    public void afterRun(TestCaseRunner testRunner, TestCaseRunContext runContext) {
        long end = System.currentTimeMillis();
        Long start = startTimes.remove(testRunner);
        TestCase testCase = testRunner.getTestCase();
        runs.add(new Run(testCase.getTestSuite().getProject().getName(), testCase.getId(), testCase.getName(),
                testRunner.getStatus(), end, start == null ? 0 : end - start));
        changeListeners.forEach(Runnable::run);
    }

    @Override
    public void beforeStep(TestCaseRunner testRunner, TestCaseRunContext runContext) {
    }

    @Override
    public void beforeStep(TestCaseRunner testRunner, TestCaseRunContext runContext, TestStep testStep) {
    }

    @Override
    public void afterStep(TestCaseRunner testRunner, TestCaseRunContext runContext, TestStepResult result) {
    }

    public static class Run {
        public final String projectName;
        public final String testCaseId;
        public final String testCaseName;
        public final TestRunner.Status status;
        public final long endTime;
        public final long timeTaken;

        Run(String projectName, String testCaseId, String testCaseName, TestRunner.Status status, long endTime,
            long timeTaken) {
            this.projectName = projectName;
            this.testCaseId = testCaseId;
            this.testCaseName = testCaseName;
            this.status = status;
            this.endTime = endTime;
            this.timeTaken = timeTaken;
        }
    }
}
