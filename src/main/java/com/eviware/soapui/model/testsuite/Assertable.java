package com.eviware.soapui.model.testsuite;

import com.eviware.soapui.impl.wsdl.teststeps.assertions.TestAssertionRegistry;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Interface;

import java.util.List;
import java.util.Map;

public interface Assertable {

    TestAssertion addAssertion(String selection);

    void addAssertionsListener(AssertionsListener listener);

    void removeAssertionsListener(AssertionsListener listener);

    int getAssertionCount();

    TestAssertion getAssertionAt(int index);

    void removeAssertion(TestAssertion assertion);

    AssertionStatus getAssertionStatus();

    String getAssertableContentAsXml();

    default String getAssertableContent() {
        return getAssertableContentAsXml();
    }

    String getDefaultAssertableContent();

    String getAssertableMetadata();

    TestAssertionRegistry.AssertableType getAssertableType();

    List<TestAssertion> getAssertionList();

    TestAssertion getAssertionByName(String name);

    Map<String, TestAssertion> getAssertions();

    TestAssertion cloneAssertion(TestAssertion source, String name);

    TestAssertion moveAssertion(int ix, int offset);

    TestAssertion insertAssertion(TestAssertion assertion, int index);

    TestStep getTestStep();

    default ModelItem getModelItem() {
        return getTestStep();
    }

    Interface getInterface();

    enum AssertionStatus {
        UNKNOWN, VALID, FAILED, WARNINGS
    }
}
