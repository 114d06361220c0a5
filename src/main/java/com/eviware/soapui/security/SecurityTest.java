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
import com.eviware.soapui.security.scan.AbstractSecurityScan;
import com.eviware.soapui.security.scan.InvalidJsonScan;
import com.eviware.soapui.security.scan.InvalidTypesScan;
import com.eviware.soapui.security.scan.SQLInjectionScan;
import com.eviware.soapui.security.scan.XmlBombScan;
import com.eviware.soapui.support.ModelItemNamer;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.EventBus;
import com.welvitro.ready.core.Logging;
import com.welvitro.ready.core.event.ModelItemDeletionMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

    // the kinds of scans by type id, with their names
    public static final Map<String, String> SCAN_TYPES = new LinkedHashMap<>();

    static {
        SCAN_TYPES.put(SQLInjectionScan.TYPE, SQLInjectionScan.NAME);
        SCAN_TYPES.put(InvalidTypesScan.TYPE, InvalidTypesScan.NAME);
        SCAN_TYPES.put(InvalidJsonScan.TYPE, InvalidJsonScan.NAME);
        SCAN_TYPES.put(XmlBombScan.TYPE, XmlBombScan.NAME);
    }

    private final WsdlTestCase testCase;
    private final Map<String, List<AbstractSecurityScan>> scans = new LinkedHashMap<>();

    public SecurityTest(WsdlTestCase testCase, SecurityTestConfig config) {
        super(config, testCase, "/security_test.svg");
        this.testCase = testCase;
        for (TestStepSecurityTestConfig stepConfig : config.getTestStepSecurityTestList()) {
            TestStep testStep = findTestStep(stepConfig.getTestStepId());
            if (testStep == null) {
                Logging.log("Security test [" + getName() + "] skips the scans of missing test step ["
                        + stepConfig.getTestStepId() + "]");
                continue;
            }
            for (SecurityScanConfig scanConfig : stepConfig.getTestStepSecurityScanList()) {
                AbstractSecurityScan scan = createScan(testStep, scanConfig);
                if (scan != null) {
                    scans.computeIfAbsent(testStep.getId(), id -> new ArrayList<>()).add(scan);
                }
            }
        }
    }

    private TestStep findTestStep(String id) {
        for (TestStep testStep : testCase.getTestStepList()) {
            if (testStep.getId().equals(id)) {
                return testStep;
            }
        }
        return null;
    }

    private AbstractSecurityScan createScan(TestStep testStep, SecurityScanConfig config) {
        switch (String.valueOf(config.getType())) {
            case SQLInjectionScan.TYPE:
                return new SQLInjectionScan(this, testStep, config);
            case InvalidTypesScan.TYPE:
                return new InvalidTypesScan(this, testStep, config);
            case InvalidJsonScan.TYPE:
                return new InvalidJsonScan(this, testStep, config);
            case XmlBombScan.TYPE:
                return new XmlBombScan(this, testStep, config);
            default:
                Logging.log("Skipping security scan [" + config.getName() + "] of unknown type [" + config.getType() + "]");
                return null;
        }
    }

    public List<AbstractSecurityScan> getSecurityScans(TestStep testStep) {
        return new ArrayList<>(scans.getOrDefault(testStep.getId(), Collections.emptyList()));
    }

    // adds a scan of the type to the step, with the scan's default settings and assertions
    public AbstractSecurityScan addSecurityScan(TestStep testStep, String type) {
        TestStepSecurityTestConfig stepConfig = null;
        for (TestStepSecurityTestConfig config : getConfig().getTestStepSecurityTestList()) {
            if (testStep.getId().equals(config.getTestStepId())) {
                stepConfig = config;
            }
        }
        if (stepConfig == null) {
            stepConfig = getConfig().addNewTestStepSecurityTest();
            stepConfig.setTestStepId(testStep.getId());
        }
        SecurityScanConfig scanConfig = stepConfig.addNewTestStepSecurityScan();
        scanConfig.setType(type);
        scanConfig.setName(ModelItemNamer.createName(SCAN_TYPES.get(type), getSecurityScans(testStep),
                ModelItemNamer.NumberSuffixStrategy.SUFFIX_WHEN_CONFLICT_FOUND));
        AbstractSecurityScan scan = createScan(testStep, scanConfig);
        scan.addDefaultAssertions();
        scans.computeIfAbsent(testStep.getId(), id -> new ArrayList<>()).add(scan);
        notifyPropertyChanged(SECURITY_SCANS_PROPERTY, null, scan);
        return scan;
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
                scans.getOrDefault(testStep.getId(), new ArrayList<>()).remove(securityScan);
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
        List<AbstractSecurityScan> children = new ArrayList<>();
        scans.values().forEach(children::addAll);
        return children;
    }

    @Override
    public void release() {
        scans.values().forEach(stepScans -> stepScans.forEach(AbstractSecurityScan::release));
        super.release();
    }
}
