package com.eviware.soapui.impl.wsdl.actions.iface;

import com.eviware.soapui.impl.support.http.HttpRequestTestStep;
import com.eviware.soapui.impl.wsdl.WsdlInterface;
import com.eviware.soapui.model.iface.ApiConnection;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.testsuite.TestCase;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.model.testsuite.TestSuite;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;
import com.welvitro.ready.core.ApplicationEnvironment;

@ActionConfiguration(targetType = WsdlInterface.class)
public class RemoveInterfaceAction extends AbstractSoapUIAction<WsdlInterface> {

    public static final String SOAPUI_ACTION_ID = "RemoveInterfaceAction";
    private static final String NAME = "Delete";
    private static final String DESCRIPTION = "Delete SOAP Service";
    private static final String HAS_RUNNING_SERVICE_TEST_ERROR = "Failed to remove this service because it has dependent tests running";
    private static final String DELETE_PROMPT_QUESTION = "Delete the [%s] service from the project?";
    private static final String DELETE_PROMPT_TITLE = "Delete Service";
    private static final String SERVICE_HAS_TEST_STEP_ERROR_DESCRIPTION = "This service has dependent test steps which will also be removed. Remove anyway?";

    public RemoveInterfaceAction() {
        super(NAME, DESCRIPTION);
    }

    @Override
    public void perform(WsdlInterface iface, Object param) {
        if (hasRunningDependingTests(iface)) {
            UISupport.showErrorMessage(HAS_RUNNING_SERVICE_TEST_ERROR);
            return;
        }
        if (!UISupport.confirm(String.format(DELETE_PROMPT_QUESTION, iface.getName()), DELETE_PROMPT_TITLE)) {
            return;
        }
        if (hasDependingTests(iface) && !UISupport.confirm(SERVICE_HAS_TEST_STEP_ERROR_DESCRIPTION, DELETE_PROMPT_TITLE)) {
            return;
        }
        iface.getProject().removeInterface(iface);
    }

    // true when a test of the interface's project is running while some test step of the project uses the interface
    public static boolean hasRunningDependingTests(Interface iface) {
        return hasDependingTests(iface) && ApplicationEnvironment.getTestMonitor().hasRunningTests(iface.getProject());
    }

    // true when a test step of the interface's project sends a request of one of the interface's operations
    public static boolean hasDependingTests(Interface iface) {
        for (TestSuite testSuite : iface.getProject().getTestSuiteList()) {
            for (TestCase testCase : testSuite.getTestCaseList()) {
                for (TestStep testStep : testCase.getTestStepList()) {
                    if (dependsOn(testStep, iface)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static boolean dependsOn(TestStep testStep, Interface iface) {
        ApiConnection connection = null;
        if (testStep instanceof HttpRequestTestStep) {
            connection = ((HttpRequestTestStep) testStep).getHttpRequest();
        } else if (testStep instanceof ApiConnection) {
            connection = (ApiConnection) testStep;
        }
        if (connection == null) {
            return false;
        }
        Operation operation = connection.getOperation();
        return operation != null && operation.getInterface() == iface;
    }
}
