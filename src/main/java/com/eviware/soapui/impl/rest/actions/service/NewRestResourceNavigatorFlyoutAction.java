package com.eviware.soapui.impl.rest.actions.service;

import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.rest.actions.resource.NewRestChildResourceAction;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

/**
 * The navigator flyout's "add resource" of a REST service: asks for the resource path and adds a top resource.
 */
public class NewRestResourceNavigatorFlyoutAction extends AbstractSoapUIAction<AbstractRestService> {

    private static final String NAME = "New Resource";
    private static final String DESCRIPTION = "Adds a new resource to this REST service";

    public NewRestResourceNavigatorFlyoutAction() {
        super(NAME, DESCRIPTION);
    }

    @Override
    public void perform(AbstractRestService service, Object param) {
        String path = NewRestChildResourceAction.askForResourcePath(NAME);
        if (path == null) {
            return;
        }
        RestResource resource = service.addNewResource(NewRestChildResourceAction.createResourceName(path,
                service.getResourceList()), path);
        UISupport.select(resource);
    }
}
