package com.eviware.soapui.impl.wsdl.teststeps.actions;

import com.eviware.soapui.impl.wsdl.teststeps.assertions.basic.AssertionGroup;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.testsuite.TestAssertion;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.action.support.AbstractSoapUIMultiAction;

import java.util.List;

/**
 * Moves grouped assertions out of their group into the group's assertable; a selected group is dissolved: all its
 * assertions move out and the group is removed.
 */
@ActionConfiguration(targetType = TestAssertion.class)
public class UngroupAssertionsAction extends AbstractSoapUIMultiAction<ModelItem> {

    public UngroupAssertionsAction() {
        super(UngroupAssertionsAction.class.getSimpleName(), "Ungroup", "Moves the assertions out of their group");
    }

    @Override
    public void perform(ModelItem[] targets, Object param) {
        for (ModelItem target : targets) {
            TestAssertion assertion = (TestAssertion) target;
            if (assertion.isGroupedAssertion()) {
                assertion.getAssertionGroup().ungroupAssertions(List.of(assertion));
            } else {
                AssertionGroup group = (AssertionGroup) assertion;
                group.ungroupAssertions(group.getSelectedAssertions());
                group.getAssertable().removeAssertion(group);
            }
        }
    }

    @Override
    public boolean applies(ModelItem target) {
        return target instanceof TestAssertion && (((TestAssertion) target).isGroupedAssertion()
                && !(((TestAssertion) target).getAssertionGroup().isGroupedAssertion())
                || target instanceof AssertionGroup && !((AssertionGroup) target).isGroupedAssertion());
    }
}
