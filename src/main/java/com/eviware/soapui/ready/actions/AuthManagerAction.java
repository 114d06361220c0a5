package com.eviware.soapui.ready.actions;

import com.eviware.soapui.impl.AuthRepository.Impl.AuthManagerWindow;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

/**
 * Opens the Auth Manager of a project, from its menu and from the auth profile pickers.
 */
@ActionConfiguration(targetType = WsdlProject.class)
public class AuthManagerAction extends AbstractSoapUIAction<WsdlProject> {

    public static final String SOAPUI_ACTION_ID = "AuthManagerAction";

    public AuthManagerAction() {
        super(SOAPUI_ACTION_ID, "Auth Manager", "Opens the auth profiles of this project and the items they are assigned to");
    }

    @Override
    public void perform(WsdlProject project, Object param) {
        AuthManagerWindow.showFor(project, null, null);
    }
}
