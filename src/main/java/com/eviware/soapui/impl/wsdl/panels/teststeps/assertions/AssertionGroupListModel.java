package com.eviware.soapui.impl.wsdl.panels.teststeps.assertions;

import com.eviware.soapui.impl.wsdl.teststeps.assertions.basic.AssertionGroup;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.basic.AssertionGroupDataListener;
import com.eviware.soapui.model.testsuite.TestAssertion;

import java.util.List;

// the assertions grouped in an AssertionGroup, kept in step with it
public class AssertionGroupListModel extends AssertionListModel implements AssertionGroupDataListener {

    private final AssertionGroup assertionGroup;

    public AssertionGroupListModel(AssertionGroup assertionGroup) {
        this.assertionGroup = assertionGroup;
        assertionGroup.addAssertionListDataListener(this);
    }

    public AssertionGroup getAssertionGroup() {
        return assertionGroup;
    }

    @Override
    public TestAssertion getAssertionAt(int index) {
        return assertionGroup.getSelectedAssertions().get(index);
    }

    @Override
    public int getSize() {
        return assertionGroup.getSelectedAssertions().size();
    }

    @Override
    public int getAssertionIndex(TestAssertion assertion) {
        return assertionGroup.getSelectedAssertions().indexOf(assertion);
    }

    @Override
    public void release() {
        assertionGroup.removeAssertionListDataListener(this);
    }

    @Override
    public void assertionsAddedToGroup(List<TestAssertion> assertions, AssertionGroup assertionGroup) {
        if (assertions.size() == 1) {
            fireAssertionAdded(assertions.get(0));
        } else if (!assertions.isEmpty()) {
            fireAssertionsAdded(assertions);
        }
    }

    @Override
    public void assertionsRemovedFromGroup(List<TestAssertion> assertions, AssertionGroup assertionGroup) {
        if (assertions.size() == 1) {
            fireAssertionRemoved(assertions.get(0));
        } else if (!assertions.isEmpty()) {
            fireAssertionsRemoved(assertions);
        }
    }

    @Override
    public void assertionMoved(TestAssertion assertion, int offset, AssertionGroup assertionGroup) {
        fireAssertionMoved(assertion, offset);
    }

    @Override
    public void assertionInserted(TestAssertion assertion, int index, AssertionGroup assertionGroup) {
        fireAssertionInserted(assertion, index);
    }
}
