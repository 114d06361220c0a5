package com.eviware.soapui.report;

/**
 * The JUnit-style report of one test suite run; {@link JUnitReportHolder} keeps them by name across runs.
 */
public class JUnitReport {
}
