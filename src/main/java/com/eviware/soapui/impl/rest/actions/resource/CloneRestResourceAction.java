/*
 * Action bound to F9 that opens the copy dialog for a single REST resource, with a clone caption
 * and a confirm button labelled for cloning.
 */
package com.eviware.soapui.impl.rest.actions.resource;

import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

import java.util.Arrays;

@ActionConfiguration(targetType = RestResource.class, keyStroke = "F9")
public class CloneRestResourceAction extends AbstractSoapUIAction<RestResource> {

    public CloneRestResourceAction() {
        super(CloneRestResourceAction.class.toString(), "Clone REST Resources",
                "Clone the selected REST resources");
    }

    @Override
    public void perform(RestResource resource, Object param) {
        // The resource is wrapped in a one-element list because the dialog works on lists; param
        // is passed on as the preselected destination and is ignored when null.
        CopyResourceDialog copyResourceDialog = new CopyResourceDialog(Arrays.asList(resource));
        copyResourceDialog.setDestinationObject(param);
        copyResourceDialog.setSourceManagerCaption("A list of resources to be cloned");
        copyResourceDialog.setOkActionName("Clone");

        copyResourceDialog.setVisible(true);
    }
}
