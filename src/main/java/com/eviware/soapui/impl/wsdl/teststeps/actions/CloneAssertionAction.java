package com.eviware.soapui.impl.wsdl.teststeps.actions;

import com.eviware.soapui.impl.wsdl.teststeps.WsdlMessageAssertion;
import com.eviware.soapui.model.testsuite.TestAssertion;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

import java.util.List;

/**
 * Adds a copy of the assertion, under a name the user gives, next to it: in its group, or in its assertable.
 */
@ActionConfiguration(targetType = TestAssertion.class)
public class CloneAssertionAction extends AbstractSoapUIAction<TestAssertion> {

    public CloneAssertionAction() {
        super("Clone", "Creates a copy of this assertion");
    }

    @Override
    public void perform(TestAssertion assertion, Object param) {
        if (!((WsdlMessageAssertion) assertion).isClonable()) {
            UISupport.showErrorMessage("Assertion [" + assertion.getName() + "] can not be cloned");
            return;
        }
        List<TestAssertion> siblings = assertion.isGroupedAssertion()
                ? assertion.getAssertionGroup().getSelectedAssertions() : assertion.getAssertable().getAssertionList();
        String name = UISupport.prompt("Specify name of the cloned assertion", "Clone Assertion",
                ModelItemNamer.createName(assertion.getName(), siblings));
        if (StringUtils.isNullOrEmpty(name)) {
            return;
        }
        if (!ModelItemNamer.isUnique(name.trim(), siblings)) {
            UISupport.showErrorMessage("An assertion named [" + name.trim() + "] already exists");
            return;
        }
        if (assertion.isGroupedAssertion()) {
            assertion.getAssertionGroup().cloneAssertion(assertion, name.trim());
        } else {
            assertion.getAssertable().cloneAssertion(assertion, name.trim());
        }
    }
}
