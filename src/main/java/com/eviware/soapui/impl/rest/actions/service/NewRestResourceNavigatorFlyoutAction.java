package com.eviware.soapui.impl.rest.actions.service;

import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.rest.RestRequestInterface;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.rest.actions.resource.NewRestChildResourceAction;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;
import com.eviware.soapui.ui.common.dialog.additem.ManageResourcesDialog;
import com.eviware.soapui.ui.common.dialog.additem.ManageResourcesDialogFactory;
import com.eviware.soapui.ui.common.dialog.additem.ResourceItem;

/**
 * The navigator flyout's "add resource" of a REST service: the Add Resources dialog, whose paths become top resources
 * (or are the existing ones) with a method for each HTTP method chosen for the path.
 */
public class NewRestResourceNavigatorFlyoutAction extends AbstractSoapUIAction<AbstractRestService> {

    private static final String NAME = "New Resource";
    private static final String DESCRIPTION = "Adds a new resource to this REST service";

    public NewRestResourceNavigatorFlyoutAction() {
        super(NAME, DESCRIPTION);
    }

    @Override
    public void perform(AbstractRestService service, Object param) {
        ManageResourcesDialog dialog = ManageResourcesDialogFactory.createRestResourceDialog(service);
        dialog.setVisible(true);
        if (!dialog.isOkClick()) {
            return;
        }
        RestResource resource = null;
        for (ResourceItem item : dialog.getResultItems()) {
            resource = service.findResource(item.getPath());
            if (resource == null) {
                resource = service.addNewResource(NewRestChildResourceAction.createResourceName(item.getPath(),
                        service.getResourceList()), item.getPath());
                resource.addTemplateParameters();
            }
            for (RestRequestInterface.HttpMethod httpMethod : RestRequestInterface.HttpMethod.values()) {
                if (item.getSelectedItems().contains(httpMethod.getName())) {
                    resource.addNewMethod(ModelItemNamer.createName(resource.getName() + " " + httpMethod,
                            resource.getRestMethodList(), ModelItemNamer.NumberSuffixStrategy.SUFFIX_WHEN_CONFLICT_FOUND))
                            .setMethod(httpMethod);
                }
            }
        }
        if (resource != null) {
            UISupport.select(resource);
        }
    }
}
