package com.eviware.soapui.impl.actions;

import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.settings.UISettings;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.SoapUIException;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;
import com.welvitro.ready.core.ApplicationEnvironment;

@ActionConfiguration(targetType = WorkspaceImpl.class)
public class CreateEmptyProjectAction extends AbstractSoapUIAction<WorkspaceImpl> {

    public static final String SOAPUI_ACTION_ID = "CreateEmptyProject";
    private static final String NAME = "Create Empty Project";
    private static final String DESCRIPTION = "Creates an empty project in this workspace";
    private static final String DEFAULT_PROJECT_NAME = "Project";

    public CreateEmptyProjectAction() {
        super(SOAPUI_ACTION_ID, NAME, DESCRIPTION);
    }

    @Override
    public void perform(WorkspaceImpl workspace, Object param) {
        String defaultName = ModelItemNamer.createName(DEFAULT_PROJECT_NAME, workspace.getProjectList());
        String name = ModelItemNamer.promptForUniqueName(NAME, "Project", workspace, defaultName,
                ModelItemNamer.NamingStrategy.DEFAULT_NAME_ACCEPTED);
        if (name == null) {
            return;
        }

        try {
            WsdlProject project = workspace.createProject(name, null);
            UISupport.select(project);
            if (!ApplicationEnvironment.getSettings().getBoolean(UISettings.DONT_SHOW_PRO_FEATURES_INFORMATION, false)) {
                new ProInfoDialog().setVisible(true);
            }
        } catch (SoapUIException e) {
            UISupport.showErrorMessage(e);
        }
    }
}
