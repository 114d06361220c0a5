package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.config.CallConfig;
import com.eviware.soapui.config.RequestStepConfig;
import com.eviware.soapui.config.TestAssertionConfig;
import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.impl.wsdl.WsdlInterface;
import com.eviware.soapui.impl.wsdl.WsdlOperation;
import com.eviware.soapui.impl.wsdl.support.assertions.AssertionsSupport;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.teststeps.registry.WsdlTestRequestStepFactory;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;
import com.welvitro.ready.core.Logging;

import java.util.List;

/**
 * A SOAP Request step (type "request"): a copy of a SOAP request's config, kept in the step's RequestStep config with
 * the names of the interface and operation it was made from, and its assertions.
 */
public class WsdlTestRequestStep extends AbstractTestRequestStep {

    private final RequestStepConfig requestStepConfig;
    private final WsdlOperation operation;
    private final WsdlTestRequest testRequest;

    public WsdlTestRequestStep(WsdlTestCase testCase, TestStepConfig config, boolean forLoadTest) {
        super(testCase, config, true, forLoadTest);
        setIcon(SVGCollectionManager.getOrCreateImage(WsdlTestRequestStepFactory.ICON_NAME, SVGIconState.DEFAULT));

        requestStepConfig = (RequestStepConfig) (config.isSetConfig() ? config.getConfig() : config.addNewConfig())
                .changeType(RequestStepConfig.type);
        operation = findOperation();
        if (operation == null) {
            Logging.log("Could not find operation [" + requestStepConfig.getOperation() + "] in interface ["
                    + requestStepConfig.getInterface() + "] for test step [" + getName() + "]");
        }
        testRequest = operation == null || requestStepConfig.getRequest() == null ? null
                : new WsdlTestRequest(operation, requestStepConfig.getRequest(), this);
        initAssertions(new AssertionsSupport.AssertableConfig() {
            @Override
            public List<TestAssertionConfig> getAssertionList() {
                return requestStepConfig.getAssertionList();
            }

            @Override
            public TestAssertionConfig addNewAssertion() {
                return requestStepConfig.addNewAssertion();
            }

            @Override
            public TestAssertionConfig insertNewAssertion(int index) {
                return requestStepConfig.insertNewAssertion(index);
            }

            @Override
            public void removeAssertion(int index) {
                requestStepConfig.removeAssertion(index);
            }
        });
    }

    private WsdlOperation findOperation() {
        Interface iface = getProject().getInterfaceByName(requestStepConfig.getInterface());
        if (!(iface instanceof WsdlInterface)) {
            return null;
        }
        return ((WsdlInterface) iface).getOperationByName(requestStepConfig.getOperation());
    }

    // the operation the step was made from; null when the project no longer holds it
    public WsdlOperation getOperation() {
        return operation;
    }

    // the step's own copy of the request
    public CallConfig getRequestConfig() {
        return requestStepConfig.getRequest();
    }

    @Override
    public WsdlTestRequest getHttpRequest() {
        return testRequest;
    }

    @Override
    public String getDefaultAssertableContent() {
        return operation == null ? null : operation.createResponse(true);
    }

    @Override
    public WsdlInterface getInterface() {
        return operation == null ? null : operation.getInterface();
    }

    // the current names of what the step was made from, so that a renamed interface or operation is found again
    @Override
    public void beforeSave() {
        if (operation != null) {
            requestStepConfig.setInterface(operation.getInterface().getName());
            requestStepConfig.setOperation(operation.getName());
        }
    }
}
