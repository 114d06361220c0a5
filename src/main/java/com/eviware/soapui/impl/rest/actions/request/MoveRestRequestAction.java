package com.eviware.soapui.impl.rest.actions.request;

import com.eviware.soapui.impl.rest.RestRequest;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

import java.util.Arrays;

@ActionConfiguration(targetType = RestRequest.class, afterAction = "class com.eviware.soapui.impl.rest.actions.request.CloneRestRequestAction")
public class MoveRestRequestAction extends AbstractSoapUIAction<RestRequest> {

    public MoveRestRequestAction() {
        super(MoveRestRequestAction.class.toString(), "Move REST Requests", "Move the selected REST requests");
    }

    @Override
    public void perform(RestRequest request, Object param) {
        MoveRequestDialog dialog = new MoveRequestDialog(Arrays.asList(request));
        dialog.setDestinationObject(param);
        dialog.setSourceManagerCaption("A list of requests to be moved");
        dialog.setOkActionName("Move");
        dialog.setVisible(true);
    }
}
