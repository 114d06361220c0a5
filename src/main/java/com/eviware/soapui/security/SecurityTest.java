package com.eviware.soapui.security;

import com.eviware.soapui.config.SecurityTestConfig;
import com.eviware.soapui.impl.wsdl.AbstractWsdlModelItem;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.model.ModelItem;

import java.util.Collections;
import java.util.List;

/**
 * A security test of a test case, kept in the test case's config, with its run options.
 */
public class SecurityTest extends AbstractWsdlModelItem<SecurityTestConfig> {

    public static final String ABORT_ON_ERROR_PROPERTY = SecurityTest.class.getName() + "@abortOnError";
    public static final String FAIL_ON_SCAN_ERRORS_PROPERTY = SecurityTest.class.getName() + "@failSecurityTestOnScanErrors";
    public static final String SKIP_DATA_SOURCE_LOOPS_PROPERTY = SecurityTest.class.getName() + "@skipDataSourceLoops";

    private final WsdlTestCase testCase;

    public SecurityTest(WsdlTestCase testCase, SecurityTestConfig config) {
        super(config, testCase, "/security_test.svg");
        this.testCase = testCase;
    }

    public WsdlTestCase getTestCase() {
        return testCase;
    }

    public boolean getAbortOnError() {
        return getConfig().getFailOnError();
    }

    public void setAbortOnError(boolean abortOnError) {
        boolean old = getAbortOnError();
        if (old == abortOnError) {
            return;
        }
        getConfig().setFailOnError(abortOnError);
        notifyPropertyChanged(ABORT_ON_ERROR_PROPERTY, old, abortOnError);
    }

    public boolean getFailSecurityTestOnScanErrors() {
        return getConfig().getFailSecurityTestOnScanErrors();
    }

    public void setFailSecurityTestOnScanErrors(boolean failOnScanErrors) {
        boolean old = getFailSecurityTestOnScanErrors();
        if (old == failOnScanErrors) {
            return;
        }
        getConfig().setFailSecurityTestOnScanErrors(failOnScanErrors);
        notifyPropertyChanged(FAIL_ON_SCAN_ERRORS_PROPERTY, old, failOnScanErrors);
    }

    public boolean getSkipDataSourceLoops() {
        return getConfig().getSkipDataSourceLoops();
    }

    public void setSkipDataSourceLoops(boolean skipDataSourceLoops) {
        boolean old = getSkipDataSourceLoops();
        if (old == skipDataSourceLoops) {
            return;
        }
        getConfig().setSkipDataSourceLoops(skipDataSourceLoops);
        notifyPropertyChanged(SKIP_DATA_SOURCE_LOOPS_PROPERTY, old, skipDataSourceLoops);
    }

    @Override
    public List<? extends ModelItem> getChildren() {
        return Collections.emptyList();
    }
}
