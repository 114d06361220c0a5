package com.eviware.soapui.impl.wsdl.teststeps.actions;

import com.eviware.soapui.impl.wsdl.teststeps.assertions.basic.AssertionGroup;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.TestAssertion;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.action.support.AbstractSoapUIMultiAction;

/**
 * Adds an assertion group to the assertable of the selected assertions and lets the user name it, pick its logic and
 * the assertions it holds; the group is dropped again when the dialog is cancelled.
 */
@ActionConfiguration(targetType = TestAssertion.class)
public class GroupAssertionsAction extends AbstractSoapUIMultiAction<ModelItem> {

    public GroupAssertionsAction() {
        super(GroupAssertionsAction.class.getSimpleName(), "Create Assertion Group",
                "Creates a group of assertions that passes or fails by AND/OR logic");
    }

    @Override
    public void perform(ModelItem[] targets, Object param) {
        Assertable assertable = ((TestAssertion) targets[0]).getAssertable();
        AssertionGroup group = (AssertionGroup) assertable.addAssertion(AssertionGroup.LABEL);
        if (group != null && !group.configure(false)) {
            assertable.removeAssertion(group);
        }
    }

    @Override
    public boolean applies(ModelItem target) {
        return target instanceof TestAssertion && !((TestAssertion) target).isGroupedAssertion();
    }
}
