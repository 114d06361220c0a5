package com.eviware.soapui.ui;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.project.Project;
import com.eviware.soapui.model.support.ModelSupport;
import com.eviware.soapui.model.tree.nodes.support.ProjectTopModelItem;
import com.eviware.soapui.model.workspace.Workspace;
import com.welvitro.ready.util.search.ComponentMarker;

/**
 * Navigator tree of the APIs of one project, as the dialogs that pick a request show it: the project and its top
 * items are left out, so the APIs are at the top.
 */
public class ApisNavigatorTree extends SearchableNavigatorTree {

    public ApisNavigatorTree(Workspace workspace, ProjectModelFilter modelItemFilter, ComponentMarker componentMarker) {
        super(workspace, modelItemFilter, componentMarker);
        setRootVisible(false);
    }

    /**
     * Expands the rows down to the given one and selects it.
     */
    public void selectRowInCurrentProject(int row) {
        for (int i = 0; i <= row && i < getRowCount(); i++) {
            expandRow(i);
        }
        setSelectionRow(row);
    }

    /**
     * Accepts the items of the selected project that {@link #checkModelItem} accepts.
     */
    public static class ProjectModelFilter implements NavigatorModelItemFilter {

        private WsdlProject selectedProject;

        public void setSelectedProject(WsdlProject project) {
            this.selectedProject = project;
        }

        public WsdlProject getSelectedProject() {
            return selectedProject;
        }

        protected boolean checkModelItem(ModelItem modelItem) {
            return true;
        }

        @Override
        public boolean accepts(ModelItem modelItem) {
            return !ModelSupport.isOneOf(modelItem, Project.class, ProjectTopModelItem.class)
                    && ModelSupport.getModelItemProject(modelItem) == selectedProject && checkModelItem(modelItem);
        }

        @Override
        public boolean canExclude(Class<? extends ModelItem> itemClass) {
            return !Project.class.isAssignableFrom(itemClass) && !ProjectTopModelItem.class.isAssignableFrom(itemClass);
        }
    }
}
