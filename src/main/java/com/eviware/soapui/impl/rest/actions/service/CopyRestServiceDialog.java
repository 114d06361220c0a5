/*
 * Clone dialog for REST services. Confirming first asks the destination panel to generate node
 * names and stops if that fails. It then resolves the target project from the workspace and
 * imports each source service there under a conflict-avoiding name. Finally it records an
 * analytics event and hides the dialog.
 */
package com.eviware.soapui.impl.rest.actions.service;

import com.eviware.soapui.analytics.Analytics;
import com.eviware.soapui.analytics.ReadyApiActions;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.rest.actions.resource.multi.MultiRestDestinationPanel;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.UISupport;

import java.awt.Frame;
import java.util.List;

import javax.swing.JPanel;

public class CopyRestServiceDialog extends BaseServiceDialog {

    public CopyRestServiceDialog(List<AbstractRestService> sourceServices) {
        this(UISupport.getMainFrame(), "Clone REST Services", sourceServices);
    }

    public CopyRestServiceDialog(Frame parent, String caption, List<AbstractRestService> sourceServices) {

        super(parent, caption, sourceServices);
    }

    @Override
    protected JPanel buildDestinationContent() {
        // Assigns the inherited destinationHelper, which okClick and setDestinationObject depend
        // on.
        destinationHelper = new MultiRestDestinationPanel(false, false, false);

        return destinationHelper.createHelperDestinationPanel(getSelectedItemsList());
    }

    protected void okClick() {
        // The workspace comes from the first service, so an empty list throws
        // IndexOutOfBoundsException here.
        WorkspaceImpl workspace = sourceServices.get(0).getProject().getWorkspace();

        // A false result returns early and leaves the dialog open.
        if (!destinationHelper.generateNewNodeNames(MultiRestDestinationPanel.GENERATE_NAME_LEVEL.PROJECT_LEVEL,
                workspace, "Clone REST Services")) {
            return;
        }

        WsdlProject destinationProject = destinationHelper.getRealTargetProject(workspace);

        for (AbstractRestService service : sourceServices) {
            // Cast assumes every service's parent is a WsdlProject; any other parent throws
            // ClassCastException.
            WsdlProject project = (WsdlProject) service.getParent();
            // The unique name is checked against the interfaces of the service's own project, not
            // the destination project.
            String uniqueServiceName = ModelItemNamer.createName(service.getName(), project.getInterfaceList(),
                    ModelItemNamer.NumberSuffixStrategy.SUFFIX_WHEN_CONFLICT_FOUND);
            destinationProject.importInterface(service, true, true).setName(uniqueServiceName);
        }

        Analytics.trackAction(ReadyApiActions.MULTI_REST_SERVICE_COPY);

        // The dialog hides only after every service has been imported.
        setVisible(false);
    }

    @Override
    protected String getHelpUrl() {
        return "/projects/organize/rest.html";
    }

    @Override
    protected String getHelpLinkText() {
        return "Learn about REST APIs";
    }
}
