package com.eviware.soapui.model.tree.nodes.support;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.core.Registries;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The functional tests (test suites) of a project, as one node in the navigator.
 */
public class FunctionalModelItem extends ProjectTopModelItem {

    public static final String NAME = "Functional Tests";
    private static final String ADD_TEST_SUITE_ACTION_ID = "AddNewTestSuiteAction";

    public FunctionalModelItem(WsdlProject project) {
        super(NAME, UISupport.createImageIcon("/functional_tests.png"), project);
    }

    public AbstractAction buildAddTestSuiteAction() {
        return new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                Registries.getActionRegistry().getAction(ADD_TEST_SUITE_ACTION_ID).perform(getProject(), null);
            }
        };
    }
}
