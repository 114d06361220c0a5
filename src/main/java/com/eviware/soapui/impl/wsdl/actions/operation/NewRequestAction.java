package com.eviware.soapui.impl.wsdl.actions.operation;

import com.eviware.soapui.impl.wsdl.WsdlOperation;
import com.eviware.soapui.impl.wsdl.WsdlRequest;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

@ActionConfiguration(targetType = WsdlOperation.class)
public class NewRequestAction extends AbstractSoapUIAction<WsdlOperation> {

    public static final String SOAPUI_ACTION_ID = "NewRequestAction";
    private static final String NAME = "New Request";
    private static final String DESCRIPTION = "Creates a new request for this operation";
    private static final String DEFAULT_REQUEST_NAME = "Request";

    public NewRequestAction() {
        super(NAME, DESCRIPTION);
    }

    @Override
    public void perform(WsdlOperation operation, Object param) {
        String name = ModelItemNamer.promptForUniqueName(NAME, DEFAULT_REQUEST_NAME, operation,
                ModelItemNamer.createName(DEFAULT_REQUEST_NAME, operation.getRequestList()), null);
        if (name == null) {
            return;
        }
        WsdlRequest request = operation.addNewRequest(name);
        UISupport.selectAndShow(request);
    }
}
