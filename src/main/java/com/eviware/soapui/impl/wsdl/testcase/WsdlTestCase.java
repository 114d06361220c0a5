package com.eviware.soapui.impl.wsdl.testcase;

import com.eviware.soapui.config.SecurityTestConfig;
import com.eviware.soapui.config.TestCaseConfig;
import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.impl.wsdl.AbstractWsdlModelItem;
import com.eviware.soapui.impl.wsdl.MutableTestPropertyHolder;
import com.eviware.soapui.impl.wsdl.WsdlTestSuite;
import com.eviware.soapui.impl.wsdl.support.XmlBeansPropertiesTestPropertyHolder;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStep;
import com.eviware.soapui.impl.wsdl.teststeps.registry.WsdlTestStepFactory;
import com.eviware.soapui.impl.wsdl.teststeps.registry.WsdlTestStepRegistry;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.support.ModelSupport;
import com.eviware.soapui.model.testsuite.TestCase;
import com.eviware.soapui.model.testsuite.TestCaseRunContext;
import com.eviware.soapui.model.testsuite.TestCaseRunner;
import com.eviware.soapui.model.testsuite.TestProperty;
import com.eviware.soapui.model.testsuite.TestPropertyListener;
import com.eviware.soapui.model.testsuite.TestRunListener;
import com.eviware.soapui.model.testsuite.TestRunnable;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.security.SecurityTest;
import com.eviware.soapui.support.scripting.groovy.SoapUIGroovyScriptEngine;
import com.eviware.soapui.support.types.StringToObjectMap;
import com.welvitro.ready.core.EventBus;
import com.welvitro.ready.core.Logging;
import com.welvitro.ready.core.event.ModelItemDeletionMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.apache.logging.log4j.LogManager;

public class WsdlTestCase extends AbstractWsdlModelItem<TestCaseConfig> implements TestCase, TestRunnable,
        MutableTestPropertyHolder {

    public static final String DISABLED_PROPERTY = WsdlTestCase.class.getName() + "@disabled";
    // the added step as new value, the removed one as old value, as the navigator reads "child..." properties
    public static final String TEST_STEPS_PROPERTY = "childTestStep";
    // fired on the project, which the navigator's project node listens to
    public static final String SECURITY_TESTS_PROPERTY = "childSecurityTest";

    private final WsdlTestSuite testSuite;
    private final boolean forLoadTest;
    private static final Set<String> SERVICE_V_STEP_TYPES = Set.of("mockresponse", "restmockresponse", "VirtRunnerTestStep");

    private final List<WsdlTestStep> testSteps = new ArrayList<>();
    private final List<SecurityTest> securityTests = new ArrayList<>();
    private final Set<TestRunListener> testRunListeners = new CopyOnWriteArraySet<>();
    private XmlBeansPropertiesTestPropertyHolder propertyHolder;

    public WsdlTestCase(WsdlTestSuite testSuite, TestCaseConfig config, boolean forLoadTest) {
        super(config, testSuite, "/test_case.svg");
        this.testSuite = testSuite;
        this.forLoadTest = forLoadTest;

        for (TestStepConfig stepConfig : config.getTestStepList()) {
            WsdlTestStepFactory factory = WsdlTestStepRegistry.getInstance().getFactory(stepConfig.getType());
            if (factory == null) {
                // kept in the config, so that it is saved back as it was
                Logging.log("Skipping test step [" + stepConfig.getName() + "] of unknown type [" + stepConfig.getType()
                        + "] in test case [" + config.getName() + "]");
                continue;
            }
            testSteps.add(factory.buildTestStep(this, stepConfig, forLoadTest));
        }
        for (SecurityTestConfig securityTestConfig : config.getSecurityTestList()) {
            securityTests.add(new SecurityTest(this, securityTestConfig));
        }
    }

    @Override
    public WsdlTestSuite getTestSuite() {
        return testSuite;
    }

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

    @Override
    public int getTestStepCount() {
        return testSteps.size();
    }

    public WsdlTestStep getTestStepAt(int index) {
        return testSteps.get(index);
    }

    public WsdlTestStep getTestStepByName(String name) {
        return ModelSupport.findModelItemByName(testSteps, name);
    }

    @Override
    public List<TestStep> getTestStepList() {
        return new ArrayList<>(testSteps);
    }

    // the enabled steps that need the ServiceV module: virtual responses and the virt runner
    public List<TestStep> getServiceVDependentTestSteps() {
        List<TestStep> dependentSteps = new ArrayList<>();
        for (WsdlTestStep testStep : testSteps) {
            if (!testStep.isDisabled() && SERVICE_V_STEP_TYPES.contains(testStep.getConfig().getType())) {
                dependentSteps.add(testStep);
            }
        }
        return dependentSteps;
    }

    public WsdlTestStep addTestStep(String type, String name) {
        WsdlTestStepFactory factory = WsdlTestStepRegistry.getInstance().getFactory(type);
        if (factory == null) {
            throw new IllegalArgumentException("Unknown test step type [" + type + "]");
        }
        TestStepConfig newStepConfig = factory.createNewTestStep(this, name);
        if (newStepConfig == null) {
            return null;
        }
        return addTestStep(newStepConfig);
    }

    // adds a step built from a ready config, e.g. one made by a step factory's createConfig
    public WsdlTestStep addTestStep(TestStepConfig newStepConfig) {
        WsdlTestStepFactory factory = WsdlTestStepRegistry.getInstance().getFactory(newStepConfig.getType());
        if (factory == null) {
            throw new IllegalArgumentException("Unknown test step type [" + newStepConfig.getType() + "]");
        }
        TestStepConfig stepConfig = (TestStepConfig) getConfig().addNewTestStep().set(newStepConfig);
        WsdlTestStep testStep = factory.buildTestStep(this, stepConfig, forLoadTest);
        testSteps.add(testStep);
        notifyPropertyChanged(TEST_STEPS_PROPERTY, null, testStep);
        return testStep;
    }

    public void removeTestStep(WsdlTestStep testStep) {
        int index = testSteps.indexOf(testStep);
        if (index == -1) {
            return;
        }
        EventBus.getEventBus().post(new ModelItemDeletionMessage(testStep));
        testSteps.remove(index);
        int configIndex = getConfig().getTestStepList().indexOf(testStep.getConfig());
        try {
            notifyPropertyChanged(TEST_STEPS_PROPERTY, testStep, null);
        } finally {
            testStep.release();
            getConfig().removeTestStep(configIndex);
        }
    }

    @Override
    public List<SecurityTest> getSecurityTestList() {
        return new ArrayList<>(securityTests);
    }

    public SecurityTest addSecurityTest(String name) {
        SecurityTestConfig securityTestConfig = getConfig().addNewSecurityTest();
        securityTestConfig.setName(name);
        SecurityTest securityTest = new SecurityTest(this, securityTestConfig);
        securityTests.add(securityTest);
        getProject().notifyPropertyChanged(SECURITY_TESTS_PROPERTY, null, securityTest);
        return securityTest;
    }

    public void removeSecurityTest(SecurityTest securityTest) {
        int index = securityTests.indexOf(securityTest);
        if (index == -1) {
            return;
        }
        securityTests.remove(index);
        try {
            getProject().notifyPropertyChanged(SECURITY_TESTS_PROPERTY, securityTest, null);
        } finally {
            securityTest.release();
            getConfig().removeSecurityTest(index);
        }
    }

    // runs the enabled steps with the given run properties
    @Override
    public WsdlTestCaseRunner run(StringToObjectMap properties, boolean async) {
        WsdlTestCaseRunner runner = new WsdlTestCaseRunner(this, properties);
        runner.start(async);
        return runner;
    }

    @Override
    public void addTestRunListener(TestRunListener listener) {
        testRunListeners.add(listener);
    }

    @Override
    public void removeTestRunListener(TestRunListener listener) {
        testRunListeners.remove(listener);
    }

    public TestRunListener[] getTestRunListeners() {
        return testRunListeners.toArray(new TestRunListener[0]);
    }

    public String getSetupScript() {
        return getConfig().getSetupScript();
    }

    public void setSetupScript(String script) {
        getConfig().setSetupScript(script);
    }

    public String getTearDownScript() {
        return getConfig().getTearDownScript();
    }

    public void setTearDownScript(String script) {
        getConfig().setTearDownScript(script);
    }

    // runs a setup or teardown script with the run's context, runner and log; an empty script does nothing
    public void runScript(String script, TestCaseRunContext runContext, TestCaseRunner runner) throws Exception {
        if (script == null || script.isBlank()) {
            return;
        }
        SoapUIGroovyScriptEngine engine = new SoapUIGroovyScriptEngine(WsdlTestCase.class.getClassLoader());
        engine.setScript(script);
        engine.setVariable("context", runContext);
        engine.setVariable("testRunner", runner);
        engine.setVariable("testCase", this);
        engine.setVariable("log", LogManager.getLogger("groovy.log"));
        engine.run();
    }

    private XmlBeansPropertiesTestPropertyHolder getPropertyHolder() {
        if (propertyHolder == null) {
            propertyHolder = new XmlBeansPropertiesTestPropertyHolder(this,
                    getConfig().isSetProperties() ? getConfig().getProperties() : getConfig().addNewProperties());
        }
        return propertyHolder;
    }

    @Override
    public TestProperty addProperty(String name) {
        return getPropertyHolder().addProperty(name);
    }

    @Override
    public TestProperty removeProperty(String name) {
        return getPropertyHolder().removeProperty(name);
    }

    @Override
    public String getPropertyValue(String name) {
        return getPropertyHolder().getPropertyValue(name);
    }

    @Override
    public void setPropertyValue(String name, String value) {
        getPropertyHolder().setPropertyValue(name, value);
    }

    @Override
    public void moveProperty(String propertyName, int targetIndex) {
        getPropertyHolder().moveProperty(propertyName, targetIndex);
    }

    @Override
    public void addTestPropertyListener(TestPropertyListener listener) {
        getPropertyHolder().addTestPropertyListener(listener);
    }

    @Override
    public void removeTestPropertyListener(TestPropertyListener listener) {
        getPropertyHolder().removeTestPropertyListener(listener);
    }

    @Override
    public TestProperty getPropertyAt(int index) {
        return getPropertyHolder().getPropertyAt(index);
    }

    @Override
    public List<TestProperty> getPropertyList() {
        return getPropertyHolder().getPropertyList();
    }

    @Override
    public List<? extends ModelItem> getChildren() {
        return getTestStepList();
    }

    @Override
    public void beforeSave() {
        for (WsdlTestStep testStep : testSteps) {
            testStep.beforeSave();
        }
    }

    @Override
    public void release() {
        for (WsdlTestStep testStep : testSteps) {
            testStep.release();
        }
        for (SecurityTest securityTest : securityTests) {
            securityTest.release();
        }
        testRunListeners.clear();
        super.release();
    }
}
