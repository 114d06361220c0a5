package com.eviware.soapui.impl.wsdl.panels.teststeps.assertions;

import com.eviware.soapui.model.testsuite.TestAssertion;

import java.util.List;

public interface AssertionListDataListener {

    void assertionAdded(TestAssertion testAssertion);

    void assertionsAdded(List<TestAssertion> testAssertions);

    void assertionRemoved(TestAssertion testAssertion);

    void assertionsRemoved(List<TestAssertion> testAssertions);

    void assertionMoved(TestAssertion testAssertion, int offset);

    void assertionInserted(TestAssertion testAssertion, int index);
}
