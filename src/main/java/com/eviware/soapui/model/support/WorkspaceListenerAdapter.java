package com.eviware.soapui.model.support;

import com.eviware.soapui.model.project.Project;
import com.eviware.soapui.model.workspace.Workspace;
import com.eviware.soapui.model.workspace.WorkspaceListener;

public class WorkspaceListenerAdapter implements WorkspaceListener {

    @Override
    public void projectAdded(Project project) {
    }

    @Override
    public void projectRemoved(Project project) {
    }

    @Override
    public void projectOpened(Project project) {
    }

    @Override
    public void projectClosed(Project project) {
    }

    @Override
    public void workspaceSwitching(Workspace workspace) {
    }

    @Override
    public void workspaceSwitched(Workspace workspace) {
    }
}
