package com.eviware.soapui.impl.wsdl.teststeps.assertions;

import com.eviware.soapui.config.TestAssertionConfig;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlMessageAssertion;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.basic.AssertionGroup;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.basic.SwaggerComplianceAssertion;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.soap.NotSoapFaultAssertion;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.soap.SchemaComplianceAssertion;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.security.assertion.InvalidHttpStatusCodesAssertion;
import com.eviware.soapui.security.assertion.ValidHttpStatusCodesAssertion;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The assertion factories by assertion type id.
 */
public class TestAssertionRegistry {

    private static TestAssertionRegistry instance;

    private final Map<String, AbstractTestAssertionFactory> availableAssertions = new LinkedHashMap<>();

    public TestAssertionRegistry() {
        addAssertion(new AssertionGroup.Factory());
        addAssertion(new ValidHttpStatusCodesAssertion.Factory());
        addAssertion(new InvalidHttpStatusCodesAssertion.Factory());
        addAssertion(new NotSoapFaultAssertion.Factory());
        addAssertion(new SchemaComplianceAssertion.Factory());
        addAssertion(new SwaggerComplianceAssertion.Factory());
    }

    public static synchronized TestAssertionRegistry getInstance() {
        if (instance == null) {
            instance = new TestAssertionRegistry();
        }
        return instance;
    }

    public synchronized void addAssertion(AbstractTestAssertionFactory factory) {
        availableAssertions.put(factory.getAssertionId(), factory);
    }

    public synchronized AbstractTestAssertionFactory getFactory(String type) {
        return availableAssertions.get(type);
    }

    public synchronized List<AbstractTestAssertionFactory> getFactories() {
        return new ArrayList<>(availableAssertions.values());
    }

    public WsdlMessageAssertion buildAssertion(TestAssertionConfig config, Assertable assertable) {
        AbstractTestAssertionFactory factory = getFactory(config.getType());
        if (factory == null) {
            throw new IllegalArgumentException("Unknown assertion type [" + config.getType() + "] of assertion ["
                    + config.getName() + "]");
        }
        return factory.buildAssertion(config, assertable);
    }

    public synchronized String getAssertionTypeForName(String name) {
        for (AbstractTestAssertionFactory factory : availableAssertions.values()) {
            if (factory.getAssertionLabel().equals(name)) {
                return factory.getAssertionId();
            }
        }
        return null;
    }

    public boolean canAssert(String type, Assertable assertable) {
        AbstractTestAssertionFactory factory = getFactory(type);
        return factory != null && factory.canAssert(assertable);
    }

    public enum AssertableType {
        REQUEST, RESPONSE, BOTH
    }
}
