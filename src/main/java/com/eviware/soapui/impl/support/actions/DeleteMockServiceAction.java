package com.eviware.soapui.impl.support.actions;

import com.eviware.soapui.impl.support.AbstractMockService;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

@ActionConfiguration(targetType = AbstractMockService.class)
public class DeleteMockServiceAction extends AbstractSoapUIAction<AbstractMockService> {

    public DeleteMockServiceAction() {
        super("Delete", "Deletes this Virtual Service");
    }

    @Override
    public void perform(AbstractMockService mockService, Object param) {
        if (UISupport.confirm("Delete Virtual Service [" + mockService.getName() + "]?", "Delete Virtual Service")) {
            mockService.getProject().removeMockService(mockService);
        }
    }
}
