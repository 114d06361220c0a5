package com.eviware.soapui.impl.wsdl.panels.teststeps.assertions;

import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.AssertionsListener;
import com.eviware.soapui.model.testsuite.TestAssertion;

// the assertions of an Assertable, kept in step with it
public class AssertableItemListModel extends AssertionListModel implements AssertionsListener {

    private final Assertable assertable;

    public AssertableItemListModel(Assertable assertable) {
        this.assertable = assertable;
        assertable.addAssertionsListener(this);
    }

    @Override
    public TestAssertion getAssertionAt(int index) {
        return assertable.getAssertionAt(index);
    }

    @Override
    public int getSize() {
        return assertable.getAssertionCount();
    }

    @Override
    public int getAssertionIndex(TestAssertion assertion) {
        return assertable.getAssertionList().indexOf(assertion);
    }

    @Override
    public void release() {
        assertable.removeAssertionsListener(this);
    }

    @Override
    public void assertionAdded(TestAssertion assertion) {
        fireAssertionAdded(assertion);
    }

    @Override
    public void assertionRemoved(TestAssertion assertion) {
        fireAssertionRemoved(assertion);
    }

    @Override
    public void assertionMoved(TestAssertion assertion, int offset) {
        fireAssertionMoved(assertion, offset);
    }

    @Override
    public void assertionInserted(TestAssertion assertion, int index) {
        fireAssertionInserted(assertion, index);
    }
}
