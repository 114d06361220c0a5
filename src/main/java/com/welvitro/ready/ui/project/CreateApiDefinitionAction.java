package com.welvitro.ready.ui.project;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

/**
 * Opens the Create API Definition dialog for the project (the APIs flyout and the empty APIs panel).
 */
@ActionConfiguration(targetType = WsdlProject.class)
public class CreateApiDefinitionAction extends AbstractSoapUIAction<WsdlProject> {

    public static final String SOAPUI_ACTION_ID = "CreateApiDefinitionAction";

    public CreateApiDefinitionAction() {
        super(SOAPUI_ACTION_ID, "Create API Definition", "Creates a REST or Kafka API in this project");
    }

    @Override
    public void perform(WsdlProject project, Object param) {
        CreateApiDefinitionDialog dialog = new CreateApiDefinitionDialog(project);
        dialog.setVisible(true);
        dialog.dispose();
    }
}
