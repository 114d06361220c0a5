package com.eviware.soapui.impl.rest.actions.service;

import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestRequest;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.WsdlTestSuite;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.teststeps.registry.RestRequestStepFactory;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

import java.util.List;

/**
 * Generates a test suite for a REST service: one test case per resource, with a REST request step per request of its
 * methods (a step for the method itself when it has no requests).
 */
public class GenerateRestTestSuiteNavigatorFlyoutAction extends AbstractSoapUIAction<AbstractRestService> {

    private static final String NAME = "Generate TestSuite";
    private static final String DESCRIPTION = "Generates a TestSuite for this REST service";

    public GenerateRestTestSuiteNavigatorFlyoutAction() {
        super(NAME, DESCRIPTION);
    }

    @Override
    public void perform(AbstractRestService service, Object param) {
        generateTestSuite(service, false);
    }

    public WsdlTestSuite generateTestSuite(AbstractRestService service, boolean fromFlyout) {
        WsdlProject project = service.getProject();
        String name = ModelItemNamer.promptForUniqueName(NAME, "TestSuite", project, ModelItemNamer.createName(
                service.getName() + " TestSuite", project.getTestSuiteList(),
                ModelItemNamer.NumberSuffixStrategy.SUFFIX_WHEN_CONFLICT_FOUND), null);
        if (name == null) {
            return null;
        }
        WsdlTestSuite testSuite = project.addNewTestSuite(name);
        addTestCases(testSuite, service.getResourceList());
        if (fromFlyout) {
            UISupport.select(testSuite);
        } else {
            UISupport.selectAndShow(testSuite);
        }
        return testSuite;
    }

    private static void addTestCases(WsdlTestSuite testSuite, List<RestResource> resources) {
        for (RestResource resource : resources) {
            if (resource.getRestMethodCount() > 0) {
                WsdlTestCase testCase = testSuite.addNewTestCase(ModelItemNamer.createName(resource.getName() + " TestCase",
                        testSuite.getTestCaseList(), ModelItemNamer.NumberSuffixStrategy.SUFFIX_WHEN_CONFLICT_FOUND));
                for (RestMethod method : resource.getRestMethodList()) {
                    if (method.getRequestCount() == 0) {
                        testCase.addTestStep(RestRequestStepFactory.createConfig(method, method.getName()));
                    }
                    for (RestRequest request : method.getRequestList()) {
                        testCase.addTestStep(RestRequestStepFactory.createConfig(request, request.getName()));
                    }
                }
            }
            addTestCases(testSuite, resource.getChildResourceList());
        }
    }
}
