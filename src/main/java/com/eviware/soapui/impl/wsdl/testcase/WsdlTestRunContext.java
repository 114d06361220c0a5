package com.eviware.soapui.impl.wsdl.testcase;

import com.eviware.soapui.model.propertyexpansion.PropertyExpander;
import com.eviware.soapui.model.testsuite.TestCase;
import com.eviware.soapui.model.testsuite.TestCaseRunContext;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.support.types.StringToObjectMap;


/**
 * The context of one test case run: the step being run and the run's properties, which "${name}" in a text expands.
 */
public class WsdlTestRunContext implements TestCaseRunContext {

    private final TestCase testCase;
    private final StringToObjectMap properties = new StringToObjectMap();
    private TestStep currentStep;

    public WsdlTestRunContext(TestStep testStep) {
        this(testStep.getTestCase(), null);
        this.currentStep = testStep;
    }

    public WsdlTestRunContext(TestCase testCase, StringToObjectMap properties) {
        this.testCase = testCase;
        if (properties != null) {
            this.properties.putAll(properties);
        }
    }

    @Override
    public TestCase getTestCase() {
        return testCase;
    }

    @Override
    public TestStep getCurrentStep() {
        return currentStep;
    }

    public void setCurrentStep(TestStep currentStep) {
        this.currentStep = currentStep;
    }

    public int getCurrentStepIndex() {
        return currentStep == null ? -1 : testCase.getTestStepList().indexOf(currentStep);
    }

    @Override
    public Object getProperty(String name) {
        return properties.get(name);
    }

    @Override
    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }

    @Override
    public boolean hasProperty(String name) {
        return properties.containsKey(name);
    }

    @Override
    public Object removeProperty(String name) {
        return properties.remove(name);
    }

    public StringToObjectMap getProperties() {
        return properties;
    }

    // replaces each "${name}" by the value of the run property of that name, and "${#Scope#name}" by the property
    // of that scope; unknown names become empty
    @Override
    public String expand(String content) {
        return PropertyExpander.expandProperties(this, content);
    }
}
