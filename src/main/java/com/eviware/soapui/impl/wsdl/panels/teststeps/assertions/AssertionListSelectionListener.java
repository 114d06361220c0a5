package com.eviware.soapui.impl.wsdl.panels.teststeps.assertions;

public interface AssertionListSelectionListener {
    void selectionChanged();
}
