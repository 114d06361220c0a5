/*
 * Implements the shared base for test steps that wait for a request to reach a mock service during
 * a test case run, then assert on that request. A step can name another step as its start step.
 * When that step begins, or when a start step that is itself a mock response step publishes a new
 * last result, startListening starts or restarts the mock runner and arms the subclass's
 * CommonMockRunListener. The run listener pulls waiting threads off a fresh CountDownLatch each
 * time the runner starts. Assertion calls delegate to assertionsSupport, and
 * PropertyChangeNotifier snapshots status and icon so listeners hear only real changes.
 */
package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.impl.support.AbstractMockResponse;
import com.eviware.soapui.impl.support.BaseMockResult;
import com.eviware.soapui.impl.wsdl.WsdlSubmitContext;
import com.eviware.soapui.impl.wsdl.panels.mockoperation.WsdlMockResultMessageExchange;
import com.eviware.soapui.impl.wsdl.support.assertions.AssertionsSupport;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestRunContext;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.TestAssertionRegistry;
import com.eviware.soapui.impl.wsdl.teststeps.common.MetadataUtils;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.mock.GenericMockResponse;
import com.eviware.soapui.model.mock.MockRequest;
import com.eviware.soapui.model.mock.MockResult;
import com.eviware.soapui.model.mock.MockRunner;
import com.eviware.soapui.model.mock.MockService;
import com.eviware.soapui.model.support.MockRunListenerAdapter;
import com.eviware.soapui.model.support.TestRunListenerAdapter;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.AssertionsListener;
import com.eviware.soapui.model.testsuite.TestAssertion;
import com.eviware.soapui.model.testsuite.TestCaseRunContext;
import com.eviware.soapui.model.testsuite.TestCaseRunner;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.model.testsuite.TestStepResult;
import com.eviware.soapui.support.MessageSupport;
import com.welvitro.ready.core.EventBus;
import com.welvitro.ready.core.Logging;
import com.welvitro.ready.core.event.bus.ReadyApiEventBus;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.swing.ImageIcon;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class for mock response test steps
 *
 * @param <MockResponseType> mock response type, extends AbstractMockResponse
 */
public abstract class MockResponseTestStep<MockResponseType extends AbstractMockResponse> extends WsdlTestStepWithProperties implements PropertyChangeListener, Assertable {

    private static final Logger logger = LoggerFactory.getLogger(MockResponseTestStep.class);
    /**
     * Holds message templates; the start step warnings and the empty request failure text are
     * looked up here by key.
     */
    private static final MessageSupport messages = MessageSupport.getMessages(MockResponseTestStep.class);
    public final static String START_STEP_PROPERTY_NAME = "startStep";
    /**
     * Property name that StartStepMockRunListener subscribes to on a start step; a change to it
     * triggers startListening on the listening step.
     */
    protected static final String LAST_RESULT_PROPERTY_NAME = "lastResult";

    /**
     * Created lazily by startListening on first use and reused after that; it is restarted, not
     * recreated, when it has stopped.
     */
    protected MockRunner mockRunner;
    /**
     * Resolved by name from the test case; null when no start step is set or the name did not
     * match any step.
     */
    private WsdlTestStep startTestStep;
    private StartStepMockRunListener startStepMockRunListener;
    private final InternalTestRunListener testRunListener = new InternalTestRunListener();
    protected MockResponseType mockResponse;
    /**
     * Null until initTestMockResponse runs; startListening uses that null to tell a first start
     * from a restart.
     */
    protected MockResponseType testMockResponse;
    protected AssertionsSupport assertionsSupport;
    /**
     * Last assertion status reported by assertResult; null until the first call, which seeds it
     * from the current status so no change fires for the baseline.
     */
    private Assertable.AssertionStatus previousAssertionStatus;
    private ReadyApiEventBus eventBus;

    /**
     * Creates MockResponseTestStep for the given test case
     *
     * @param testCase    owning test case
     * @param config      TestStep configuration
     * @param hasEditor   whether the step has an editor
     * @param forLoadTest whether the step is created for a load test
     */
    protected MockResponseTestStep(WsdlTestCase testCase, TestStepConfig config, boolean hasEditor,
                                   boolean forLoadTest) {
        super(testCase, config, hasEditor, forLoadTest);
        eventBus = EventBus.getEventBus();
        // Registering here is what lets beforeStep start listening when the start step runs;
        // release removes both listeners again.
        testCase.addTestRunListener(testRunListener);
        testCase.addPropertyChangeListener(this);
    }

    /**
     * Attaches this step as a property listener on the named step so deletion and renaming can be
     * tracked; an unknown name only logs a warning and leaves startTestStep null.
     */
    protected void initStartStep(String startTestStepName) {
        startTestStep = getTestCase().getTestStepByName(startTestStepName);
        if (startTestStep != null) {
            startTestStep.addPropertyChangeListener(this);
        } else {
            logger.warn(String.format(messages.get("MockResponseTestStep.StartStep.NotFound"), startTestStepName,
                    getTestCase().getName()));
        }
    }

    /**
     * Requires startTestStep to be a non-null MockResponseTestStep, since it is cast without a
     * check; the new listener subscribes to that step's last result changes at once.
     */
    protected void initStartStepMockRunListener(TestCaseRunContext testRunContext) {
        logger.info(String.format(messages.get("MockResponseTestStep.StartStep.Init"), getName(),
                startTestStep.getName()));
        startStepMockRunListener = new StartStepMockRunListener(testRunContext,
                (MockResponseTestStep) startTestStep);
    }

    /**
     * Safe to call repeatedly: the listener is unsubscribed once and then dropped, so a second
     * call does nothing.
     */
    protected void releaseStartStepMockRunListener() {
        if (startStepMockRunListener != null) {
            startStepMockRunListener.release();
            startStepMockRunListener = null;
        }
    }

    /**
     * Order matters: the runner must exist before initTestMockResponse or the restart branch can
     * use it, and the listener is marked waiting last so cancel can release a waiter.
     */
    private void startListening(TestCaseRunContext runContext) throws Exception {
        if (mockRunner == null) {
            mockRunner = startMockService((WsdlTestRunContext) runContext);
        }
        if (testMockResponse == null) {
            initTestMockResponse(runContext);
        } else {
            // On later calls the response is already set up, so only a stopped runner needs
            // restarting; a failed start is logged rather than thrown so the test run goes on.
            if (!mockRunner.isRunning()) {
                try {
                    mockRunner.start();
                } catch (Exception e) {
                    Logging.logError(e);
                }
            }
        }
        CommonMockRunListener mockRunListener = getMockRunListener();
        if (mockRunListener != null) {
            mockRunListener.setWaiting(true);
        }
    }

    protected abstract void initTestMockResponse(TestCaseRunContext testRunContext);

    protected abstract CommonMockRunListener getMockRunListener();

    protected abstract MockRunner startMockService(WsdlTestRunContext runContext) throws Exception;

    protected abstract MockService getMockService();

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // A deleted start step clears the setting entirely, while a renamed one only rewrites the
        // stored name, since the step object is unchanged.
        if (isStartStepDeletedEvent(evt)) {
            setStartStep(null);
        } else if (isStartStepRenamedEvent(evt)) {
            writeStartStepToConfig(String.valueOf(evt.getNewValue()));
        }
    }

    /**
     * Returns true if the startStep object is being deleted
     *
     * @param evt Property Change event
     * @return boolean
     */
    private boolean isStartStepDeletedEvent(PropertyChangeEvent evt) {
        // Matches the test case's testSteps event whose new value is null and whose old value is
        // the current start step object, compared by identity.
        if ((startTestStep != null) && (evt.getSource() == getTestCase()) &&
                evt.getPropertyName().equals("testSteps") && (evt.getNewValue() == null)
                && (evt.getOldValue() == startTestStep)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true if the startStep object is being renamed
     *
     * @param evt Property Change event
     * @return boolean
     */
    private boolean isStartStepRenamedEvent(PropertyChangeEvent evt) {
        // Only events from the current start step object count, so renames of other steps are
        // ignored.
        if ((evt.getSource() == startTestStep) &&
                evt.getPropertyName().equals(WsdlTestStep.NAME_PROPERTY)) {
            return true;
        }
        return false;
    }

    /**
     * Moves the property listener from the old start step to the new one. The name is written to
     * config even when no step has that name, and the change event carries the old name ("" if
     * none).
     */
    public void setStartStep(String startStep) {

        String previousStartStep = getStartStep();
        if (startTestStep != null) {
            startTestStep.removePropertyChangeListener(this);
            startTestStep = null;
        }

        if (startStep != null) {
            startTestStep = getTestCase().getTestStepByName(startStep);
            if (startTestStep != null) {
                startTestStep.addPropertyChangeListener(this);
            }
        }

        writeStartStepToConfig(startStep);
        notifyPropertyChanged(START_STEP_PROPERTY_NAME, previousStartStep, startStep);
    }

    public String getStartStep() {
        // Returns the empty string rather than null when no start step is resolved, so callers can
        // compare names without a null check.
        return startTestStep == null ? "" : startTestStep.getName();
    }

    protected abstract void writeStartStepToConfig(String startStep);

    /**
     * True when the start step is an instance of this step's runtime class; beforeStep then skips
     * starting, leaving the start to the last result listener path.
     */
    protected boolean isStartStepOfTheSameClass() {
        return getClass().isInstance(startTestStep);
    }

    public MockResponseType getMockResponse() {
        return mockResponse;
    }

    /**
     * Gives every assertion, disabled ones included, a chance to prepare before the run uses it.
     */
    protected void prepareAssertions(TestCaseRunner testRunner, TestCaseRunContext testRunContext) throws Exception {
        for (TestAssertion assertion : getAssertionList()) {
            assertion.prepare(testRunner, testRunContext);
        }
    }

    /**
     * Runs each enabled assertion against an exchange built from the result and this step's mock
     * response, then fires the status property only when the overall status has moved from the
     * last reported value.
     */
    protected void assertResult(MockResult result, SubmitContext context) {
        if (previousAssertionStatus == null) {
            previousAssertionStatus = getAssertionStatus();
        }
        for (int c = 0; c < getAssertionCount(); c++) {
            WsdlMessageAssertion assertion = getAssertionAt(c);
            if (!assertion.isDisabled()) {
                assertion.assertRequest(new WsdlMockResultMessageExchange(result, getMockResponse()), context);
            }
        }
        AssertionStatus newStatus = getAssertionStatus();
        if (newStatus != previousAssertionStatus) {
            notifyPropertyChanged(getStatusProperty(), previousAssertionStatus, newStatus);
            previousAssertionStatus = newStatus;
        }
    }

    /**
     * Converts assertion status to a step status. On failure each assertion error becomes a
     * message prefixed with the assertion name, for example "[Schema] bad element"; with no
     * assertions a failure can only come from a result without a request, so a fixed message is
     * added.
     */
    protected void setTestStepResult(WsdlTestStepResult result) {
        AssertionStatus status = getAssertionStatus();
        if (status == AssertionStatus.FAILED) {
            result.setStatus(TestStepResult.TestStepStatus.FAILED);
            if (getAssertionCount() != 0) {
                for (int c = 0; c < getAssertionCount(); c++) {
                    WsdlMessageAssertion assertion = getAssertionAt(c);
                    com.eviware.soapui.model.testsuite.AssertionError[] errors = assertion.getErrors();
                    if (errors != null) {
                        for (com.eviware.soapui.model.testsuite.AssertionError error : errors) {
                            result.addMessage("[" + assertion.getName() + "] " + error.getMessage());
                        }
                    }
                }
            } else {
                result.addMessage(messages.get("MockResponseTestStep.Assertion.EmptyRequest"));
            }
        } else if (status == AssertionStatus.UNKNOWN) {
            result.setStatus(TestStepResult.TestStepStatus.UNKNOWN);
        } else {
            result.setStatus(TestStepResult.TestStepStatus.OK);
        }
    }

    @Override
    public WsdlMessageAssertion addAssertion(String assertionName) {
        // Snapshot status and icon before adding, so notifyChange can compare against them
        // afterwards.
        PropertyChangeNotifier notifier = new PropertyChangeNotifier();
        try {
            WsdlMessageAssertion assertion = assertionsSupport.addWsdlAssertion(assertionName);
            MockResult mockResult = getMockResponse().getMockResult();
            // When a request has already been captured, the new assertion is evaluated at once so
            // its status is current; otherwise it stays unevaluated until the next result.
            if (mockResult != null) {
                WsdlMockResultMessageExchange messageExchange = new WsdlMockResultMessageExchange(mockResult, getMockResponse());
                assertion.assertRequest(messageExchange, new WsdlSubmitContext(this));
                notifier.notifyChange();
            }
            return assertion;
        } catch (Exception e) {
            Logging.logError(e);
        }
        // Any failure while adding or evaluating is logged and reported to the caller as null.
        return null;
    }

    @Override
    public void addAssertionsListener(AssertionsListener listener) {
        assertionsSupport.addAssertionsListener(listener);
    }

    @Override
    public int getAssertionCount() {
        return assertionsSupport.getAssertionCount();
    }

    @Override
    public WsdlMessageAssertion getAssertionAt(int index) {
        return assertionsSupport.getAssertionAt(index);
    }

    @Override
    public void removeAssertionsListener(AssertionsListener listener) {
        assertionsSupport.removeAssertionsListener(listener);
    }

    @Override
    public void removeAssertion(TestAssertion assertion) {
        // The finally block releases the assertion and notifies listeners even if removal throws.
        PropertyChangeNotifier notifier = new PropertyChangeNotifier();
        try {
            assertionsSupport.removeAssertion((WsdlMessageAssertion) assertion);
        } finally {
            ((WsdlMessageAssertion) assertion).release();
            notifier.notifyChange();
        }
    }

    @Override
    public AssertionStatus getAssertionStatus() {
        // No response or no result yet means nothing was received, so the status is UNKNOWN
        // whatever the assertions hold.
        if (getMockResponse() == null ||
                getMockResponse().getMockResult() == null) {
            return AssertionStatus.UNKNOWN;
        } else if (getMockResponse().getMockResult().getMockRequest() == null) {
            // a result without a request counts as failed
            return AssertionStatus.FAILED;
        }
        // Only once a request exists does the combined status of the assertions decide.
        return assertionsSupport.getAssertionStatus();
    }

    @Override
    public String getAssertableContentAsXml() {
        return getAssertableContent();
    }

    @Override
    public String getAssertableContent() {
        // Assertions run against the captured request body; null when no response, result or
        // request exists.
        if (mockResponse == null) {
            return null;
        }
        MockResult mockResult = mockResponse.getMockResult();
        return mockResult == null || mockResult.getMockRequest() == null ? null : mockResult.getMockRequest().getRequestContent();
    }

    @Override
    public String getDefaultAssertableContent() {
        Operation operation = getOperation();
        // Falls back to a generated request for the operation when one is available, for use when
        // nothing has been captured yet.
        return operation != null ? operation.createRequest(true) : null;
    }

    @Nullable
    @Override
    public String getAssertableMetadata() {
        MockResult<MockRequest, GenericMockResponse> mockResult = mockResponse == null ? null : mockResponse.getMockResult();
        // Builds metadata from the captured request's headers, with the same null rules as
        // getAssertableContent.
        return mockResult == null || mockResult.getMockRequest() == null ? null : MetadataUtils.createAssertableMetadata(mockResult.getMockRequest().getRequestHeaders());
    }

    @Override
    public TestAssertionRegistry.AssertableType getAssertableType() {
        // Marks these assertions as request assertions, since the step checks what a client sent
        // to the mock.
        return TestAssertionRegistry.AssertableType.REQUEST;
    }

    @Override
    public List<TestAssertion> getAssertionList() {
        // Returns a copy, so callers can change the list without changing the step's assertions.
        return new ArrayList<>(assertionsSupport.getAssertionList());
    }

    @Override
    public List<? extends ModelItem> getChildren() {
        // Unlike getAssertionList, this hands out the list from assertionsSupport directly, not a
        // copy.
        return assertionsSupport.getAssertionList();
    }

    @Override
    public TestAssertion getAssertionByName(String name) {
        return assertionsSupport.getAssertionByName(name);
    }

    @Override
    public TestStep getTestStep() {
        return this;
    }

    @Override
    public Interface getInterface() {
        Operation operation = getOperation();
        return operation != null ? operation.getInterface() : null;
    }

    @Override
    public TestAssertion cloneAssertion(TestAssertion source, String name) {
        return assertionsSupport.cloneAssertion(source, name);
    }

    @Override
    public Map<String, TestAssertion> getAssertions() {
        // Keyed by assertion name; if two assertions share a name, the later one in list order
        // wins.
        Map<String, TestAssertion> result = new HashMap<>();
        for (TestAssertion assertion : getAssertionList()) {
            result.put(assertion.getName(), assertion);
        }
        return result;
    }

    @Override
    public TestAssertion moveAssertion(int ix, int offset) {
        PropertyChangeNotifier notifier = new PropertyChangeNotifier();
        // The assertion is fetched before the move so it can be released in finally after the new
        // order is in place.
        WsdlMessageAssertion assertion = getAssertionAt(ix);
        try {
            return assertionsSupport.moveAssertion(ix, offset);
        } finally {
            assertion.release();
            notifier.notifyChange();
        }
    }

    @Override
    public TestAssertion insertAssertion(TestAssertion assertion, int index) {
        PropertyChangeNotifier notifier = new PropertyChangeNotifier();
        try {
            return assertionsSupport.insertAssertion(assertion, index);
        } finally {
            notifier.notifyChange();
        }
    }

    public Operation getOperation() {
        // Requires a mock response with an operation; callers such as getInterface check only
        // whether the final operation is null.
        return getMockResponse().getMockOperation().getOperation();
    }

    @Override
    public void release() {
        // Detaches every listener added by the constructor, initStartStep and setStartStep, so the
        // test case and start step no longer hold this step after release.
        super.release();
        if (startTestStep != null) {
            startTestStep.removePropertyChangeListener(this);
        }
        getTestCase().removeTestRunListener(testRunListener);
        getTestCase().removePropertyChangeListener(this);
        if (null != assertionsSupport) {
            assertionsSupport.release();
        }
    }

    /**
     * Captures status and icon on construction; notifyChange fires events only for values that
     * differ, and icons are compared by identity.
     */
    private class PropertyChangeNotifier {

        private AssertionStatus oldStatus;
        private ImageIcon oldIcon;

        public PropertyChangeNotifier() {
            oldStatus = getAssertionStatus();
            oldIcon = getIcon();
        }

        public void notifyChange() {
            AssertionStatus newStatus = getAssertionStatus();
            ImageIcon newIcon = getIcon();

            if (oldStatus != newStatus) {
                notifyPropertyChanged(getStatusProperty(), oldStatus, newStatus);
            }
            if (oldIcon != newIcon) {
                notifyPropertyChanged(ICON_PROPERTY, oldIcon, getIcon());
            }
        }

    }

    /**
     * Links the mock runner's thread to the test run: the runner records a result and counts down
     * the latch, while the test step blocks in waitForRequest.
     */
    public class CommonMockRunListener<MockResultType extends BaseMockResult> extends MockRunListenerAdapter {

        private boolean canceled;
        private boolean waiting;
        /**
         * Volatile because it is written from the mock handling thread and read from the test run
         * thread.
         */
        private volatile MockResultType lastResult;

        /**
         * Created with a count of one in onMockRunnerStart, so each runner start allows exactly
         * one wake-up for waiters.
         */
        private CountDownLatch countDownLatch;

        public boolean isWaiting() {
            return waiting;
        }

        public void setWaiting(boolean waiting) {
            this.waiting = waiting;
        }

        public boolean isCanceled() {
            return canceled;
        }

        /**
         * Marks the wait as canceled and releases the latch only if a wait is marked active;
         * otherwise only the flag is set.
         */
        public void cancel() {
            canceled = true;
            if (waiting) {
                stopWaiting();
            }
        }

        protected void stopWaiting() {
            countDownLatch.countDown();
        }

        /**
         * Fails with NullPointerException if the runner never started. A positive timeout bounds
         * the wait in milliseconds and returns silently when it expires; zero or less waits until
         * the latch is counted down, so callers check hasResult or isCanceled afterwards.
         */
        public void waitForRequest(long timeout) throws InterruptedException {
            Objects.requireNonNull(countDownLatch);
            waiting = true;
            if (timeout > 0) {
                countDownLatch.await(timeout, TimeUnit.MILLISECONDS);
            } else {
                countDownLatch.await();
            }
        }

        @Override
        public void onMockRunnerStart(MockRunner mockRunner) {
            // Resets all per-run state so a restarted runner does not carry over the previous
            // result or a latch that has already been released.
            waiting = false;
            canceled = false;
            lastResult = null;
            countDownLatch = new CountDownLatch(1);
        }

        public void setLastResult(MockResultType lastResult) {
            this.lastResult = lastResult;
        }

        public MockResultType getLastResult() {
            return lastResult;
        }

        public boolean hasResult() {
            if (lastResult != null) {
                return true;
            }
            return false;
        }
    }

    /**
     * Fires the started and finished events for this step and starts listening when the configured
     * start step begins.
     */
    private class InternalTestRunListener extends TestRunListenerAdapter {

        @Override
        public void beforeStep(TestCaseRunner testRunner, TestCaseRunContext runContext, TestStep testStep) {

            // Posted only when the step about to run is this one, with the service path so
            // consumers can tell services apart.
            if (runContext.getCurrentStep() == MockResponseTestStep.this) {
                eventBus.post(new MockResponseTestStepStartedMessage(getId(), getPathForService()));
            }

            // start listening when the configured start step begins
            if (runContext.getCurrentStep() == startTestStep && !isDisabled()
                    && !isStartStepOfTheSameClass()) {
                try {
                    startListening(runContext);
                } catch (Exception e) {
                    Logging.logError(e);
                }
            }
        }

        @Override
        public void afterStep(TestCaseRunner testRunner, TestCaseRunContext runContext, TestStepResult result) {
            // Pairs with the started event for this step's own execution.
            if (runContext.getCurrentStep() == MockResponseTestStep.this) {
                eventBus.post(new MockResponseTestStepFinishedMessage(getId()));
            }
        }

        @Override
        public void afterRun(TestCaseRunner testRunner, TestCaseRunContext runContext) {
            // Posted at the end of every run, even if this step never executed, so consumers
            // always get a final finished event.
            eventBus.post(new MockResponseTestStepFinishedMessage(getId()));
        }
    }

    /**
     * Lets a mock response step start listening when its start step, itself a mock response step,
     * publishes a new last result rather than when it begins.
     */
    private class StartStepMockRunListener implements PropertyChangeListener {
        private TestCaseRunContext runContext;
        private MockResponseTestStep mockResponseTestStep;

        public StartStepMockRunListener(TestCaseRunContext runContext, MockResponseTestStep mockResponseTestStep) {
            this.runContext = runContext;
            this.mockResponseTestStep = mockResponseTestStep;
            mockResponseTestStep.addPropertyChangeListener(LAST_RESULT_PROPERTY_NAME, this);
        }

        /**
         * Unsubscribes and drops both references, so this listener must not be used after release.
         */
        public void release() {
            mockResponseTestStep.removePropertyChangeListener(LAST_RESULT_PROPERTY_NAME, this);
            mockResponseTestStep = null;
            runContext = null;
        }

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            try {
                // Reacts to any change of the property regardless of its old or new value.
                startListening(runContext);
            } catch (Exception e) {
                Logging.logError(e);
            }
        }
    }

    /**
     * Name of the property used for assertion status change events fired by assertResult and
     * PropertyChangeNotifier.
     */
    protected abstract String getStatusProperty();

    /**
     * Path included in the started event posted by beforeStep.
     */
    protected abstract String getPathForService();
}
