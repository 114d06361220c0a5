package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.impl.support.AbstractHttpRequest;
import com.eviware.soapui.impl.support.http.HttpRequestTestStep;
import com.eviware.soapui.impl.wsdl.submit.transports.http.HttpResponse;
import com.eviware.soapui.impl.wsdl.support.assertions.AssertionsSupport;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.TestAssertionRegistry;
import com.eviware.soapui.impl.wsdl.teststeps.common.MetadataUtils;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.model.iface.Submit;
import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.propertyexpansion.PropertyExpander;
import com.eviware.soapui.model.support.TestStepBeanProperty;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.AssertionError;
import com.eviware.soapui.model.testsuite.AssertionsListener;
import com.eviware.soapui.model.testsuite.TestAssertion;
import com.eviware.soapui.model.testsuite.TestCaseRunContext;
import com.eviware.soapui.model.testsuite.TestCaseRunner;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.model.testsuite.TestStepResult;
import com.eviware.soapui.support.MissedEndpointException;

import java.util.List;
import java.util.Map;

/**
 * The base of the request steps: a copy of a request kept in the step's config, made from an operation of the
 * project, and the assertions of the step, which check each response of the request.
 */
public abstract class AbstractTestRequestStep extends WsdlTestStepWithProperties
        implements Assertable, HttpRequestTestStep {

    private AssertionsSupport assertions;

    protected AbstractTestRequestStep(WsdlTestCase testCase, TestStepConfig config, boolean hasEditor, boolean forLoadTest) {
        super(testCase, config, hasEditor, forLoadTest);
    }

    // builds the assertions from the assertion elements of the step config, and the step's properties of its
    // request; the constructors call it last
    protected void initAssertions(AssertionsSupport.AssertableConfig configs) {
        assertions = new AssertionsSupport(this, configs);
        AbstractHttpRequest<?> request = getHttpRequest();
        if (request != null) {
            addProperty(new TestStepBeanProperty("Endpoint", false, request, "endpoint", this));
            addProperty(new TestStepBeanProperty("Request", false, request, "requestContent", this));
            addProperty(new TestStepBeanProperty("Response", true, request, "responseContent", this));
        }
    }

    // the request the step sends; null when the project no longer holds what the step was made from
    @Override
    public abstract AbstractHttpRequest<?> getHttpRequest();

    // sends the request and takes the status of the step's assertions on its response
    @Override
    public TestStepResult run(TestCaseRunner testRunner, TestCaseRunContext runContext) {
        HttpTestRequestStepResult result = new HttpTestRequestStepResult(this);
        result.startTimer();
        AbstractHttpRequest<?> request = getHttpRequest();
        try {
            if (request == null) {
                throw new Request.SubmitException("The step [" + getName() + "] has no request to send");
            }
            Submit submit = request.submit(runContext, false);
            HttpResponse response = (HttpResponse) submit.getResponse();
            if (submit.getStatus() == Submit.Status.CANCELED) {
                result.setStatus(TestStepResult.TestStepStatus.CANCELED);
                result.addMessage("Request was canceled");
            } else if (submit.getStatus() == Submit.Status.ERROR || response == null) {
                result.setStatus(TestStepResult.TestStepStatus.FAILED);
                result.addMessage(submit.getError() != null ? submit.getError().toString() : "Request is missing response");
                result.setError(submit.getError());
            } else {
                result.setResponse(response, PropertyExpander.expandProperties(runContext, request.getEndpoint()));
                switch (getAssertionStatus()) {
                    case FAILED:
                        result.setStatus(TestStepResult.TestStepStatus.FAILED);
                        for (TestAssertion assertion : getAssertionList()) {
                            if (assertion.getStatus() == AssertionStatus.FAILED && assertion.getErrors() != null) {
                                for (AssertionError error : assertion.getErrors()) {
                                    result.addMessage("[" + assertion.getName() + "] " + error.getMessage());
                                }
                            }
                        }
                        break;
                    case VALID:
                        result.setStatus(TestStepResult.TestStepStatus.OK);
                        break;
                    default:
                        result.setStatus(TestStepResult.TestStepStatus.UNKNOWN);
                }
            }
        } catch (Exception e) {
            result.setStatus(TestStepResult.TestStepStatus.FAILED);
            result.addMessage(e instanceof MissedEndpointException ? e.getMessage() : "SubmitException: " + e);
            result.setError(e);
        }
        result.stopTimer();
        return result;
    }

    // runs the enabled assertions on the request's last response and tells listeners of the new overall status
    public void assertResponse(SubmitContext context) {
        AssertionStatus oldStatus = getAssertionStatus();
        HttpResponse response = getHttpRequest().getResponse();
        HttpTestRequestStepResult exchange = null;
        if (response != null) {
            exchange = new HttpTestRequestStepResult(this);
            exchange.setResponse(response, PropertyExpander.expandProperties(context, getHttpRequest().getEndpoint()));
        }
        for (int i = 0; i < assertions.getAssertionCount(); i++) {
            WsdlMessageAssertion assertion = assertions.getAssertionAt(i);
            if (!assertion.isDisabled()) {
                assertion.assertResponse(exchange, context);
            }
        }
        notifyPropertyChanged(WsdlTestRequest.STATUS_PROPERTY, oldStatus, getAssertionStatus());
    }

    @Override
    public TestAssertion addAssertion(String selection) {
        return assertions.addWsdlAssertion(selection);
    }

    @Override
    public void addAssertionsListener(AssertionsListener listener) {
        assertions.addAssertionsListener(listener);
    }

    @Override
    public void removeAssertionsListener(AssertionsListener listener) {
        assertions.removeAssertionsListener(listener);
    }

    @Override
    public int getAssertionCount() {
        return assertions.getAssertionCount();
    }

    @Override
    public TestAssertion getAssertionAt(int index) {
        return assertions.getAssertionAt(index);
    }

    @Override
    public void removeAssertion(TestAssertion assertion) {
        try {
            assertions.removeAssertion((WsdlMessageAssertion) assertion);
        } finally {
            ((WsdlMessageAssertion) assertion).release();
        }
    }

    @Override
    public AssertionStatus getAssertionStatus() {
        return assertions.getAssertionStatus();
    }

    @Override
    public String getAssertableContentAsXml() {
        HttpResponse response = getHttpRequest() == null ? null : getHttpRequest().getResponse();
        return response == null ? null : response.getContentAsXml();
    }

    @Override
    public String getAssertableContent() {
        return getHttpRequest() == null ? null : getHttpRequest().getResponseContent();
    }

    @Override
    public String getAssertableMetadata() {
        HttpResponse response = getHttpRequest() == null ? null : getHttpRequest().getResponse();
        return response == null ? null : MetadataUtils.createAssertableMetadata(response.getResponseHeaders());
    }

    @Override
    public TestAssertionRegistry.AssertableType getAssertableType() {
        return TestAssertionRegistry.AssertableType.BOTH;
    }

    @Override
    public List<TestAssertion> getAssertionList() {
        return assertions.getAssertionList();
    }

    @Override
    public TestAssertion getAssertionByName(String name) {
        return assertions.getAssertionByName(name);
    }

    @Override
    public Map<String, TestAssertion> getAssertions() {
        return assertions.getAssertions();
    }

    @Override
    public TestAssertion cloneAssertion(TestAssertion source, String name) {
        return assertions.cloneAssertion(source, name);
    }

    @Override
    public TestAssertion moveAssertion(int ix, int offset) {
        WsdlMessageAssertion assertion = assertions.getAssertionAt(ix);
        TestAssertion movedAssertion = assertions.moveAssertion(ix, offset);
        if (movedAssertion != assertion) {
            assertion.release();
        }
        return movedAssertion;
    }

    @Override
    public TestAssertion insertAssertion(TestAssertion assertion, int index) {
        return assertions.insertAssertion(assertion, index);
    }

    @Override
    public TestStep getTestStep() {
        return this;
    }

    @Override
    public List<? extends ModelItem> getChildren() {
        return assertions.getAssertionList();
    }

    @Override
    public void release() {
        assertions.release();
        if (getHttpRequest() != null) {
            getHttpRequest().release();
        }
        super.release();
    }
}
