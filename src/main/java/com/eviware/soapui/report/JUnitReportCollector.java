package com.eviware.soapui.report;

import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCaseRunner;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStepResult;
import com.eviware.soapui.model.testsuite.TestCase;
import com.eviware.soapui.model.testsuite.TestCaseRunner;
import com.eviware.soapui.model.testsuite.TestRunner;
import com.eviware.soapui.model.testsuite.TestStepResult;
import com.eviware.soapui.model.testsuite.TestSuiteRunContext;
import com.eviware.soapui.model.testsuite.TestSuiteRunListener;
import com.eviware.soapui.model.testsuite.TestSuiteRunner;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Makes the JUnit report of each test suite run, a test case that failed with the results of its failed steps, and
 * hands it to the {@link JUnitReportHolder} under the suite's name.
 */
public class JUnitReportCollector implements TestSuiteRunListener {

    private final Map<TestSuiteRunner, JUnitReport> reports = new ConcurrentHashMap<>();

    @Override
    public void beforeRun(TestSuiteRunner testRunner, TestSuiteRunContext runContext) {
        reports.put(testRunner, new JUnitReport(testRunner.getTestSuite().getName()));
    }

    @Override
    public void beforeTestCase(TestSuiteRunner testRunner, TestSuiteRunContext runContext, TestCase testCase) {
    }

    @Override
    public void afterTestCase(TestSuiteRunner testRunner, TestSuiteRunContext runContext,
                              TestCaseRunner testCaseRunner) {
        JUnitReport report = reports.get(testRunner);
        if (report == null) {
            return;
        }
        String name = testCaseRunner.getTestCase().getName();
        double time = 0;
        StringWriter details = new StringWriter();
        String reason = null;
        if (testCaseRunner instanceof WsdlTestCaseRunner) {
            WsdlTestCaseRunner runner = (WsdlTestCaseRunner) testCaseRunner;
            reason = runner.getReason();
            for (TestStepResult result : runner.getResults()) {
                if (result instanceof WsdlTestStepResult) {
                    time += ((WsdlTestStepResult) result).getTimeTaken() / 1000.0;
                }
                if (result.getStatus() == TestStepResult.TestStepStatus.FAILED) {
                    result.writeTo(new PrintWriter(details));
                }
            }
        }
        if (testCaseRunner.getStatus() == TestRunner.Status.FAILED) {
            report.addTestCaseWithFailure(name, time, reason == null ? "Test case failed" : reason, details.toString());
        } else if (testCaseRunner.getStatus() == TestRunner.Status.CANCELED) {
            report.addTestCaseWithError(name, time, reason == null ? "Test case canceled" : reason, details.toString());
        } else {
            report.addTestCase(name, time);
        }
    }

    @Override
    public void afterRun(TestSuiteRunner testRunner, TestSuiteRunContext runContext) {
        JUnitReport report = reports.remove(testRunner);
        if (report != null) {
            JUnitReportHolder.getInstance().setReports(Map.of(testRunner.getTestSuite().getName(), report));
        }
    }
}
