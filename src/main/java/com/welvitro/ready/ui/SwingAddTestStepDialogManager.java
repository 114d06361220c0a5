package com.welvitro.ready.ui;

import com.eviware.soapui.analytics.Analytics;
import com.eviware.soapui.analytics.ReadyApiActions;
import com.eviware.soapui.impl.wsdl.actions.testcase.AddWsdlTestStepAction;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.teststeps.registry.WsdlTestStepFactory;
import com.eviware.soapui.support.UISupport;
import com.welvitro.soapui.ui.components.AddTestStepPanel;

import java.awt.Point;
import java.beans.PropertyChangeListener;

import javax.annotation.Nullable;
import javax.swing.JDialog;

/**
 * Adds a step to a test case: given a step factory, a step of its type; else it opens the Add Step dialog, the
 * AddTestStepPanel with its search field and groups of step types (at the given screen Point, or centred), which
 * closes once a step was added.
 */
public class SwingAddTestStepDialogManager implements AddTestStepDialogManager {

    public static final String DIALOG_TITLE = "Add Step";

    @Override
    public void createAddTestStepDialog(WsdlTestStepFactory testStepFactory, WsdlTestCase testCase, Object parameter) {
        if (testStepFactory != null) {
            new AddWsdlTestStepAction().perform(testCase, testStepFactory, parameter);
            return;
        }
        JDialog dialog = new JDialog(UISupport.getMainFrame(), DIALOG_TITLE, true);
        PropertyChangeListener closer = evt -> {
            if (evt.getNewValue() != null) {
                dialog.dispose();
            }
        };
        testCase.addPropertyChangeListener(WsdlTestCase.TEST_STEPS_PROPERTY, closer);
        try {
            dialog.setContentPane(new AddTestStepPanel(testCase, dialog));
            UISupport.initDialogActions(dialog, null, null);
            dialog.pack();
            if (parameter instanceof Point) {
                dialog.setLocation((Point) parameter);
            } else {
                UISupport.centerDialog(dialog);
            }
            dialog.setVisible(true);
        } finally {
            testCase.removePropertyChangeListener(WsdlTestCase.TEST_STEPS_PROPERTY, closer);
        }
    }

    @Override
    public void createAddTestStepDialog(WsdlTestStepFactory testStepFactory, WsdlTestCase testCase,
                                        @Nullable ReadyApiActions readyApiAction) {
        if (readyApiAction != null) {
            Analytics.trackAction(readyApiAction);
        }
        createAddTestStepDialog(testStepFactory, testCase, (Object) null);
    }
}
