package com.eviware.soapui.impl.wsdl.actions.project;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.WsdlTestSuite;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

@ActionConfiguration(targetType = WsdlProject.class)
public class AddNewTestSuiteAction extends AbstractSoapUIAction<WsdlProject> {

    public static final String SOAPUI_ACTION_ID = "AddNewTestSuiteAction";
    private static final String NAME = "New TestSuite";
    private static final String DESCRIPTION = "Creates a new TestSuite in this project";
    private static final String DEFAULT_TEST_SUITE_NAME = "TestSuite";

    public AddNewTestSuiteAction() {
        super(NAME, DESCRIPTION);
    }

    @Override
    public void perform(WsdlProject project, Object param) {
        WsdlTestSuite testSuite = createTestSuite(project);
        if (testSuite != null) {
            UISupport.selectAndShow(testSuite);
        }
    }

    // asks for the name of a new test suite and adds it to the project; null when the user cancels
    public static WsdlTestSuite createTestSuite(WsdlProject project) {
        String name = ModelItemNamer.promptForUniqueName(NAME, DEFAULT_TEST_SUITE_NAME, project,
                ModelItemNamer.createName(DEFAULT_TEST_SUITE_NAME, project.getTestSuiteList()), null);
        if (name == null) {
            return null;
        }
        return project.addNewTestSuite(name);
    }
}
