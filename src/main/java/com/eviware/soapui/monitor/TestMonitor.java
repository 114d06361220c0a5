package com.eviware.soapui.monitor;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.project.Project;
import com.eviware.soapui.model.support.TestRunListenerAdapter;
import com.eviware.soapui.model.support.WorkspaceListenerAdapter;
import com.eviware.soapui.model.testsuite.TestCase;
import com.eviware.soapui.model.testsuite.TestCaseRunContext;
import com.eviware.soapui.model.testsuite.TestCaseRunner;
import com.eviware.soapui.model.testsuite.TestSuite;
import com.eviware.soapui.model.workspace.Workspace;
import com.eviware.soapui.model.workspace.WorkspaceListener;
import com.welvitro.ready.core.ApplicationEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Follows the open projects of the workspace and the test cases that run in them.
 */
public class TestMonitor {

    private final Set<WsdlProject> monitoredProjects = new CopyOnWriteArraySet<>();
    private final Set<TestCaseRunner> runningTestCases = new CopyOnWriteArraySet<>();
    private final WorkspaceListener workspaceListener = new InternalWorkspaceListener();
    private final InternalTestRunListener testRunListener = new InternalTestRunListener();
    private Workspace workspace;

    public TestMonitor(Workspace workspace) {
        if (workspace != null) {
            init(workspace);
        }
    }

    public void init(Workspace workspace) {
        if (this.workspace != null) {
            this.workspace.removeWorkspaceListener(workspaceListener);
            for (WsdlProject project : monitoredProjects) {
                unmonitorProject(project);
            }
        }

        this.workspace = workspace;
        workspace.addWorkspaceListener(workspaceListener);
        for (Project project : workspace.getProjectList()) {
            monitorProject(project);
        }
    }

    public List<WsdlProject> getMonitoredProjects() {
        return new ArrayList<>(monitoredProjects);
    }

    public boolean hasRunningTests(Project project) {
        for (TestCaseRunner runner : runningTestCases) {
            if (runner.getTestCase().getTestSuite().getProject() == project) {
                return true;
            }
        }
        return false;
    }

    // a security test runs the steps of its test case, so one is running while a run of that test case is going on
    public boolean hasRunningSecurityTest(TestCase testCase) {
        for (TestCaseRunner runner : runningTestCases) {
            if (runner.getTestCase() == testCase) {
                return true;
            }
        }
        return false;
    }

    public boolean hasRunningMocks(Project project) {
        return ApplicationEnvironment.getMockEngine().hasRunningMocks(project);
    }

    private void monitorProject(Project project) {
        if (!project.isOpen() || !monitoredProjects.add((WsdlProject) project)) {
            return;
        }

        for (TestSuite testSuite : project.getTestSuiteList()) {
            for (TestCase testCase : testSuite.getTestCaseList()) {
                testCase.addTestRunListener(testRunListener);
            }
        }
    }

    private void unmonitorProject(Project project) {
        if (!monitoredProjects.remove(project)) {
            return;
        }

        for (TestSuite testSuite : project.getTestSuiteList()) {
            for (TestCase testCase : testSuite.getTestCaseList()) {
                testCase.removeTestRunListener(testRunListener);
            }
        }
        runningTestCases.removeIf(runner -> runner.getTestCase().getTestSuite().getProject() == project);
    }

    private class InternalWorkspaceListener extends WorkspaceListenerAdapter {

        @Override
        public void projectAdded(Project project) {
            monitorProject(project);
        }

        @Override
        public void projectRemoved(Project project) {
            unmonitorProject(project);
        }

        @Override
        public void projectOpened(Project project) {
            monitorProject(project);
        }

        @Override
        public void projectClosed(Project project) {
            unmonitorProject(project);
        }
    }

    private class InternalTestRunListener extends TestRunListenerAdapter {

        @Override
        public void beforeRun(TestCaseRunner testRunner, TestCaseRunContext runContext) {
            runningTestCases.add(testRunner);
        }

        @Override
        public void afterRun(TestCaseRunner testRunner, TestCaseRunContext runContext) {
            runningTestCases.remove(testRunner);
        }
    }
}
