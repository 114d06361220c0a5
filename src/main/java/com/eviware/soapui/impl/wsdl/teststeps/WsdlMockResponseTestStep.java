package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.config.MockResponseStepConfig;
import com.eviware.soapui.config.TestAssertionConfig;
import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.impl.support.AbstractMockService;
import com.eviware.soapui.impl.support.BaseMockResponse;
import com.eviware.soapui.impl.support.BaseMockResult;
import com.eviware.soapui.impl.wsdl.mock.WsdlMockService;
import com.eviware.soapui.impl.wsdl.support.assertions.AssertionsSupport;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestRunContext;
import com.eviware.soapui.model.mock.MockResult;
import com.eviware.soapui.model.mock.MockRunner;
import com.eviware.soapui.model.mock.MockService;
import com.eviware.soapui.model.support.TestRunListenerAdapter;
import com.eviware.soapui.model.testsuite.TestCaseRunContext;
import com.eviware.soapui.model.testsuite.TestCaseRunner;
import com.eviware.soapui.model.testsuite.TestStepResult;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;
import com.welvitro.ready.core.Logging;

import java.util.List;

/**
 * A virtual-response step ("SOAP Virt Response"): it runs a virtual service of its own with one response, waits for
 * a request to it and asserts on that request. It starts listening when its start step begins, or when the test case
 * starts if it has none; the run of the step waits for the request until the timeout.
 */
public class WsdlMockResponseTestStep extends MockResponseTestStep<BaseMockResponse> {

    public static final String STATUS_PROPERTY = WsdlMockResponseTestStep.class.getName() + "@status";
    public static final long DEFAULT_TIMEOUT = 60000;

    private final MockResponseStepConfig stepConfig;
    private final AbstractMockService mockService;
    private final InternalMockRunListener mockRunListener = new InternalMockRunListener();
    private final TestRunListenerAdapter runListener = new TestRunListenerAdapter() {
        @Override
        public void beforeRun(TestCaseRunner testRunner, TestCaseRunContext runContext) {
            startRun(runContext);
        }

        @Override
        public void afterRun(TestCaseRunner testRunner, TestCaseRunContext runContext) {
            stopListening();
        }
    };

    public WsdlMockResponseTestStep(WsdlTestCase testCase, TestStepConfig config, boolean forLoadTest) {
        super(testCase, config, true, forLoadTest);
        setIcon(SVGCollectionManager.getOrCreateImage(getIconPath(), SVGIconState.DEFAULT));
        stepConfig = (MockResponseStepConfig) (config.isSetConfig() ? config.getConfig() : config.addNewConfig())
                .changeType(MockResponseStepConfig.type);
        if (stepConfig.getMockOperationList().isEmpty()) {
            stepConfig.addNewMockOperation().setName("Response");
        }
        mockService = createMockService(stepConfig);
        mockService.setName(getName());
        mockResponse = mockService.getResponses().get(0);
        assertionsSupport = new AssertionsSupport(this, new AssertionsSupport.AssertableConfig() {
            @Override
            public List<TestAssertionConfig> getAssertionList() {
                return stepConfig.getAssertionList();
            }

            @Override
            public TestAssertionConfig addNewAssertion() {
                return stepConfig.addNewAssertion();
            }

            @Override
            public TestAssertionConfig insertNewAssertion(int index) {
                return stepConfig.insertNewAssertion(index);
            }

            @Override
            public void removeAssertion(int index) {
                stepConfig.removeAssertion(index);
            }
        });
        mockService.addMockRunListener(mockRunListener);
        testCase.addTestRunListener(runListener);
    }

    protected AbstractMockService createMockService(MockResponseStepConfig config) {
        return new WsdlMockService(config, this);
    }

    protected String getIconPath() {
        return "/soap_virt_response_step.svg";
    }

    public MockResponseStepConfig getStepConfig() {
        return stepConfig;
    }

    public long getTimeout() {
        return stepConfig.isSetTimeout() ? stepConfig.getTimeout() : DEFAULT_TIMEOUT;
    }

    public void setTimeout(long timeout) {
        stepConfig.setTimeout(timeout);
    }

    @Override
    public void setName(String name) {
        super.setName(name);
        mockService.setName(name);
    }

    // a new run: the start step is looked up again, and without one the step listens from now on
    private void startRun(TestCaseRunContext runContext) {
        mockResponse.setMockResult(null);
        String startStep = stepConfig.getStartStep();
        if (StringUtils.hasContent(startStep) && !startStep.equals(getStartStep())) {
            initStartStep(startStep);
        }
        if (isDisabled()) {
            return;
        }
        if (!StringUtils.hasContent(getStartStep())) {
            startNow(runContext);
        } else if (isStartStepOfTheSameClass()) {
            initStartStepMockRunListener(runContext);
        }
    }

    private void startNow(TestCaseRunContext runContext) {
        try {
            if (mockRunner == null) {
                mockRunner = startMockService((WsdlTestRunContext) runContext);
            }
            if (testMockResponse == null) {
                initTestMockResponse(runContext);
            }
            mockRunListener.setWaiting(true);
        } catch (Exception e) {
            Logging.logError(e, "Test step [" + getName() + "] could not start its virtual service");
        }
    }

    private void stopListening() {
        mockService.stop();
        mockRunner = null;
        testMockResponse = null;
        releaseStartStepMockRunListener();
    }

    @Override
    protected void initTestMockResponse(TestCaseRunContext testRunContext) {
        testMockResponse = mockResponse;
    }

    @Override
    protected CommonMockRunListener getMockRunListener() {
        return mockRunListener;
    }

    @Override
    protected MockRunner startMockService(WsdlTestRunContext runContext) throws Exception {
        return mockService.start();
    }

    @Override
    protected MockService getMockService() {
        return mockService;
    }

    public AbstractMockService getStepMockService() {
        return mockService;
    }

    @Override
    protected void writeStartStepToConfig(String startStep) {
        if (startStep == null) {
            stepConfig.unsetStartStep();
        } else {
            stepConfig.setStartStep(startStep);
        }
    }

    @Override
    protected String getStatusProperty() {
        return STATUS_PROPERTY;
    }

    @Override
    protected String getPathForService() {
        return mockService.getPath();
    }

    @Override
    public TestStepResult run(TestCaseRunner testRunner, TestCaseRunContext runContext) {
        WsdlTestStepResult result = new WsdlTestStepResult(this);
        result.startTimer();
        try {
            if (mockRunner == null) {
                startNow(runContext);
            }
            if (mockRunner == null || !mockRunner.isRunning()) {
                result.setStatus(TestStepResult.TestStepStatus.FAILED);
                result.addMessage("The virtual service of the step could not be started");
                return result;
            }
            if (!mockRunListener.hasResult()) {
                mockRunListener.waitForRequest(getTimeout());
            }
            BaseMockResult lastResult = mockRunListener.getLastResult();
            if (lastResult == null) {
                result.setStatus(TestStepResult.TestStepStatus.FAILED);
                result.addMessage("No request was received within " + getTimeout() + " ms");
            } else {
                prepareAssertions(testRunner, runContext);
                assertResult(lastResult, runContext);
                setTestStepResult(result);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            result.setStatus(TestStepResult.TestStepStatus.CANCELED);
        } catch (Exception e) {
            result.setError(e);
            result.setStatus(TestStepResult.TestStepStatus.FAILED);
        } finally {
            stopListening();
            result.stopTimer();
        }
        return result;
    }

    @Override
    public void release() {
        getTestCase().removeTestRunListener(runListener);
        mockService.release();
        super.release();
    }

    // takes the first request that the step's response answered while the step waits
    private class InternalMockRunListener extends CommonMockRunListener<BaseMockResult> {
        @Override
        public void onMockResult(MockResult result) {
            BaseMockResult mockResult = (BaseMockResult) result;
            if (isWaiting() && !hasResult() && mockResult.getMockResponse() == mockResponse) {
                setLastResult(mockResult);
                mockResponse.setMockResult(result);
                notifyPropertyChanged(LAST_RESULT_PROPERTY_NAME, null, result);
                stopWaiting();
            }
        }
    }
}
