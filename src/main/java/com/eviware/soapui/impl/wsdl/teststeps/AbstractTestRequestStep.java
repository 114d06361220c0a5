package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.impl.wsdl.support.assertions.AssertionsSupport;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.TestAssertionRegistry;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.AssertionsListener;
import com.eviware.soapui.model.testsuite.TestAssertion;
import com.eviware.soapui.model.testsuite.TestStep;

import java.util.List;
import java.util.Map;

/**
 * The base of the request steps: a copy of a request kept in the step's config, made from an operation of the
 * project, and the assertions of the step.
 */
public abstract class AbstractTestRequestStep extends WsdlTestStepWithProperties implements Assertable {

    private AssertionsSupport assertions;

    protected AbstractTestRequestStep(WsdlTestCase testCase, TestStepConfig config, boolean hasEditor, boolean forLoadTest) {
        super(testCase, config, hasEditor, forLoadTest);
    }

    // builds the assertions from the assertion elements of the step config; the constructors call it last
    protected void initAssertions(AssertionsSupport.AssertableConfig configs) {
        assertions = new AssertionsSupport(this, configs);
    }

    @Override
    public TestAssertion addAssertion(String selection) {
        return assertions.addWsdlAssertion(selection);
    }

    @Override
    public void addAssertionsListener(AssertionsListener listener) {
        assertions.addAssertionsListener(listener);
    }

    @Override
    public void removeAssertionsListener(AssertionsListener listener) {
        assertions.removeAssertionsListener(listener);
    }

    @Override
    public int getAssertionCount() {
        return assertions.getAssertionCount();
    }

    @Override
    public TestAssertion getAssertionAt(int index) {
        return assertions.getAssertionAt(index);
    }

    @Override
    public void removeAssertion(TestAssertion assertion) {
        try {
            assertions.removeAssertion((WsdlMessageAssertion) assertion);
        } finally {
            ((WsdlMessageAssertion) assertion).release();
        }
    }

    @Override
    public AssertionStatus getAssertionStatus() {
        return assertions.getAssertionStatus();
    }

    // the step keeps no response until it can send its request
    @Override
    public String getAssertableContentAsXml() {
        return null;
    }

    @Override
    public String getAssertableMetadata() {
        return null;
    }

    @Override
    public TestAssertionRegistry.AssertableType getAssertableType() {
        return TestAssertionRegistry.AssertableType.BOTH;
    }

    @Override
    public List<TestAssertion> getAssertionList() {
        return assertions.getAssertionList();
    }

    @Override
    public TestAssertion getAssertionByName(String name) {
        return assertions.getAssertionByName(name);
    }

    @Override
    public Map<String, TestAssertion> getAssertions() {
        return assertions.getAssertions();
    }

    @Override
    public TestAssertion cloneAssertion(TestAssertion source, String name) {
        return assertions.cloneAssertion(source, name);
    }

    @Override
    public TestAssertion moveAssertion(int ix, int offset) {
        WsdlMessageAssertion assertion = assertions.getAssertionAt(ix);
        TestAssertion movedAssertion = assertions.moveAssertion(ix, offset);
        if (movedAssertion != assertion) {
            assertion.release();
        }
        return movedAssertion;
    }

    @Override
    public TestAssertion insertAssertion(TestAssertion assertion, int index) {
        return assertions.insertAssertion(assertion, index);
    }

    @Override
    public TestStep getTestStep() {
        return this;
    }

    @Override
    public List<? extends ModelItem> getChildren() {
        return assertions.getAssertionList();
    }

    @Override
    public void release() {
        assertions.release();
        super.release();
    }
}
