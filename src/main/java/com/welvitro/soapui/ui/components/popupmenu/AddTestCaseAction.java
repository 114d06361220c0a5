package com.welvitro.soapui.ui.components.popupmenu;

import com.eviware.soapui.model.testsuite.TestSuite;
import com.welvitro.ready.core.Registries;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Adds a new test case to the test suite of the flyout menu, through the registered "AddNewTestCaseAction".
 */
public class AddTestCaseAction extends AbstractAction {

    private static final String ADD_NEW_TEST_CASE_ACTION_ID = "AddNewTestCaseAction";

    private final TestSuite testSuite;

    public AddTestCaseAction(TestSuite testSuite) {
        this.testSuite = testSuite;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Registries.getActionRegistry().getAction(ADD_NEW_TEST_CASE_ACTION_ID).perform(testSuite, null);
    }
}
