package com.eviware.soapui.impl.actions;

import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Adds one of the sample projects shipped in the sample-projects resource folder to the workspace; the param is the
 * path of its project file in that folder.
 */
public class SampleProjectImportAction extends AbstractSoapUIAction<WorkspaceImpl> {

    public static final String SOAPUI_ACTION_ID = "SampleProjectImportAction";
    public static final String SAMPLE_PROJECTS_FOLDER = "/sample-projects/";
    private static final String NAME = "Import Sample Project";
    private static final String DESCRIPTION = "Adds a sample project to this workspace";

    public SampleProjectImportAction() {
        super(NAME, DESCRIPTION);
    }

    @Override
    public void perform(WorkspaceImpl workspace, Object param) {
        String resource = SAMPLE_PROJECTS_FOLDER + param;
        try (InputStream inputStream = SampleProjectImportAction.class.getResourceAsStream(resource)) {
            if (inputStream == null) {
                UISupport.showErrorMessage("Sample project [" + param + "] is not available");
                return;
            }
            List<WsdlProject> existingProjects = workspace.getProjectList();
            WsdlProject project = (WsdlProject) workspace.importProject(inputStream);
            project.setName(ModelItemNamer.createName(project.getName(), existingProjects,
                    ModelItemNamer.NumberSuffixStrategy.SUFFIX_WHEN_CONFLICT_FOUND));
            UISupport.select(project);
            ImportProjectInfoDialog.show();
        } catch (IOException | IllegalArgumentException e) {
            UISupport.showErrorMessage(e);
        }
    }
}
