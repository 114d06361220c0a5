package com.eviware.soapui.model.workspace;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.project.Project;

import java.io.InputStream;
import java.util.List;

public interface Workspace extends ModelItem {

    int getProjectCount();

    List<? extends Project> getProjectList();

    Project importProject(InputStream inputStream);

    void removeProject(Project project);

    void addWorkspaceListener(WorkspaceListener listener);

    void removeWorkspaceListener(WorkspaceListener listener);
}
