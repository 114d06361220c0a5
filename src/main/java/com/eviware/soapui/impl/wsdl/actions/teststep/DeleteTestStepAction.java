package com.eviware.soapui.impl.wsdl.actions.teststep;

import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStep;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;
import com.eviware.soapui.ui.desktop.DesktopPanel;
import com.welvitro.ready.core.ApplicationEnvironment;

// removes the step, and closes its editor
@ActionConfiguration(targetType = WsdlTestStep.class, separatorBefore = true)
public class DeleteTestStepAction extends AbstractSoapUIAction<WsdlTestStep> {

    public DeleteTestStepAction() {
        super("Delete", "Removes this test step from its test case");
    }

    @Override
    public void perform(WsdlTestStep testStep, Object param) {
        if (UISupport.confirm("Remove test step [" + testStep.getName() + "] from its test case?", "Delete Test Step")) {
            DesktopPanel panel = ApplicationEnvironment.getDesktop().getDesktopPanel(testStep);
            if (panel != null) {
                ApplicationEnvironment.getDesktop().closeDesktopPanel(panel);
            }
            testStep.getTestCase().removeTestStep(testStep);
        }
    }
}
