package com.eviware.soapui.model.testsuite;

public interface AssertionsListener {

    void assertionAdded(TestAssertion assertion);

    void assertionRemoved(TestAssertion assertion);

    void assertionMoved(TestAssertion assertion, int offset);

    void assertionInserted(TestAssertion assertion, int index);
}
