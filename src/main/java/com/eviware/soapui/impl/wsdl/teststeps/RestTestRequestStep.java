package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.config.RestRequestConfig;
import com.eviware.soapui.config.RestRequestStepConfig;
import com.eviware.soapui.config.TestAssertionConfig;
import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.wsdl.support.assertions.AssertionsSupport;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.teststeps.registry.RestRequestStepFactory;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;
import com.welvitro.ready.core.Logging;

import java.util.List;

/**
 * A REST Request step (type "restrequest"): a copy of a REST request's config, kept in the step's RestRequestStep
 * config with the names of the service, resource path and method it was made from, and its assertions.
 */
public class RestTestRequestStep extends HttpTestRequestStep {

    private final RestRequestStepConfig restRequestStepConfig;
    private final RestMethod restMethod;
    private final RestTestRequest testRequest;

    public RestTestRequestStep(WsdlTestCase testCase, TestStepConfig config, boolean forLoadTest) {
        super(testCase, config, true, forLoadTest);
        setIcon(SVGCollectionManager.getOrCreateImage(RestRequestStepFactory.ICON_NAME, SVGIconState.DEFAULT));

        restRequestStepConfig = (RestRequestStepConfig) (config.isSetConfig() ? config.getConfig() : config.addNewConfig())
                .changeType(RestRequestStepConfig.type);
        restMethod = findRestMethod();
        if (restMethod == null) {
            Logging.log("Could not find REST method [" + restRequestStepConfig.getMethodName() + "] of resource ["
                    + restRequestStepConfig.getResourcePath() + "] in service [" + restRequestStepConfig.getService()
                    + "] for test step [" + getName() + "]");
        }
        testRequest = restMethod == null || restRequestStepConfig.getRestRequest() == null ? null
                : new RestTestRequest(restMethod, restRequestStepConfig.getRestRequest(), this);
        initAssertions(new AssertionsSupport.AssertableConfig() {
            @Override
            public List<TestAssertionConfig> getAssertionList() {
                return restRequestStepConfig.getAssertionList();
            }

            @Override
            public TestAssertionConfig addNewAssertion() {
                return restRequestStepConfig.addNewAssertion();
            }

            @Override
            public TestAssertionConfig insertNewAssertion(int index) {
                return restRequestStepConfig.insertNewAssertion(index);
            }

            @Override
            public void removeAssertion(int index) {
                restRequestStepConfig.removeAssertion(index);
            }
        });
    }

    private RestMethod findRestMethod() {
        Interface iface = getProject().getInterfaceByName(restRequestStepConfig.getService());
        if (!(iface instanceof AbstractRestService)) {
            return null;
        }
        for (RestResource resource : ((AbstractRestService) iface).getAllOperations()) {
            if (resource.getFullPath(false).equals(restRequestStepConfig.getResourcePath())) {
                for (RestMethod method : resource.getRestMethodList()) {
                    if (method.getName().equals(restRequestStepConfig.getMethodName())) {
                        return method;
                    }
                }
            }
        }
        return null;
    }

    // the REST method the step was made from; null when the project no longer holds it
    public RestMethod getRestMethod() {
        return restMethod;
    }

    public RestResource getResource() {
        return restMethod == null ? null : restMethod.getResource();
    }

    public AbstractRestService getService() {
        return restMethod == null ? null : restMethod.getInterface();
    }

    // the step's own copy of the request
    public RestRequestConfig getRequestConfig() {
        return restRequestStepConfig.getRestRequest();
    }

    @Override
    public RestTestRequest getHttpRequest() {
        return testRequest;
    }

    @Override
    public String getDefaultAssertableContent() {
        return restMethod == null ? null : restMethod.createResponse(true);
    }

    @Override
    public Interface getInterface() {
        return getService();
    }

    // the current names of what the step was made from, so that a renamed service, resource or method is found again
    @Override
    public void beforeSave() {
        if (restMethod != null) {
            restRequestStepConfig.setService(restMethod.getInterface().getName());
            restRequestStepConfig.setResourcePath(restMethod.getResource().getFullPath(false));
            restRequestStepConfig.setMethodName(restMethod.getName());
        }
    }
}
