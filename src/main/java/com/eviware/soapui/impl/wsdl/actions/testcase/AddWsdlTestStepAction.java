package com.eviware.soapui.impl.wsdl.actions.testcase;

import com.eviware.soapui.analytics.ReadyApiActions;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStep;
import com.eviware.soapui.impl.wsdl.teststeps.registry.WsdlTestStepFactory;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;
import com.welvitro.ready.core.ApplicationEnvironment;

/**
 * Adds a test step of the type of the given step factory to a test case, under a name the user picks; without a
 * factory (from the test case's menu) it opens the Add Step dialog.
 */
@ActionConfiguration(targetType = WsdlTestCase.class, actionGroup = "WsdlTestCaseActions", beforeAction = "AddNewSecurityTestAction")
public class AddWsdlTestStepAction extends AbstractSoapUIAction<WsdlTestCase> {

    public static final String SOAPUI_ACTION_ID = "AddWsdlTestStepAction";
    private static final String NAME = "Add Step";
    private static final String DESCRIPTION = "Adds a test step to this test case";

    public AddWsdlTestStepAction() {
        super(NAME, DESCRIPTION);
    }

    @Override
    public void perform(WsdlTestCase testCase, Object param) {
        if (param instanceof WsdlTestStepFactory) {
            perform(testCase, (WsdlTestStepFactory) param, null);
        } else {
            ApplicationEnvironment.getAddTestStepDialogManager().createAddTestStepDialog(null, testCase,
                    ReadyApiActions.CREATE_TEST_STEP_FROM_CONTEXT_MENU);
        }
    }

    public void perform(WsdlTestCase testCase, WsdlTestStepFactory factory, Object param) {
        if (!factory.canAddTestStepToTestCase(testCase)) {
            UISupport.showErrorMessage("A " + factory.getTestStepName() + " step can not be added to this test case");
            return;
        }
        String stepName = factory.getTestStepName();
        String name = ModelItemNamer.promptForUniqueName(NAME, stepName, testCase, ModelItemNamer.createName(stepName,
                testCase.getTestStepList(), ModelItemNamer.NumberSuffixStrategy.SUFFIX_WHEN_CONFLICT_FOUND), null);
        if (name == null) {
            return;
        }
        WsdlTestStep testStep = testCase.addTestStep(factory.getType(), name);
        if (testStep != null) {
            UISupport.selectAndShow(testStep);
        }
    }
}
