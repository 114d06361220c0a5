package com.eviware.soapui.impl.actions;

import com.eviware.soapui.analytics.Analytics;
import com.eviware.soapui.analytics.ReadyApiActions;
import com.welvitro.ready.util.ProjectUtils;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.SoapUIException;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;
import com.eviware.soapui.support.types.StringList;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

@ActionConfiguration(targetType = WorkspaceImpl.class, afterAction = CreateEmptyProjectAction.SOAPUI_ACTION_ID)
public class ImportWsdlProjectAction extends AbstractSoapUIAction<WorkspaceImpl> {

    public static final String SOAPUI_ACTION_ID = "ImportWsdlProjectAction";
    private static final String NAME = "Import Project";
    private static final String DESCRIPTION = "Imports an existing project into this workspace";
    private static final String FILE_DIALOG_TITLE = "Select project to import";
    private static final String PROJECT_FILE_TYPE = "Project files (*.xml)";

    public ImportWsdlProjectAction() {
        super(NAME, DESCRIPTION);
    }

    @Override
    public void perform(WorkspaceImpl workspace, Object param) {
        Map<String, StringList> extensions = new LinkedHashMap<>();
        StringList xmlExtension = new StringList();
        xmlExtension.add(".xml");
        extensions.put(PROJECT_FILE_TYPE, xmlExtension);

        File file = UISupport.getFileDialogs().openFile(this, FILE_DIALOG_TITLE, extensions, PROJECT_FILE_TYPE,
                new File(workspace.getPath()).getAbsoluteFile().getParentFile());
        if (file == null) {
            return;
        }

        try {
            WsdlProject project = workspace.importProject(file.getAbsolutePath());
            UISupport.select(project);
            Analytics.trackAction(ReadyApiActions.IMPORT_PROJECT, ProjectUtils.getParamsForProjectImportEvent(project, null));
            ImportProjectInfoDialog.show();
        } catch (SoapUIException e) {
            UISupport.showErrorMessage(e);
        }
    }
}
