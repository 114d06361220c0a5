package com.eviware.soapui.impl.wsdl.teststeps.registry;

import com.eviware.soapui.config.RestRequestConfig;
import com.eviware.soapui.config.RestRequestStepConfig;
import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestRequest;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.teststeps.RestTestRequestStep;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStep;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.ui.readydialog.support.AddRestTestRequestDialog;
import com.welvitro.ready.core.ApplicationEnvironment;

/**
 * Builds the REST Request steps (type "restrequest"), each from a REST method or a copy of one of its requests.
 */
public class RestRequestStepFactory extends WsdlTestStepFactory {

    public static final String RESTREQUEST_TYPE = "restrequest";
    public static final String ICON_NAME = "/rest_request_step.svg";

    public RestRequestStepFactory() {
        super(RESTREQUEST_TYPE, "REST Request", "Submits a REST-style Request", ICON_NAME);
    }

    @Override
    public WsdlTestStep buildTestStep(WsdlTestCase testCase, TestStepConfig config, boolean forLoadTest) {
        return new RestTestRequestStep(testCase, config, forLoadTest);
    }

    // asks for the REST method to send a new request of, or the request to copy
    @Override
    public TestStepConfig createNewTestStep(WsdlTestCase testCase, String name) {
        AddRestTestRequestDialog dialog = ApplicationEnvironment.getAddTestRequestDialogFactory()
                .createRestDialog(testCase.getTestSuite().getProject());
        UISupport.showDialog(dialog);
        Object selected = dialog.getSelection();
        if (selected instanceof RestRequest) {
            return createConfig((RestRequest) selected, name);
        }
        return selected instanceof RestMethod ? createConfig((RestMethod) selected, name) : null;
    }

    @Override
    public boolean canCreate() {
        return true;
    }

    @Override
    public boolean canAddTestStepToTestCase(WsdlTestCase testCase) {
        if (!hasRestMethods(testCase)) {
            UISupport.showErrorMessage("Missing REST methods in project");
            return false;
        }
        return true;
    }

    private static boolean hasRestMethods(WsdlTestCase testCase) {
        for (Interface iface : testCase.getTestSuite().getProject().getInterfaceList()) {
            if (iface instanceof AbstractRestService) {
                for (RestResource resource : ((AbstractRestService) iface).getAllOperations()) {
                    if (resource.getRestMethodCount() > 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static RestRequestStepConfig createRequestStepConfig(RestMethod method) {
        RestRequestStepConfig requestStepConfig = RestRequestStepConfig.Factory.newInstance();
        requestStepConfig.setService(method.getInterface().getName());
        requestStepConfig.setResourcePath(method.getResource().getFullPath(false));
        requestStepConfig.setMethodName(method.getName());
        return requestStepConfig;
    }

    private static TestStepConfig createTestStepConfig(RestRequestStepConfig requestStepConfig, String stepName) {
        TestStepConfig testStep = TestStepConfig.Factory.newInstance();
        testStep.setType(RESTREQUEST_TYPE);
        testStep.setConfig(requestStepConfig);
        testStep.setName(stepName);
        return testStep;
    }

    // a step with a new request of the method, sent to the service's first endpoint
    public static TestStepConfig createConfig(RestMethod method, String stepName) {
        RestRequestStepConfig requestStepConfig = createRequestStepConfig(method);
        RestRequestConfig requestConfig = requestStepConfig.addNewRestRequest();
        requestConfig.setName(stepName);
        String[] endpoints = method.getInterface().getEndpoints();
        if (endpoints.length > 0) {
            requestConfig.setEndpoint(endpoints[0]);
        }
        return createTestStepConfig(requestStepConfig, stepName);
    }

    // a step with a copy of the request
    public static TestStepConfig createConfig(RestRequest request, String stepName) {
        RestRequestStepConfig requestStepConfig = createRequestStepConfig(request.getRestMethod());
        requestStepConfig.setRestRequest(request.getConfig());
        RestRequestConfig requestConfig = requestStepConfig.getRestRequest();
        requestConfig.setName(stepName);
        if (requestConfig.isSetId()) {
            requestConfig.unsetId();
        }
        return createTestStepConfig(requestStepConfig, stepName);
    }
}
