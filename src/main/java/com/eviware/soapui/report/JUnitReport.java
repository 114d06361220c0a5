package com.eviware.soapui.report;

import com.eviware.soapui.junit.ErrorDocument;
import com.eviware.soapui.junit.TestsuiteDocument;
import com.eviware.soapui.junit.TestsuiteDocument.Testsuite;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlOptions;

/**
 * The JUnit-style report of one test suite run: a testcase element per test case with its time in seconds, and a
 * failure or an error for a test case that did not pass; {@link JUnitReportHolder} keeps them by name across runs.
 */
public class JUnitReport {

    private final TestsuiteDocument document = TestsuiteDocument.Factory.newInstance();
    private final Testsuite testsuite = document.addNewTestsuite();

    public JUnitReport(String testSuiteName) {
        testsuite.setName(testSuiteName);
        testsuite.setTests(0);
        testsuite.setFailures(0);
        testsuite.setErrors(0);
        testsuite.setTime(0);
    }

    public Testsuite.Testcase addTestCase(String name, double timeSeconds) {
        Testsuite.Testcase testcase = testsuite.addNewTestcase();
        testcase.setName(name);
        testcase.setTime(timeSeconds);
        testsuite.setTests(testsuite.getTests() + 1);
        testsuite.setTime(testsuite.getTime() + timeSeconds);
        return testcase;
    }

    public void addTestCaseWithFailure(String name, double timeSeconds, String message, String details) {
        Testsuite.Testcase.Failure failure = addTestCase(name, timeSeconds).addNewFailure();
        failure.setMessage(message);
        failure.setType("Failure");
        failure.setStringValue(details);
        testsuite.setFailures(testsuite.getFailures() + 1);
    }

    public void addTestCaseWithError(String name, double timeSeconds, String message, String details) {
        ErrorDocument.Error error = addTestCase(name, timeSeconds).addNewError();
        error.setMessage(message);
        error.setType("Error");
        error.setStringValue(details);
        testsuite.setErrors(testsuite.getErrors() + 1);
    }

    public TestsuiteDocument getTestsuiteDocument() {
        return document;
    }

    public void save(File file) throws IOException {
        document.save(file, new XmlOptions().setSavePrettyPrint());
    }
}
