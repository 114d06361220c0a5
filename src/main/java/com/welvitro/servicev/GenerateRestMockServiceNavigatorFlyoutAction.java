package com.welvitro.servicev;

import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.SoapUIAction;
import com.welvitro.ready.core.Registries;

/**
 * "Generate Virtual Service" of the navigator's flyout menu: hands the service to the registered
 * "GenerateRestMockServiceAction", or tells the user that virtual services are not available when no such action is installed.
 */
public class GenerateRestMockServiceNavigatorFlyoutAction {

    private static final String FLYOUT_MENU_PARAM = "FlyoutMenu";
    private static final String ACTION_ID = "GenerateRestMockServiceAction";
    private static final String TITLE = "Generate Virtual Service";
    private static final String NOT_AVAILABLE_MESSAGE = "Virtual services cannot be generated: the ServiceV module is not installed.";

    public void perform(AbstractRestService restService, boolean fromFlyoutMenu) {
        SoapUIAction<AbstractRestService> action = Registries.getActionRegistry().getAction(ACTION_ID);
        if (action == null) {
            UISupport.showInfoMessage(NOT_AVAILABLE_MESSAGE, TITLE);
            return;
        }
        action.perform(restService, fromFlyoutMenu ? FLYOUT_MENU_PARAM : null);
    }
}
