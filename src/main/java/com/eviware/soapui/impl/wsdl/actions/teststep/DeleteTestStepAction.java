package com.eviware.soapui.impl.wsdl.actions.teststep;

import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStep;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

@ActionConfiguration(targetType = WsdlTestStep.class, separatorBefore = true)
public class DeleteTestStepAction extends AbstractSoapUIAction<WsdlTestStep> {

    public DeleteTestStepAction() {
        super("Delete", "Removes this test step from its test case");
    }

    @Override
    public void perform(WsdlTestStep testStep, Object param) {
        if (UISupport.confirm("Remove test step [" + testStep.getName() + "] from its test case?", "Delete Test Step")) {
            testStep.getTestCase().removeTestStep(testStep);
        }
    }
}
