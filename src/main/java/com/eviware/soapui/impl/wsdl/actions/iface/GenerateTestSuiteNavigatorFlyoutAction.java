package com.eviware.soapui.impl.wsdl.actions.iface;

import com.eviware.soapui.impl.wsdl.WsdlInterface;
import com.eviware.soapui.impl.wsdl.WsdlOperation;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.WsdlRequest;
import com.eviware.soapui.impl.wsdl.WsdlTestSuite;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.teststeps.registry.WsdlTestRequestStepFactory;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

/**
 * Generates a test suite for a SOAP interface: one test case per operation, with a SOAP request step per request of the
 * operation (a step for the operation itself when it has no requests).
 */
public class GenerateTestSuiteNavigatorFlyoutAction extends AbstractSoapUIAction<WsdlInterface> {

    private static final String NAME = "Generate TestSuite";
    private static final String DESCRIPTION = "Generates a TestSuite for this SOAP interface";

    public GenerateTestSuiteNavigatorFlyoutAction() {
        super(NAME, DESCRIPTION);
    }

    @Override
    public void perform(WsdlInterface iface, Object param) {
        generateTestSuite(iface, false);
    }

    public WsdlTestSuite generateTestSuite(WsdlInterface iface, boolean fromFlyout) {
        WsdlProject project = iface.getProject();
        String name = ModelItemNamer.promptForUniqueName(NAME, "TestSuite", project, ModelItemNamer.createName(
                iface.getName() + " TestSuite", project.getTestSuiteList(),
                ModelItemNamer.NumberSuffixStrategy.SUFFIX_WHEN_CONFLICT_FOUND), null);
        if (name == null) {
            return null;
        }
        WsdlTestSuite testSuite = project.addNewTestSuite(name);
        for (WsdlOperation operation : iface.getOperationList()) {
            WsdlTestCase testCase = testSuite.addNewTestCase(ModelItemNamer.createName(operation.getName() + " TestCase",
                    testSuite.getTestCaseList(), ModelItemNamer.NumberSuffixStrategy.SUFFIX_WHEN_CONFLICT_FOUND));
            if (operation.getRequestCount() == 0) {
                testCase.addTestStep(WsdlTestRequestStepFactory.createConfig(operation, operation.getName()));
            }
            for (WsdlRequest request : operation.getRequestList()) {
                testCase.addTestStep(WsdlTestRequestStepFactory.createConfig(request, request.getName()));
            }
        }
        if (fromFlyout) {
            UISupport.select(testSuite);
        } else {
            UISupport.selectAndShow(testSuite);
        }
        return testSuite;
    }
}
