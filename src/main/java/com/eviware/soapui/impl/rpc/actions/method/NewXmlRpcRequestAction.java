package com.eviware.soapui.impl.rpc.actions.method;

import com.eviware.soapui.impl.rpc.XmlRpcMethod;
import com.eviware.soapui.impl.rpc.XmlRpcRequest;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

@ActionConfiguration(targetType = XmlRpcMethod.class)
public class NewXmlRpcRequestAction extends AbstractSoapUIAction<XmlRpcMethod> {

    private static final String NAME = "New Request";
    private static final String DESCRIPTION = "Creates a new request for this XML-RPC method";
    private static final String DEFAULT_REQUEST_NAME = "Request";

    public NewXmlRpcRequestAction() {
        super(NAME, DESCRIPTION);
    }

    // the request starts with the method's call, as the XML-RPC test step does
    @Override
    public void perform(XmlRpcMethod method, Object param) {
        String name = ModelItemNamer.promptForUniqueName(NAME, DEFAULT_REQUEST_NAME, method,
                ModelItemNamer.createName(DEFAULT_REQUEST_NAME, method.getRequestList()), null);
        if (name == null) {
            return;
        }
        XmlRpcRequest request = method.addNewRequest(name);
        request.setRequestContent(method.createRequest(false));
        UISupport.selectAndShow(request);
    }
}
