package com.eviware.soapui.impl.rest.actions.method;

import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestRequest;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

@ActionConfiguration(targetType = RestMethod.class)
public class NewRestRequestAction extends AbstractSoapUIAction<RestMethod> {

    public static final String SOAPUI_ACTION_ID = "NewRestRequestAction";
    private static final String NAME = "New Request";
    private static final String DESCRIPTION = "Creates a new request for this REST method";
    private static final String DEFAULT_REQUEST_NAME = "Request";

    public NewRestRequestAction() {
        super(NAME, DESCRIPTION);
    }

    @Override
    public void perform(RestMethod method, Object param) {
        String name = ModelItemNamer.promptForUniqueName(NAME, DEFAULT_REQUEST_NAME, method,
                ModelItemNamer.createName(DEFAULT_REQUEST_NAME, method.getRequestList()), null);
        if (name == null) {
            return;
        }
        RestRequest request = method.addNewRequest(name);
        UISupport.selectAndShow(request);
    }
}
