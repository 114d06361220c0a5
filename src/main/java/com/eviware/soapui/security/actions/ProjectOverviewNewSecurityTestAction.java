package com.eviware.soapui.security.actions;

import com.eviware.soapui.analytics.ReadyApiActions;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.model.testsuite.TestCase;
import com.eviware.soapui.model.testsuite.TestSuite;
import com.eviware.soapui.model.tree.nodes.SecurityTestsTreeNode;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.security.SecurityTestCreator;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates a security test from the project: the user picks the test case it runs, then names it as for a test case.
 */
@ActionConfiguration(targetType = WsdlProject.class, actionGroup = SecurityTestsTreeNode.SECURITY_TESTS_TREE_NODE_ACTIONS)
public class ProjectOverviewNewSecurityTestAction extends AbstractSoapUIAction<WsdlProject> {

    public static final String SOAPUI_ACTION_ID = "ProjectOverviewNewSecurityTestAction";

    public ProjectOverviewNewSecurityTestAction() {
        super(SOAPUI_ACTION_ID, "New Security Test", "Creates a new Security Test for a Test Case of this project");
    }

    @Override
    public void perform(WsdlProject project, Object param) {
        List<TestCaseChoice> choices = new ArrayList<>();
        for (TestSuite testSuite : project.getTestSuiteList()) {
            for (TestCase testCase : testSuite.getTestCaseList()) {
                choices.add(new TestCaseChoice((WsdlTestCase) testCase));
            }
        }
        if (choices.isEmpty()) {
            UISupport.showErrorMessage("The project has no test case to create a security test for");
            return;
        }
        Object choice = UISupport.prompt("Select the Test Case to create a Security Test for", "New Security Test",
                choices.toArray());
        if (choice instanceof TestCaseChoice) {
            new SecurityTestCreator().createSecurityTest(((TestCaseChoice) choice).testCase,
                    ReadyApiActions.CREATE_SECURITY_TEST_FROM_CONTEXT_MENU2);
        }
    }

    private static class TestCaseChoice {

        private final WsdlTestCase testCase;

        TestCaseChoice(WsdlTestCase testCase) {
            this.testCase = testCase;
        }

        @Override
        public String toString() {
            return testCase.getTestSuite().getName() + " / " + testCase.getName();
        }
    }
}
