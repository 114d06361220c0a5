package com.eviware.soapui.impl.wsdl.teststeps.assertions.basic;

import com.eviware.soapui.model.testsuite.TestAssertion;

import java.util.List;

public interface AssertionGroupDataListener {

    void assertionsAddedToGroup(List<TestAssertion> assertions, AssertionGroup assertionGroup);

    void assertionsRemovedFromGroup(List<TestAssertion> assertions, AssertionGroup assertionGroup);

    void assertionMoved(TestAssertion assertion, int offset, AssertionGroup assertionGroup);

    void assertionInserted(TestAssertion assertion, int index, AssertionGroup assertionGroup);
}
