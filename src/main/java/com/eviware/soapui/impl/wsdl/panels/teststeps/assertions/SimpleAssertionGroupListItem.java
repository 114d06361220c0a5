package com.eviware.soapui.impl.wsdl.panels.teststeps.assertions;

import com.eviware.soapui.impl.wsdl.teststeps.assertions.basic.AssertionGroup;

import javax.swing.JPanel;

// an assertion group on one line like SimpleAssertionListItem: the status goes into the text, not a column of its own
public class SimpleAssertionGroupListItem extends AssertionGroupListItem {

    public SimpleAssertionGroupListItem(AssertionList assertionList, AssertionGroup assertionGroup) {
        super(assertionList, assertionGroup);
    }

    @Override
    protected JPanel buildHeaderPanel() {
        JPanel panel = super.buildHeaderPanel();
        statusLabel.setVisible(false);
        return panel;
    }

    @Override
    protected String getInfoText() {
        return testAssertion.getLabel() + " - " + testAssertion.getStatus();
    }

    @Override
    protected void updateStatus() {
        super.updateStatus();
        updateInfo();
    }
}
