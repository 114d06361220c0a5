package com.eviware.soapui.impl.rest.actions.resource;

import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

import java.util.Arrays;

@ActionConfiguration(targetType = RestResource.class, afterAction = "class com.eviware.soapui.impl.rest.actions.resource.CloneRestResourceAction")
public class MoveRestResourceAction extends AbstractSoapUIAction<RestResource> {

    public MoveRestResourceAction() {
        super(MoveRestResourceAction.class.toString(), "Move REST Resources", "Move the selected REST resources");
    }

    @Override
    public void perform(RestResource resource, Object param) {
        MoveResourceDialog dialog = new MoveResourceDialog(Arrays.asList(resource));
        dialog.setDestinationObject(param);
        dialog.setSourceManagerCaption("A list of resources to be moved");
        dialog.setOkActionName("Move");
        dialog.setVisible(true);
    }
}
