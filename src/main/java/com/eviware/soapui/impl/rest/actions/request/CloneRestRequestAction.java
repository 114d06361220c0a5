/*
 * Action bound to F9 on a single REST request. It opens the clone dialog with that request as the
 * only source, passes any preselected destination along, and relabels the OK button as Clone.
 */
package com.eviware.soapui.impl.rest.actions.request;

import com.eviware.soapui.impl.rest.RestRequest;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

import java.util.Arrays;

@ActionConfiguration(targetType = RestRequest.class, keyStroke = "F9")
public class CloneRestRequestAction extends AbstractSoapUIAction<RestRequest> {

    public CloneRestRequestAction() {
        super(CloneRestRequestAction.class.toString(), "Clone REST Requests", "Clone the selected REST requests");
    }

    public void perform(RestRequest request, Object param) {

        // Arrays.asList yields a one-element list, so the dialog always has a first request for
        // its workspace lookup.
        CopyRequestDialog copyRequestDialog = new CopyRequestDialog(Arrays.asList(request));
        copyRequestDialog.setDestinationObject(param);
        copyRequestDialog.setSourceManagerCaption("A list of requests to be cloned");
        copyRequestDialog.setOkActionName("Clone");
        copyRequestDialog.setVisible(true);
    }
}
