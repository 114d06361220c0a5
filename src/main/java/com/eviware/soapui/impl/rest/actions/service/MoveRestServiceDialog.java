/*
 * Move variant of the clone dialog. It reuses the clone dialog's destination panel but replaces
 * okClick. After name generation succeeds, it imports each service into the target project under
 * its original name and then removes it from its source project.
 */
package com.eviware.soapui.impl.rest.actions.service;

import com.eviware.soapui.analytics.Analytics;
import com.eviware.soapui.analytics.ReadyApiActions;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.rest.actions.resource.multi.MultiRestDestinationPanel;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.support.UISupport;

import java.util.List;

public class MoveRestServiceDialog extends CopyRestServiceDialog {

    public MoveRestServiceDialog(List<AbstractRestService> sourceServices) {
        super(UISupport.getMainFrame(), "Move REST Services", sourceServices);
    }

    protected void okClick() {
        // Like the clone dialog, it takes the workspace from the first service and needs a
        // non-empty list.
        WorkspaceImpl workspace = sourceServices.get(0).getProject().getWorkspace();

        if (!destinationHelper.generateNewNodeNames(MultiRestDestinationPanel.GENERATE_NAME_LEVEL.PROJECT_LEVEL,
                workspace, "Move REST Services")) {
            return;
        }

        WsdlProject destinationProject = destinationHelper.getRealTargetProject(workspace);

        for (AbstractRestService curService : sourceServices) {
            // Import runs before removal, so a copy exists in the target before the original
            // leaves its source project.
            destinationProject.importInterface(curService, true, true).setName(curService.getName());
            // Removal goes through getProject() rather than the parent cast used by cloning.
            curService.getProject().removeInterface(curService);
        }

        Analytics.trackAction(ReadyApiActions.MULTI_REST_SERVICE_MOVE);

        setVisible(false);
    }

    /**
     * Same help page as cloning; the help link text is inherited unchanged.
     */
    @Override
    protected String getHelpUrl() {
        return "/projects/organize/rest.html";
    }
}
