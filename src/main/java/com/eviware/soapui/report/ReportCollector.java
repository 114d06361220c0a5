package com.eviware.soapui.report;

import com.eviware.soapui.model.testsuite.ProjectRunListener;
import com.eviware.soapui.model.testsuite.TestRunListener;
import com.eviware.soapui.model.testsuite.TestSuiteRunListener;

/**
 * Collects report data while projects, test suites and test cases run.
 */
public interface ReportCollector extends ProjectRunListener, TestSuiteRunListener, TestRunListener {
}
