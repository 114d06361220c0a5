package com.eviware.soapui.impl.rest.actions.service;

import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

import java.util.Arrays;

@ActionConfiguration(targetType = AbstractRestService.class, afterAction = "class com.eviware.soapui.impl.rest.actions.service.CopyRestServiceAction")
public class MoveRestServiceAction extends AbstractSoapUIAction<AbstractRestService> {

    public MoveRestServiceAction() {
        super(MoveRestServiceAction.class.toString(), "Move REST Services", "Move the selected REST services to another project");
    }

    @Override
    public void perform(AbstractRestService target, Object param) {
        MoveRestServiceDialog dialog = new MoveRestServiceDialog(Arrays.asList(target));
        dialog.setDestinationObject(param);
        dialog.setSourceManagerCaption("A list of services to be moved");
        dialog.setOkActionName("Move");
        dialog.setVisible(true);
    }
}
