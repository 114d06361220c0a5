package com.eviware.soapui.impl.rpc.panels;

import com.eviware.soapui.impl.EmptyPanelBuilder;
import com.eviware.soapui.impl.rpc.XmlRpcTestStepRequest;
import com.eviware.soapui.ui.desktop.DesktopPanel;

// the editor of an XML-RPC test step, when the step has a request (its method is in the project)
public class XmlRpcTestStepPanelBuilder extends EmptyPanelBuilder<XmlRpcTestStepRequest> {

    @Override
    public boolean hasDesktopPanel() {
        return true;
    }

    @Override
    public DesktopPanel buildDesktopPanel(XmlRpcTestStepRequest testStep) {
        return testStep.getTestRequest() == null ? null : new XmlRpcTestStepDesktopPanel(testStep);
    }
}
