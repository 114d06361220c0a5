package com.eviware.soapui.impl.wsdl.panels.teststeps.assertions;

import com.eviware.soapui.model.testsuite.TestAssertion;

import javax.swing.JPanel;

import net.miginfocom.swing.MigLayout;

// an assertion of the list on one line: its icon and a text that carries the label and the status
public class SimpleAssertionListItem extends ExtendableAssertionListItem<TestAssertion> {

    public SimpleAssertionListItem(AssertionList assertionList, TestAssertion testAssertion) {
        super(assertionList, testAssertion);
    }

    @Override
    protected JPanel buildHeaderPanel() {
        JPanel panel = new JPanel(new MigLayout("insets 0 8 0 8, hidemode 3", "[]6[grow, fill]6[]", "[" + HEIGHT + "!]"));
        panel.add(iconLabel);
        panel.add(infoLabel);
        if (getFilterComboBoxPanel() != null) {
            panel.add(getFilterComboBoxPanel());
        }
        panel.addMouseListener(new TestAssertionListItem.ItemMouseListener(this));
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
