package com.eviware.soapui.model.tree.nodes;

import com.eviware.soapui.model.project.Project;
import com.eviware.soapui.model.tree.SoapUITreeModel;

public interface ProjectTreeNodeFactory {

    ProjectTreeNode createProjectTreeNode(Project project, SoapUITreeModel treeModel);
}
