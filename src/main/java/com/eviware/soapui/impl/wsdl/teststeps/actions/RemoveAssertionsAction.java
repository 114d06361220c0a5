package com.eviware.soapui.impl.wsdl.teststeps.actions;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.testsuite.TestAssertion;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIMultiAction;

/**
 * Removes the selected assertions, from their group or from their assertable, once the user confirms.
 */
@ActionConfiguration(targetType = TestAssertion.class, separatorBefore = true)
public class RemoveAssertionsAction extends AbstractSoapUIMultiAction<ModelItem> {

    public RemoveAssertionsAction() {
        super(RemoveAssertionsAction.class.getSimpleName(), "Remove", "Removes the selected assertions");
    }

    @Override
    public void perform(ModelItem[] targets, Object param) {
        String question = targets.length == 1 ? "Remove assertion [" + targets[0].getName() + "]?"
                : "Remove the " + targets.length + " selected assertions?";
        if (!UISupport.confirm(question, "Remove Assertion")) {
            return;
        }
        for (ModelItem target : targets) {
            TestAssertion assertion = (TestAssertion) target;
            if (assertion.isGroupedAssertion()) {
                assertion.getAssertionGroup().removeAssertion(assertion);
            } else {
                assertion.getAssertable().removeAssertion(assertion);
            }
        }
    }

    @Override
    public boolean applies(ModelItem target) {
        return target instanceof TestAssertion;
    }
}
