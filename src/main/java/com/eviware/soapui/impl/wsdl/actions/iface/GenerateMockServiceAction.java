package com.eviware.soapui.impl.wsdl.actions.iface;

import com.eviware.soapui.impl.support.BaseMockResponse;
import com.eviware.soapui.impl.support.actions.MockServiceActionSupport;
import com.eviware.soapui.impl.wsdl.WsdlInterface;
import com.eviware.soapui.impl.wsdl.WsdlOperation;
import com.eviware.soapui.impl.wsdl.mock.WsdlMockService;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

/**
 * Generates a SOAP virtual service of an interface, with one response per operation: the last response received
 * for one of the operation's requests, else an empty SOAP envelope of the interface's SOAP version.
 */
public class GenerateMockServiceAction extends AbstractSoapUIAction<WsdlInterface> {

    public static final String ID = "GenerateMockServiceAction";
    private static final String TITLE = "Generate Virtual Service";

    public GenerateMockServiceAction() {
        super(ID, TITLE, "Generates a Virtual Service of this interface");
    }

    @Override
    public void perform(WsdlInterface wsdlInterface, Object param) {
        String name = MockServiceActionSupport.promptForName(wsdlInterface.getProject(), TITLE,
                wsdlInterface.getName() + " Virtual Service", null);
        if (name == null) {
            return;
        }
        int port = MockServiceActionSupport.promptForPort(TITLE, WsdlMockService.DEFAULT_PORT);
        if (port < 0) {
            return;
        }
        UISupport.selectAndShow(generate(wsdlInterface, name, port));
    }

    public static WsdlMockService generate(WsdlInterface wsdlInterface, String name, int port) {
        WsdlMockService mockService = wsdlInterface.getProject().addNewMockService(name);
        mockService.setInterfaceName(wsdlInterface.getName());
        mockService.setPort(port);
        mockService.setPath("/mock" + wsdlInterface.getName().replaceAll("[^\\w.-]", ""));
        for (WsdlOperation operation : wsdlInterface.getOperationList()) {
            BaseMockResponse response = mockService.addNewResponse(operation.getName() + " Response");
            response.setOperationName(operation.getName());
            response.setResponseContent(operation.createResponse(true));
        }
        return mockService;
    }
}
