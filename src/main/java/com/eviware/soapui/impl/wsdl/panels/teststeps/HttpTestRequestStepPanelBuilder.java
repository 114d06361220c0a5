package com.eviware.soapui.impl.wsdl.panels.teststeps;

import com.eviware.soapui.impl.EmptyPanelBuilder;
import com.eviware.soapui.impl.wsdl.teststeps.AbstractTestRequestStep;
import com.eviware.soapui.ui.desktop.DesktopPanel;

// the editor of a REST or SOAP Request step, when the step has a request (its operation is in the project)
public class HttpTestRequestStepPanelBuilder extends EmptyPanelBuilder<AbstractTestRequestStep> {

    @Override
    public boolean hasDesktopPanel() {
        return true;
    }

    @Override
    public DesktopPanel buildDesktopPanel(AbstractTestRequestStep testStep) {
        return testStep.getHttpRequest() == null ? null : new HttpTestRequestStepDesktopPanel(testStep);
    }
}
