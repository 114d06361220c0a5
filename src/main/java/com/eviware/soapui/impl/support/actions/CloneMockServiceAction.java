package com.eviware.soapui.impl.support.actions;

import com.eviware.soapui.impl.support.AbstractMockService;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

@ActionConfiguration(targetType = AbstractMockService.class)
public class CloneMockServiceAction extends AbstractSoapUIAction<AbstractMockService> {

    public CloneMockServiceAction() {
        super("Clone", "Clones this Virtual Service");
    }

    @Override
    public void perform(AbstractMockService mockService, Object param) {
        String name = MockServiceActionSupport.promptForName(mockService.getProject(), "Clone Virtual Service",
                "Copy of " + mockService.getName(), null);
        if (name != null) {
            UISupport.selectAndShow(mockService.getProject().cloneMockService(mockService, name));
        }
    }
}
