package com.eviware.soapui.impl.wsdl.teststeps.registry;

import com.eviware.soapui.config.CallConfig;
import com.eviware.soapui.config.RequestStepConfig;
import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.impl.wsdl.WsdlInterface;
import com.eviware.soapui.impl.wsdl.WsdlOperation;
import com.eviware.soapui.impl.wsdl.WsdlRequest;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestRequestStep;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStep;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.ui.readydialog.support.AddWsdlTestRequestDialog;
import com.welvitro.ready.core.ApplicationEnvironment;

/**
 * Builds the SOAP Request steps (type "request"), each from a WSDL operation or a copy of one of its requests.
 */
public class WsdlTestRequestStepFactory extends WsdlTestStepFactory {

    public static final String REQUEST_TYPE = "request";
    public static final String ICON_NAME = "/soap_request_step.svg";

    public WsdlTestRequestStepFactory() {
        super(REQUEST_TYPE, "SOAP Request", "Submits a SOAP Request and validates its response", ICON_NAME);
    }

    @Override
    public WsdlTestStep buildTestStep(WsdlTestCase testCase, TestStepConfig config, boolean forLoadTest) {
        return new WsdlTestRequestStep(testCase, config, forLoadTest);
    }

    // asks for the operation to send a new request of, or the request to copy
    @Override
    public TestStepConfig createNewTestStep(WsdlTestCase testCase, String name) {
        AddWsdlTestRequestDialog dialog = ApplicationEnvironment.getAddTestRequestDialogFactory()
                .createWsdlDialog(testCase.getTestSuite().getProject());
        UISupport.showDialog(dialog);
        Object selected = dialog.getSelection();
        if (selected instanceof WsdlRequest) {
            return createConfig((WsdlRequest) selected, name);
        }
        return selected instanceof WsdlOperation ? createConfig((WsdlOperation) selected, name) : null;
    }

    @Override
    public boolean canCreate() {
        return true;
    }

    @Override
    public boolean canAddTestStepToTestCase(WsdlTestCase testCase) {
        if (!hasOperations(testCase)) {
            UISupport.showErrorMessage("Missing SOAP operations in project");
            return false;
        }
        return true;
    }

    private static boolean hasOperations(WsdlTestCase testCase) {
        for (Interface iface : testCase.getTestSuite().getProject().getInterfaceList()) {
            if (iface instanceof WsdlInterface && iface.getOperationCount() > 0) {
                return true;
            }
        }
        return false;
    }

    private static RequestStepConfig createRequestStepConfig(WsdlOperation operation) {
        RequestStepConfig requestStepConfig = RequestStepConfig.Factory.newInstance();
        requestStepConfig.setInterface(operation.getInterface().getName());
        requestStepConfig.setOperation(operation.getName());
        return requestStepConfig;
    }

    private static TestStepConfig createTestStepConfig(RequestStepConfig requestStepConfig, String stepName) {
        TestStepConfig testStep = TestStepConfig.Factory.newInstance();
        testStep.setType(REQUEST_TYPE);
        testStep.setConfig(requestStepConfig);
        testStep.setName(stepName);
        return testStep;
    }

    // a step with a new request of the operation, sent to the interface's first endpoint
    public static TestStepConfig createConfig(WsdlOperation operation, String stepName) {
        RequestStepConfig requestStepConfig = createRequestStepConfig(operation);
        CallConfig requestConfig = requestStepConfig.addNewRequest();
        requestConfig.setName(stepName);
        requestConfig.setRequest(operation.createRequest(true));
        String[] endpoints = operation.getInterface().getEndpoints();
        if (endpoints.length > 0) {
            requestConfig.setEndpoint(endpoints[0]);
        }
        return createTestStepConfig(requestStepConfig, stepName);
    }

    // a step with a copy of the request
    public static TestStepConfig createConfig(WsdlRequest request, String stepName) {
        RequestStepConfig requestStepConfig = createRequestStepConfig(request.getOperation());
        requestStepConfig.setRequest(request.getConfig());
        CallConfig requestConfig = requestStepConfig.getRequest();
        requestConfig.setName(stepName);
        if (requestConfig.isSetId()) {
            requestConfig.unsetId();
        }
        return createTestStepConfig(requestStepConfig, stepName);
    }
}
