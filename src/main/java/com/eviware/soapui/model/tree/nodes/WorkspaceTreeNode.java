package com.eviware.soapui.model.tree.nodes;

import com.eviware.soapui.model.project.Project;
import com.eviware.soapui.model.support.WorkspaceListenerAdapter;
import com.eviware.soapui.model.tree.AbstractModelItemTreeNode;
import com.eviware.soapui.model.tree.SoapUITreeModel;
import com.eviware.soapui.model.tree.SoapUITreeNode;
import com.eviware.soapui.model.workspace.Workspace;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.NavigatorActionDescription;
import com.eviware.soapui.support.action.NavigatorActionProvider;
import com.eviware.soapui.support.tree.nodes.action.OpenFlyoutMenuNavigatorAction;
import com.welvitro.soapui.ui.components.popupmenu.PopupMenuFactory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.swing.event.TreeModelEvent;

/**
 * The root of the navigator: the workspace, with a node for each of its projects. A project that is added is
 * selected, unless that is switched off (as the onboarding guide does while it adds projects of its own).
 */
public class WorkspaceTreeNode extends AbstractModelItemTreeNode<Workspace> implements NavigatorActionProvider {

    private static volatile boolean addedProjectSelection = true;

    private final List<ProjectTreeNode> projectNodes = new ArrayList<>();
    private final InternalWorkspaceListener workspaceListener = new InternalWorkspaceListener();

    public WorkspaceTreeNode(Workspace workspace, SoapUITreeModel treeModel) {
        super(workspace, null, treeModel);
        for (Project project : workspace.getProjectList()) {
            projectNodes.add(createProjectNode(project));
        }
        treeModel.mapModelItems(projectNodes);
        workspace.addWorkspaceListener(workspaceListener);
    }

    public static void disableAddedProjectSelection() {
        addedProjectSelection = false;
    }

    public static void enableAddedProjectSelection() {
        addedProjectSelection = true;
    }

    private ProjectTreeNode createProjectNode(Project project) {
        return ProjectTreeNodeFactoryRegistry.getFactory().createProjectTreeNode(project, getTreeModel());
    }

    @Override
    public SoapUITreeNode getParentTreeNode() {
        return null;
    }

    @Override
    public int getChildCount() {
        return projectNodes.size();
    }

    @Override
    public SoapUITreeNode getChildNode(int index) {
        return projectNodes.get(index);
    }

    @Override
    public int getIndexOfChild(Object child) {
        return projectNodes.indexOf(child);
    }

    @Override
    public void release() {
        getModelItem().removeWorkspaceListener(workspaceListener);
        for (ProjectTreeNode projectNode : projectNodes) {
            projectNode.release();
        }
        projectNodes.clear();
        super.release();
    }

    private void replaceProjectNode(Project project) {
        SoapUITreeNode oldNode = getTreeModel().getTreeNode(project);
        int index = projectNodes.indexOf(oldNode);
        if (index < 0) {
            return;
        }
        oldNode.release();
        ProjectTreeNode newNode = createProjectNode(project);
        projectNodes.set(index, newNode);
        getTreeModel().mapModelItem(newNode);
        getTreeModel().notifyStructureChanged(new TreeModelEvent(this, getTreeModel().getPath(newNode)));
    }

    @Override
    public int getNodeHoverActionCount() {
        return 1;
    }

    @Nullable
    @Override
    public NavigatorActionDescription getNodeHoverActionDescription(int actionIdx) {
        return actionIdx == 0 ? new OpenFlyoutMenuNavigatorAction() : null;
    }

    @Override
    public boolean performHoverAction(int actionIdx, int x, int y) {
        if (actionIdx == 0 && !isPopupMenuOpened()) {
            showPopupMenu(PopupMenuFactory.createWorkspaceFlyoutMenu(getModelItem(), x, y));
        }
        return true;
    }

    private class InternalWorkspaceListener extends WorkspaceListenerAdapter {

        @Override
        public void projectAdded(Project project) {
            ProjectTreeNode projectNode = createProjectNode(project);
            int index = getModelItem().getProjectList().indexOf(project);
            if (index < 0 || index > projectNodes.size()) {
                index = projectNodes.size();
            }
            projectNodes.add(index, projectNode);
            getTreeModel().notifyNodeInserted(projectNode);
            if (addedProjectSelection) {
                UISupport.select(project);
            }
        }

        @Override
        public void projectRemoved(Project project) {
            SoapUITreeNode projectNode = getTreeModel().getTreeNode(project);
            if (projectNodes.contains(projectNode)) {
                getTreeModel().notifyNodeRemoved(projectNode);
                projectNodes.remove(projectNode);
            }
        }

        @Override
        public void projectOpened(Project project) {
            replaceProjectNode(project);
        }

        @Override
        public void projectClosed(Project project) {
            replaceProjectNode(project);
        }
    }
}
