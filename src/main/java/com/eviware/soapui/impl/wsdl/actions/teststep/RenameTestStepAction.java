package com.eviware.soapui.impl.wsdl.actions.teststep;

import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStep;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

@ActionConfiguration(targetType = WsdlTestStep.class)
public class RenameTestStepAction extends AbstractSoapUIAction<WsdlTestStep> {

    public RenameTestStepAction() {
        super("Rename", "Renames this test step");
    }

    @Override
    public void perform(WsdlTestStep testStep, Object param) {
        String name = ModelItemNamer.promptForUniqueName("Rename Test Step", "Test Step", testStep.getTestCase(),
                testStep.getName(), ModelItemNamer.NamingStrategy.DEFAULT_NAME_ACCEPTED);
        if (name != null) {
            testStep.setName(name);
        }
    }
}
