package com.eviware.soapui.impl.wsdl.teststeps.assertions;

import com.eviware.soapui.config.TestAssertionConfig;
import com.eviware.soapui.impl.graphql.GraphQLService;
import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.rpc.XmlRpcService;
import com.eviware.soapui.impl.wsdl.WsdlInterface;
import com.eviware.soapui.impl.wsdl.panels.assertions.AssertionListEntry;
import com.eviware.soapui.impl.wsdl.teststeps.HttpTestRequestStep;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlMessageAssertion;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.TestAssertion;

import java.lang.reflect.InvocationTargetException;

/**
 * Builds the assertions of one type (its id is the "type" of their config) through their
 * (TestAssertionConfig, Assertable) constructor.
 */
public abstract class AbstractTestAssertionFactory {

    // the categories of the Add Assertion catalogue
    public static final String HTTP_STATUS_CATEGORY = "HTTP Status";
    public static final String SOAP_CATEGORY = "SOAP";
    public static final String COMPLIANCE_CATEGORY = "Compliance";

    private final String id;
    private final String label;
    private final Class<? extends TestAssertion> assertionClass;

    public AbstractTestAssertionFactory(String id, String label, Class<? extends TestAssertion> assertionClass) {
        this.id = id;
        this.label = label;
        this.assertionClass = assertionClass;
    }

    public String getAssertionId() {
        return id;
    }

    public String getAssertionLabel() {
        return label;
    }

    public abstract Class<? extends WsdlMessageAssertion> getAssertionClassType();

    public abstract AssertionListEntry getAssertionListEntry();

    public abstract String getCategory();

    // an assertion applies to any assertable unless its factory narrows that down
    public boolean canAssert(Assertable assertable) {
        return true;
    }

    // whether the assertable gets HTTP responses: a response of a SOAP, REST, XML-RPC, GraphQL or plain HTTP request
    protected static boolean isHttpAssertable(Assertable assertable) {
        if (assertable.getAssertableType() == TestAssertionRegistry.AssertableType.REQUEST) {
            return false;
        }
        Interface iface = assertable.getInterface();
        if (iface == null) {
            return assertable.getTestStep() instanceof HttpTestRequestStep;
        }
        return iface instanceof WsdlInterface || iface instanceof AbstractRestService || iface instanceof XmlRpcService
                || iface instanceof GraphQLService;
    }

    public WsdlMessageAssertion buildAssertion(TestAssertionConfig config, Assertable assertable) {
        try {
            return (WsdlMessageAssertion) assertionClass.getConstructor(TestAssertionConfig.class, Assertable.class)
                    .newInstance(config, assertable);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Failed to build assertion [" + id + "]", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Assertion class " + assertionClass.getName()
                    + " has no public (TestAssertionConfig, Assertable) constructor", e);
        }
    }
}
