package com.eviware.soapui.impl.support.actions;

import com.eviware.soapui.impl.support.AbstractMockService;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

@ActionConfiguration(targetType = AbstractMockService.class, separatorBefore = true)
public class RenameMockServiceAction extends AbstractSoapUIAction<AbstractMockService> {

    public RenameMockServiceAction() {
        super("Rename", "Renames this Virtual Service");
    }

    @Override
    public void perform(AbstractMockService mockService, Object param) {
        String name = MockServiceActionSupport.promptForName(mockService.getProject(), "Rename Virtual Service",
                mockService.getName(), mockService.getName());
        if (name != null) {
            mockService.setName(name);
        }
    }
}
