package com.eviware.soapui.model.support;

import com.eviware.soapui.model.testsuite.LoadTestRunner;
import com.eviware.soapui.model.testsuite.ProjectRunContext;
import com.eviware.soapui.model.testsuite.ProjectRunListener;
import com.eviware.soapui.model.testsuite.ProjectRunner;
import com.eviware.soapui.model.testsuite.TestCase;
import com.eviware.soapui.model.testsuite.TestCaseRunner;
import com.eviware.soapui.model.testsuite.TestSuite;
import com.eviware.soapui.model.testsuite.TestSuiteRunContext;
import com.eviware.soapui.model.testsuite.TestSuiteRunListener;
import com.eviware.soapui.model.testsuite.TestSuiteRunner;

public class AnyTestRunListenerAdapter extends TestRunListenerAdapter implements TestSuiteRunListener, ProjectRunListener {

    @Override
    public void beforeRun(TestSuiteRunner testRunner, TestSuiteRunContext runContext) {
    }

    @Override
    public void beforeTestCase(TestSuiteRunner testRunner, TestSuiteRunContext runContext, TestCase testCase) {
    }

    @Override
    public void afterTestCase(TestSuiteRunner testRunner, TestSuiteRunContext runContext, TestCaseRunner testCaseRunner) {
    }

    @Override
    public void afterRun(TestSuiteRunner testRunner, TestSuiteRunContext runContext) {
    }

    @Override
    public void beforeRun(ProjectRunner projectRunner, ProjectRunContext runContext) {
    }

    @Override
    public void beforeTestSuite(ProjectRunner projectRunner, ProjectRunContext runContext, TestSuite testSuite) {
    }

    @Override
    public void afterTestSuite(ProjectRunner projectRunner, ProjectRunContext runContext, TestSuiteRunner testRunner) {
    }

    @Override
    public void afterRun(ProjectRunner projectRunner, ProjectRunContext runContext) {
    }

    public void beforeLoadTestRun(LoadTestRunner testRunner) {
    }

    public void afterLoadTestRun(LoadTestRunner testRunner) {
    }
}
