package com.eviware.soapui.impl.support.actions;

import com.eviware.soapui.impl.support.AbstractMockService;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

@ActionConfiguration(targetType = AbstractMockService.class)
public class StopMockServiceAction extends AbstractSoapUIAction<AbstractMockService> {

    public StopMockServiceAction() {
        super("Stop", "Stops this Virtual Service");
    }

    @Override
    public boolean shouldBeEnabledFor(AbstractMockService mockService) {
        return mockService.isRunning();
    }

    @Override
    public void perform(AbstractMockService mockService, Object param) {
        mockService.stop();
    }
}
