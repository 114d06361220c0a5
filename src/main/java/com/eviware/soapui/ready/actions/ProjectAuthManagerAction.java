package com.eviware.soapui.ready.actions;

import com.eviware.soapui.impl.AuthRepository.Impl.AuthManagerWindow;
import com.eviware.soapui.impl.wsdl.WsdlProject;

/**
 * Opens the Auth Manager of a project with the profile and the holder that were set before selected, then forgets
 * them.
 */
public class ProjectAuthManagerAction extends ConfigurableAuthManagerAction<WsdlProject> {

    @Override
    public void perform(WsdlProject project, Object param) {
        AuthManagerWindow.showFor(project, getProfileNameToSelect(), getHolderNameToSelect());
        setProfileNameToSelect(null);
        setHolderNameToSelect(null);
    }
}
