package com.eviware.loadui.ui.actions;

import com.eviware.soapui.analytics.Analytics;
import com.eviware.soapui.analytics.ReadyApiActions;
import com.eviware.soapui.impl.wsdl.WsdlLoadUITest;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.WsdlTestSuite;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The project flyout's "Load Test": creates a load test of the test case the user picks, named after it.
 */
public class NewLoadUITestAction extends AbstractSoapUIAction<WsdlProject> {

    public static final String ACTION_ID = "NewLoadUITestAction";
    private static final String TITLE = "New Load Test";

    public NewLoadUITestAction() {
        super(ACTION_ID, "Load Test", "Creates a load test that runs a test case of this project");
    }

    @Override
    public void perform(WsdlProject project, Object param) {
        Map<String, WsdlTestCase> choices = new LinkedHashMap<>();
        for (WsdlTestSuite testSuite : project.getTestSuiteList()) {
            for (WsdlTestCase testCase : testSuite.getTestCaseList()) {
                choices.put(testSuite.getName() + " / " + testCase.getName(), testCase);
            }
        }
        if (choices.isEmpty()) {
            UISupport.showErrorMessage("A load test runs a test case: this project has none yet.");
            return;
        }
        WsdlTestCase testCase = choices.get(UISupport.prompt("Test case to run with load", TITLE,
                choices.keySet().toArray()));
        if (testCase == null) {
            return;
        }
        WsdlLoadUITest loadTest = project.addNewLoadUITest(nextName(project, testCase.getLabel() + " LoadTest"),
                testCase.getId());
        testCase.addPropertyChangeListener(loadTest);
        loadTest.getSettings().setString("soapUIObjectSourceType", "soapUIObjectSourceType_TestCase");
        UISupport.select(loadTest);
        Analytics.trackAction(ReadyApiActions.CREATE_LOAD_TEST, "Source", "Project", "Amount", "1");
    }

    private static String nextName(WsdlProject project, String name) {
        String candidate = name;
        for (int index = 1; nameTaken(project, candidate); index++) {
            candidate = name + " " + index;
        }
        return candidate;
    }

    private static boolean nameTaken(WsdlProject project, String name) {
        for (int i = 0; i < project.getLoadUITestCount(); i++) {
            if (project.getLoadUITestAt(i).getName().equals(name)) {
                return true;
            }
        }
        return false;
    }
}
