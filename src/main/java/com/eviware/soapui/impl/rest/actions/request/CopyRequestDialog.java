/*
 * Clone dialog for REST requests whose destination side is a MultiRestDestinationPanel. Pressing
 * OK copies every source request, under its own name, into the single REST method the panel
 * resolves. The workspace is taken from the first source request's project, so the source list
 * must not be empty.
 */
package com.eviware.soapui.impl.rest.actions.request;

import com.eviware.soapui.analytics.Analytics;
import com.eviware.soapui.analytics.ReadyApiActions;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestRequest;
import com.eviware.soapui.impl.rest.actions.resource.multi.MultiRestDestinationPanel;
import com.eviware.soapui.support.UISupport;

import java.awt.Frame;
import java.util.List;

import javax.swing.JPanel;

public class CopyRequestDialog extends BaseRequestDialog {

    public CopyRequestDialog(List<RestRequest> sourceRequests) {
        this(UISupport.getMainFrame(), "Clone REST Requests", sourceRequests);
    }

    public CopyRequestDialog(Frame parent, String caption, List<RestRequest> sourceRequests) {
        super(parent, caption, sourceRequests);
    }

    @Override
    protected JPanel buildDestinationContent() {
        destinationHelper = new MultiRestDestinationPanel(true, false);
        return destinationHelper.createHelperDestinationPanel(getSelectedItemsList());
    }

    @Override
    protected void okClick() {
        WorkspaceImpl workspace = sourceRequests.get(0).getProject().getWorkspace();
        // If new node names cannot be generated at the REST method level, the method returns
        // before cloning anything or hiding the dialog.
        if (!destinationHelper.generateNewNodeNames(MultiRestDestinationPanel.GENERATE_NAME_LEVEL.REST_METHOD_LEVEL, workspace, "Clone REST Requests")) {
            return;
        }

        // The target is resolved once, so every request lands in the same method.
        RestMethod destinationMethod = destinationHelper.getRealTargetMethod(workspace);
        for(RestRequest curRequest : sourceRequests) {
            String targetRequestName = curRequest.getName();
            destinationMethod.cloneRequest(curRequest, targetRequestName);
        }
        // The analytics event is sent only after all clones are made, and the dialog is hidden
        // after that.
        Analytics.trackAction(ReadyApiActions.MULTI_REST_REQUEST_COPY);
        setVisible(false);
    }

    @Override
    protected String getHelpUrl() {
        return "/projects/organize/index.html";
    }

    @Override
    protected String getHelpLinkText() {
        return "Learn about organizing APIs";
    }
}
