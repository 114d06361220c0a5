package com.eviware.soapui.impl.wsdl;

import com.eviware.soapui.config.TestCaseConfig;
import com.eviware.soapui.config.TestSuiteConfig;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.support.ModelSupport;
import com.eviware.soapui.model.testsuite.TestSuite;
import com.eviware.soapui.model.testsuite.TestRunnable;
import com.eviware.soapui.model.testsuite.TestSuiteRunListener;
import com.eviware.soapui.support.types.StringToObjectMap;
import com.welvitro.ready.core.EventBus;
import com.welvitro.ready.core.event.ModelItemDeletionMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class WsdlTestSuite extends AbstractWsdlModelItem<TestSuiteConfig> implements TestSuite, TestRunnable {

    public static final String DISABLED_PROPERTY = WsdlTestSuite.class.getName() + "@disabled";
    // "child..." event: the added test case as new value, the removed one as old value
    public static final String TEST_CASES_PROPERTY = "childTestCase";

    private final WsdlProject project;
    private final List<WsdlTestCase> testCases = new ArrayList<>();
    private final Set<TestSuiteRunListener> testSuiteRunListeners = new CopyOnWriteArraySet<>();

    public WsdlTestSuite(WsdlProject project, TestSuiteConfig config) {
        super(config, project, "/test_suite.svg");
        this.project = project;

        for (TestCaseConfig testCaseConfig : config.getTestCaseList()) {
            testCases.add(new WsdlTestCase(this, testCaseConfig, false));
        }
    }

    @Override
    public WsdlProject getProject() {
        return project;
    }

    @Override
    public String getLabel() {
        return isDisabled() ? getName() + " (disabled)" : getName();
    }

    @Override
    public boolean isDisabled() {
        return getConfig().getDisabled();
    }

    public void setDisabled(boolean disabled) {
        boolean oldDisabled = isDisabled();
        if (oldDisabled == disabled) {
            return;
        }
        getConfig().setDisabled(disabled);
        notifyPropertyChanged(DISABLED_PROPERTY, oldDisabled, disabled);
    }

    public int getTestCaseCount() {
        return testCases.size();
    }

    public WsdlTestCase getTestCaseAt(int index) {
        return testCases.get(index);
    }

    public WsdlTestCase getTestCaseByName(String name) {
        return ModelSupport.findModelItemByName(testCases, name);
    }

    @Override
    public List<WsdlTestCase> getTestCaseList() {
        return new ArrayList<>(testCases);
    }

    public WsdlTestCase addNewTestCase(String name) {
        TestCaseConfig testCaseConfig = getConfig().addNewTestCase();
        testCaseConfig.setName(name);
        WsdlTestCase testCase = new WsdlTestCase(this, testCaseConfig, false);
        testCases.add(testCase);
        notifyPropertyChanged(TEST_CASES_PROPERTY, null, testCase);
        return testCase;
    }

    // a copy of the test case, with its steps, under the new name at the end of the suite
    public WsdlTestCase cloneTestCase(WsdlTestCase testCase, String name) {
        testCase.beforeSave();
        TestCaseConfig testCaseConfig = (TestCaseConfig) getConfig().addNewTestCase().set(testCase.getConfig());
        testCaseConfig.setName(name);
        if (testCaseConfig.isSetId()) {
            testCaseConfig.unsetId();
        }
        WsdlTestCase clone = new WsdlTestCase(this, testCaseConfig, false);
        testCases.add(clone);
        notifyPropertyChanged(TEST_CASES_PROPERTY, null, clone);
        return clone;
    }

    public void removeTestCase(WsdlTestCase testCase) {
        int index = testCases.indexOf(testCase);
        if (index == -1) {
            return;
        }
        EventBus.getEventBus().post(new ModelItemDeletionMessage(testCase));
        testCases.remove(index);
        try {
            notifyPropertyChanged(TEST_CASES_PROPERTY, testCase, null);
        } finally {
            testCase.release();
            getConfig().removeTestCase(index);
        }
    }

    // runs the enabled test cases one after the other
    @Override
    public WsdlTestSuiteRunner run(StringToObjectMap properties, boolean async) {
        WsdlTestSuiteRunner runner = new WsdlTestSuiteRunner(this, properties);
        runner.start(async);
        return runner;
    }

    @Override
    public void addTestSuiteRunListener(TestSuiteRunListener listener) {
        testSuiteRunListeners.add(listener);
    }

    @Override
    public void removeTestSuiteRunListener(TestSuiteRunListener listener) {
        testSuiteRunListeners.remove(listener);
    }

    public TestSuiteRunListener[] getTestSuiteRunListeners() {
        return testSuiteRunListeners.toArray(new TestSuiteRunListener[0]);
    }

    @Override
    public List<? extends ModelItem> getChildren() {
        return getTestCaseList();
    }

    @Override
    public void beforeSave() {
        for (WsdlTestCase testCase : testCases) {
            testCase.beforeSave();
        }
    }

    @Override
    public void release() {
        for (WsdlTestCase testCase : testCases) {
            testCase.release();
        }
        testSuiteRunListeners.clear();
        super.release();
    }
}
