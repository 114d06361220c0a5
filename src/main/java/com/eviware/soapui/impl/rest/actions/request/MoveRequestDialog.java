/*
 * Variant of the clone dialog that moves REST requests. It reuses the same destination panel and
 * name generation, but after cloning each request into the resolved target method it removes the
 * original from its parent method.
 */
package com.eviware.soapui.impl.rest.actions.request;

import com.eviware.soapui.analytics.Analytics;
import com.eviware.soapui.analytics.ReadyApiActions;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestRequest;
import com.eviware.soapui.impl.rest.actions.resource.multi.MultiRestDestinationPanel;
import com.eviware.soapui.support.UISupport;

import java.util.List;

public class MoveRequestDialog extends CopyRequestDialog {

    public MoveRequestDialog(List<RestRequest> sourceRequests) {
        super(UISupport.getMainFrame(), "Move REST Requests", sourceRequests);
    }

    @Override
    protected void okClick() {
        WorkspaceImpl workspace = sourceRequests.get(0).getProject().getWorkspace();
        if (!destinationHelper.generateNewNodeNames(MultiRestDestinationPanel.GENERATE_NAME_LEVEL.REST_METHOD_LEVEL, workspace, "Move REST Requests")) {
            return;
        }

        RestMethod destinationMethod = destinationHelper.getRealTargetMethod(workspace);

        for(RestRequest curRequest : sourceRequests) {
            String targetRequestName = curRequest.getName();

            // The copy is made before removal, so the request is still attached when cloned and
            // getRestMethod still finds its parent.
            destinationMethod.cloneRequest(curRequest, targetRequestName);

            RestMethod parentMethod = curRequest.getRestMethod();
            parentMethod.removeRequest(curRequest);
        }
        Analytics.trackAction(ReadyApiActions.MULTI_REST_REQUEST_MOVE);
        setVisible(false);
    }

    @Override
    protected String getHelpUrl() {
        // Points to the same help page as CopyRequestDialog.
        return "/projects/organize/index.html";
    }
}
