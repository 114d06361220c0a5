/*
 * Menu action that opens the clone dialog for the single REST service it is invoked on. The
 * action's param is passed on as the preselected destination.
 */
package com.eviware.soapui.impl.rest.actions.service;

import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

import java.util.Arrays;

/**
 * Bound to the F9 key for REST service targets.
 */
@ActionConfiguration(targetType = AbstractRestService.class, keyStroke = "F9")
public class CopyRestServiceAction extends AbstractSoapUIAction<AbstractRestService> {
    public CopyRestServiceAction() {
        super(CopyRestServiceAction.class.toString(), "Clone REST Services",
                "Clone the selected REST services");
    }

    public void perform(AbstractRestService target, Object param) {
        // Arrays.asList wraps the target in a fixed-size one-element list.
        CopyRestServiceDialog dialog = new CopyRestServiceDialog(Arrays.asList(target));

        dialog.setDestinationObject(param);
        dialog.setSourceManagerCaption("A list of services to be cloned");
        dialog.setOkActionName("Clone");
        // Caption, button label and destination are all set before the dialog is shown.
        dialog.setVisible(true);
    }
}
