package com.eviware.soapui.security;

import com.eviware.soapui.config.SecurityScanConfig;
import com.eviware.soapui.config.SecurityTestConfig;
import com.eviware.soapui.config.TestStepSecurityTestConfig;
import com.eviware.soapui.impl.wsdl.AbstractWsdlModelItem;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.Releasable;
import com.eviware.soapui.model.security.SecurityScan;
import com.eviware.soapui.model.testsuite.TestStep;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.EventBus;
import com.welvitro.ready.core.event.ModelItemDeletionMessage;

import java.util.Collections;
import java.util.List;

/**
 * A security test of a test case, kept in the test case's config, with its run options and the security scans
 * set up for each of the test case's steps.
 */
public class SecurityTest extends AbstractWsdlModelItem<SecurityTestConfig> {

    public static final String ABORT_ON_ERROR_PROPERTY = SecurityTest.class.getName() + "@abortOnError";
    public static final String FAIL_ON_SCAN_ERRORS_PROPERTY = SecurityTest.class.getName() + "@failSecurityTestOnScanErrors";
    public static final String SKIP_DATA_SOURCE_LOOPS_PROPERTY = SecurityTest.class.getName() + "@skipDataSourceLoops";
    // the removed scan as old value
    public static final String SECURITY_SCANS_PROPERTY = SecurityTest.class.getName() + "@securityScans";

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

    // a security test runs the steps of its test case
    public boolean isRunning() {
        return ApplicationEnvironment.getTestMonitor().hasRunningSecurityTest(testCase);
    }

    // drops the scan from those of the step, in the config too; the step's entry goes with its last scan
    public void removeSecurityScan(TestStep testStep, SecurityScan securityScan) {
        List<TestStepSecurityTestConfig> stepConfigs = getConfig().getTestStepSecurityTestList();
        for (int i = 0; i < stepConfigs.size(); i++) {
            TestStepSecurityTestConfig stepConfig = stepConfigs.get(i);
            if (!testStep.getId().equals(stepConfig.getTestStepId())) {
                continue;
            }
            List<SecurityScanConfig> scanConfigs = stepConfig.getTestStepSecurityScanList();
            for (int j = 0; j < scanConfigs.size(); j++) {
                if (!securityScan.getId().equals(scanConfigs.get(j).getId())) {
                    continue;
                }
                EventBus.getEventBus().post(new ModelItemDeletionMessage(securityScan));
                try {
                    notifyPropertyChanged(SECURITY_SCANS_PROPERTY, securityScan, null);
                } finally {
                    if (securityScan instanceof Releasable) {
                        ((Releasable) securityScan).release();
                    }
                    stepConfig.removeTestStepSecurityScan(j);
                    if (stepConfig.sizeOfTestStepSecurityScanArray() == 0) {
                        getConfig().removeTestStepSecurityTest(i);
                    }
                }
                return;
            }
        }
    }

    @Override
    public List<? extends ModelItem> getChildren() {
        return Collections.emptyList();
    }
}
