/*
 * A test request that has no state of its own beyond submit listeners and a discard-response flag.
 * Name, id, icon, description, settings and every assertion call are forwarded to the owning
 * MultiConfigurationTestStep, so the request and its step share one set of assertions. Members
 * tied to operations, encodings, credentials, timeouts and message parts return null or empty
 * arrays. Subclasses build on this base by passing the owning step to the constructor.
 */
package com.eviware.soapui.impl.multiconfiguration;

import com.eviware.soapui.impl.wsdl.teststeps.TestRequest;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlMessageAssertion;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.TestAssertionRegistry;
import com.eviware.soapui.model.CanDiscardResponse;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Attachment;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.MessagePart;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.iface.SubmitListener;
import com.eviware.soapui.model.settings.Settings;
import com.eviware.soapui.model.support.AbstractModelItem;
import com.eviware.soapui.model.support.ModelSupport;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.AssertionsListener;
import com.eviware.soapui.model.testsuite.TestAssertion;
import com.welvitro.ready.core.event.ReadyApiMessage;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;

/**
 * The parent of this request, as seen by the model tree, is the test step passed in; getChildren
 * returns null rather than an empty list.
 */
public abstract class AbstractMultiConfigurationTestRequest extends AbstractModelItem implements TestRequest {
    public static final String RESPONSE_PROPERTY = AbstractMultiConfigurationTestRequest.class.getName() + "@response";
    /**
     * Holds the discard-response flag; isDiscardResponse and setDiscardResponse only delegate to
     * it.
     */
    private final CanDiscardResponse canDiscardResponse;
    /**
     * Assigned only in the constructor; every identity and assertion method reads it without a
     * null check.
     */
    private MultiConfigurationTestStep testStep;

    /**
     * A HashSet, so registering the same listener twice keeps one entry, removing an absent one
     * does nothing, and the order is unspecified.
     */
    private Set<SubmitListener> submitListeners = new HashSet<>();

    protected AbstractMultiConfigurationTestRequest(MultiConfigurationTestStep testStep) {
        this.testStep = testStep;
        // The helper is built around this request itself, after testStep is set.
        canDiscardResponse = new CanDiscardResponse.ModelItemCanDiscardResponse(this);
    }

    @Override
    protected ReadyApiMessage createEventBusMessage(String propertyName, Object oldValue, Object newValue) {
        return null;
    }

    @Override
    public String getName() {
        return testStep.getName();
    }

    @Override
    public void setName(String name) {
        testStep.setName(name);
    }

    @Override
    public String getId() {
        return testStep.getId();
    }

    @Override
    public ImageIcon getIcon() {
        return testStep.getIcon();
    }

    @Override
    public String getDescription() {
        return testStep.getDescription();
    }

    @Override
    public Settings getSettings() {
        return testStep.getSettings();
    }

    @Override
    public List<? extends ModelItem> getChildren() {
        // Callers must handle null here; there is no child list.
        return null;
    }

    @Override
    public ModelItem getParent() {
        return getTestStep();
    }

    @Override
    public MultiConfigurationTestStep getTestStep() {
        return testStep;
    }

    @Override
    public WsdlMessageAssertion importAssertion(WsdlMessageAssertion source, boolean overwrite, boolean createCopy, String newName) {
        // Assertions cannot be imported through the request; every call throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isDiscardResponse() {
        return canDiscardResponse.isDiscardResponse();
    }

    @Override
    public void setDiscardResponse(boolean discardResponse) {
        canDiscardResponse.setDiscardResponse(discardResponse);
    }

    @Override
    public Operation getOperation() {
        return null;
    }

    @Override
    public String getEncoding() {
        return null;
    }

    @Override
    public String getTimeout() {
        return null;
    }

    @Override
    public void setEncoding(String encoding) {

    }

    @Override
    public void addSubmitListener(SubmitListener listener) {
        submitListeners.add(listener);
    }

    @Override
    public void removeSubmitListener(SubmitListener listener) {
        submitListeners.remove(listener);
    }

    public SubmitListener[] getSubmitListeners() {
        // Returns a new array each call, so changing it does not change the registered listeners.
        return submitListeners.toArray(new SubmitListener[0]);
    }

    @Override
    public Attachment[] getAttachments() {
        // A new empty array is returned on every call, never null.
        return new Attachment[0];
    }

    @Override
    public MessagePart[] getRequestParts() {
        return new MessagePart[0];
    }

    @Override
    public MessagePart[] getResponseParts() {
        return new MessagePart[0];
    }

    @Override
    public String getUsername() {
        return null;
    }

    @Override
    public String getPassword() {
        return null;
    }

    @Override
    public String getAuthType() {
        return null;
    }

    @Override
    public boolean dependsOn(ModelItem modelItem) {
        // Dependency checking is done by ModelSupport with this request, not the step, as the
        // dependent item.
        return ModelSupport.dependsOn(this, modelItem);
    }

    @Override
    public TestAssertion addAssertion(String selection) {
        return testStep.addAssertion(selection);
    }

    @Override
    public void addAssertionsListener(AssertionsListener listener) {
        testStep.addAssertionsListener(listener);
    }

    @Override
    public int getAssertionCount() {
        return testStep.getAssertionCount();
    }

    @Override
    public TestAssertion getAssertionAt(int index) {
        return testStep.getAssertionAt(index);
    }

    @Override
    public void removeAssertionsListener(AssertionsListener listener) {
        testStep.removeAssertionsListener(listener);
    }

    @Override
    public void removeAssertion(TestAssertion assertion) {
        testStep.removeAssertion(assertion);
    }

    @Override
    public Assertable.AssertionStatus getAssertionStatus() {
        return testStep.getAssertionStatus();
    }

    @Override
    public String getAssertableContentAsXml() {
        return testStep.getAssertableContentAsXml();
    }

    @Override
    public String getAssertableContent() {
        return testStep.getAssertableContent();
    }

    @Override
    public String getDefaultAssertableContent() {
        return testStep.getDefaultAssertableContent();
    }

    @Override
    public TestAssertionRegistry.AssertableType getAssertableType() {
        return testStep.getAssertableType();
    }

    @Override
    public List<TestAssertion> getAssertionList() {
        return testStep.getAssertionList();
    }

    @Override
    public TestAssertion getAssertionByName(String name) {
        return testStep.getAssertionByName(name);
    }

    @Override
    public ModelItem getModelItem() {
        return testStep.getModelItem();
    }

    @Override
    public Interface getInterface() {
        return testStep.getInterface();
    }

    @Override
    public TestAssertion cloneAssertion(TestAssertion source, String name) {
        return testStep.cloneAssertion(source, name);
    }

    @Override
    public Map<String, TestAssertion> getAssertions() {
        return testStep.getAssertions();
    }

    @Override
    public TestAssertion moveAssertion(int ix, int offset) {
        return testStep.moveAssertion(ix, offset);
    }
}
