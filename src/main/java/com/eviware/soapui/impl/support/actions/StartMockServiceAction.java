package com.eviware.soapui.impl.support.actions;

import com.eviware.soapui.impl.support.AbstractMockService;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

@ActionConfiguration(targetType = AbstractMockService.class)
public class StartMockServiceAction extends AbstractSoapUIAction<AbstractMockService> {

    public StartMockServiceAction() {
        super("Start", "Starts this Virtual Service on its port");
    }

    @Override
    public boolean shouldBeEnabledFor(AbstractMockService mockService) {
        return !mockService.isRunning();
    }

    @Override
    public void perform(AbstractMockService mockService, Object param) {
        try {
            mockService.start();
        } catch (Exception e) {
            UISupport.showErrorMessage(e.getMessage());
        }
    }
}
