package com.eviware.soapui.impl.wsdl.panels.teststeps.assertions;

import com.eviware.soapui.model.testsuite.TestAssertion;

import java.util.ArrayList;
import java.util.List;

public abstract class AssertionListModel {
    private final List<AssertionListDataListener> listDataListeners = new ArrayList<>();

    public abstract TestAssertion getAssertionAt(int index);

    public abstract int getSize();

    public abstract int getAssertionIndex(TestAssertion assertion);

    public abstract void release();


    public void addAssertionListDataListener(AssertionListDataListener assertionListDataListener) {
        listDataListeners.add(assertionListDataListener);
    }

    public void removeAssertionListDataListener(AssertionListDataListener assertionListDataListener) {
        listDataListeners.remove(assertionListDataListener);
    }

    protected void fireAssertionAdded(TestAssertion testAssertion) {
        listDataListeners.forEach(listener -> listener.assertionAdded(testAssertion));
    }

    protected void fireAssertionsAdded(List<TestAssertion> testAssertions) {
        listDataListeners.forEach(listener -> listener.assertionsAdded(testAssertions));
    }

    protected void fireAssertionRemoved(TestAssertion testAssertion) {
        listDataListeners.forEach(listener -> listener.assertionRemoved(testAssertion));
    }

    protected void fireAssertionsRemoved(List<TestAssertion> testAssertions) {
        listDataListeners.forEach(listener -> listener.assertionsRemoved(testAssertions));
    }

    protected void fireAssertionMoved(TestAssertion testAssertion, int offset) {
        listDataListeners.forEach(listener -> listener.assertionMoved(testAssertion, offset));
    }

    protected void fireAssertionInserted(TestAssertion testAssertion, int index) {
        listDataListeners.forEach(listener -> listener.assertionInserted(testAssertion, index));
    }
}
