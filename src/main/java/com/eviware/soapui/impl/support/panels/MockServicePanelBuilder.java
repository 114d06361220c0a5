package com.eviware.soapui.impl.support.panels;

import com.eviware.soapui.impl.EmptyPanelBuilder;
import com.eviware.soapui.impl.support.AbstractMockService;
import com.eviware.soapui.ui.desktop.DesktopPanel;

public class MockServicePanelBuilder extends EmptyPanelBuilder<AbstractMockService> {

    @Override
    public boolean hasDesktopPanel() {
        return true;
    }

    @Override
    public DesktopPanel buildDesktopPanel(AbstractMockService mockService) {
        return new MockServiceDesktopPanel(mockService);
    }
}
