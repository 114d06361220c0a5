package com.eviware.soapui.impl.wsdl;

import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCaseRunner;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.testsuite.ProjectRunContext;
import com.eviware.soapui.model.testsuite.TestSuiteRunContext;
import com.eviware.soapui.model.testsuite.TestSuiteRunListener;
import com.eviware.soapui.model.testsuite.TestSuiteRunner;
import com.eviware.soapui.support.types.StringToObjectMap;
import com.welvitro.ready.core.Registries;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Runs the enabled test cases of a test suite one after the other and tells the suite's run listeners and those
 * registered for the whole application. The suite fails when one of its test cases fails.
 */
public class WsdlTestSuiteRunner extends AbstractSequenceRunner<WsdlTestCase, WsdlTestCaseRunner, TestSuiteRunListener>
        implements TestSuiteRunner {

    private final WsdlTestSuite testSuite;

    public WsdlTestSuiteRunner(WsdlTestSuite testSuite, StringToObjectMap properties) {
        super(testSuite, "Test suite", new RunContext(testSuite, properties));
        this.testSuite = testSuite;
    }

    @Override
    public WsdlTestSuite getTestSuite() {
        return testSuite;
    }

    @Override
    protected List<WsdlTestCase> getItems() {
        return testSuite.getTestCaseList();
    }

    @Override
    protected boolean isDisabled(WsdlTestCase testCase) {
        return testCase.isDisabled();
    }

    @Override
    protected WsdlTestCaseRunner runItem(WsdlTestCase testCase) {
        return testCase.run(runContext.getProperties(), false);
    }

    @Override
    protected Collection<TestSuiteRunListener> getListeners() {
        Set<TestSuiteRunListener> listeners = new LinkedHashSet<>(Arrays.asList(testSuite.getTestSuiteRunListeners()));
        listeners.addAll(Registries.getListenerRegistry().getListeners(TestSuiteRunListener.class));
        return listeners;
    }

    @Override
    protected void beforeRun(TestSuiteRunListener listener) {
        listener.beforeRun(this, runContext);
    }

    @Override
    protected void beforeItem(TestSuiteRunListener listener, WsdlTestCase testCase) {
        listener.beforeTestCase(this, runContext, testCase);
    }

    @Override
    protected void afterItem(TestSuiteRunListener listener, WsdlTestCaseRunner testCaseRunner) {
        listener.afterTestCase(this, runContext, testCaseRunner);
    }

    @Override
    protected void afterRun(TestSuiteRunListener listener) {
        listener.afterRun(this, runContext);
    }

    // the context of a suite or project run: its own properties, expanded in the scope of the suite or project
    public static class RunContext extends WsdlSubmitContext implements TestSuiteRunContext, ProjectRunContext {

        private final StringToObjectMap properties = new StringToObjectMap();

        public RunContext(ModelItem modelItem, StringToObjectMap properties) {
            super(modelItem);
            if (properties != null) {
                properties.forEach(this::setProperty);
            }
        }

        @Override
        public void setProperty(String name, Object value) {
            super.setProperty(name, value);
            properties.put(name, value);
        }

        @Override
        public Object removeProperty(String name) {
            properties.remove(name);
            return super.removeProperty(name);
        }

        public StringToObjectMap getProperties() {
            return properties;
        }
    }
}
