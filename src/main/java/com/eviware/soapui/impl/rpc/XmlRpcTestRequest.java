package com.eviware.soapui.impl.rpc;

import com.eviware.soapui.config.TestAssertionConfig;
import com.eviware.soapui.config.XmlRpcRequestConfig;
import com.eviware.soapui.impl.AuthRepository.AuthProfileHolder;
import com.eviware.soapui.impl.wsdl.submit.transports.http.HttpResponse;
import com.eviware.soapui.impl.wsdl.support.assertions.AssertionsSupport;
import com.eviware.soapui.impl.wsdl.teststeps.TestRequest;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlMessageAssertion;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestRequest;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.TestAssertionRegistry;
import com.eviware.soapui.impl.wsdl.teststeps.common.MetadataUtils;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestRunContext;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.testsuite.AssertionsListener;
import com.eviware.soapui.model.testsuite.TestAssertion;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

/**
 * The request of an XML-RPC test step: sent when the step runs; each response it gets is checked by its assertions,
 * which are kept as "assertion" elements of its config.
 */
public class XmlRpcTestRequest extends XmlRpcRequest implements TestRequest, AuthProfileHolder {

    private static final QName ASSERTION = new QName("http://eviware.com/soapui/config", "assertion");

    private final XmlRpcTestStepRequest testStep;
    private final AssertionsSupport assertionsSupport;
    private boolean discardResponse;

    public XmlRpcTestRequest(XmlRpcMethod method, XmlRpcRequestConfig callConfig, XmlRpcTestStepRequest testStep,
                             boolean forLoadTest) {
        super(method, callConfig, forLoadTest);
        this.testStep = testStep;
        assertionsSupport = new AssertionsSupport(this, new RequestAssertionConfigs());
    }

    @Override
    public XmlRpcTestStepRequest getTestStep() {
        return testStep;
    }

    @Override
    public ModelItem getModelItem() {
        return this;
    }

    @Override
    public Interface getInterface() {
        return getOperation().getInterface();
    }

    @Override
    public boolean dependsOn(ModelItem modelItem) {
        return modelItem == this || modelItem == testStep || modelItem == getOperation()
                || modelItem == getOperation().getInterface();
    }

    // a new response is asserted at once
    @Override
    public void setResponse(HttpResponse response, SubmitContext context) {
        super.setResponse(response, context);
        assertResponse(context);
    }

    // runs the enabled assertions on the last response and tells listeners when the overall status changes
    public void assertResponse(SubmitContext context) {
        AssertionStatus oldStatus = getAssertionStatus();
        XmlRpcTestStepRequestResult exchange = createMessageExchange();
        for (int c = 0; c < assertionsSupport.getAssertionCount(); c++) {
            WsdlMessageAssertion assertion = assertionsSupport.getAssertionAt(c);
            if (!assertion.isDisabled()) {
                assertion.assertResponse(exchange, context);
            }
        }
        notifyPropertyChanged(WsdlTestRequest.STATUS_PROPERTY, oldStatus, getAssertionStatus());
    }

    private XmlRpcTestStepRequestResult createMessageExchange() {
        HttpResponse response = getResponse();
        if (response == null) {
            return null;
        }
        XmlRpcTestStepRequestResult exchange = new XmlRpcTestStepRequestResult(testStep);
        exchange.setResponse(response);
        exchange.setRequestContent(response.getRequestContent());
        exchange.setEndpoint(getEndpoint());
        return exchange;
    }

    @Override
    public TestAssertion addAssertion(String selection) {
        AssertionStatus oldStatus = getAssertionStatus();
        WsdlMessageAssertion assertion = assertionsSupport.addWsdlAssertion(selection);
        if (assertion != null && getResponse() != null) {
            assertion.assertResponse(createMessageExchange(), new WsdlTestRunContext(testStep));
            notifyPropertyChanged(WsdlTestRequest.STATUS_PROPERTY, oldStatus, getAssertionStatus());
        }
        return assertion;
    }

    @Override
    public void removeAssertion(TestAssertion assertion) {
        AssertionStatus oldStatus = getAssertionStatus();
        try {
            assertionsSupport.removeAssertion((WsdlMessageAssertion) assertion);
        } finally {
            ((WsdlMessageAssertion) assertion).release();
        }
        notifyPropertyChanged(WsdlTestRequest.STATUS_PROPERTY, oldStatus, getAssertionStatus());
    }

    @Override
    public void addAssertionsListener(AssertionsListener listener) {
        assertionsSupport.addAssertionsListener(listener);
    }

    @Override
    public void removeAssertionsListener(AssertionsListener listener) {
        assertionsSupport.removeAssertionsListener(listener);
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
    public AssertionStatus getAssertionStatus() {
        return assertionsSupport.getAssertionStatus();
    }

    @Override
    public String getAssertableContentAsXml() {
        HttpResponse response = getResponse();
        return response == null ? null : response.getContentAsXml();
    }

    @Override
    public String getAssertableContent() {
        return getResponseContent();
    }

    @Override
    public String getDefaultAssertableContent() {
        return ((XmlRpcMethod) getOperation()).createResponse(false);
    }

    @Override
    public String getAssertableMetadata() {
        HttpResponse response = getResponse();
        return response == null ? null : MetadataUtils.createAssertableMetadata(response.getResponseHeaders());
    }

    @Override
    public TestAssertionRegistry.AssertableType getAssertableType() {
        return TestAssertionRegistry.AssertableType.RESPONSE;
    }

    @Override
    public List<TestAssertion> getAssertionList() {
        return assertionsSupport.getAssertionList();
    }

    @Override
    public TestAssertion getAssertionByName(String name) {
        return assertionsSupport.getAssertionByName(name);
    }

    @Override
    public Map<String, TestAssertion> getAssertions() {
        return assertionsSupport.getAssertions();
    }

    @Override
    public TestAssertion cloneAssertion(TestAssertion source, String name) {
        return assertionsSupport.cloneAssertion(source, name);
    }

    @Override
    public TestAssertion moveAssertion(int ix, int offset) {
        return assertionsSupport.moveAssertion(ix, offset);
    }

    @Override
    public TestAssertion insertAssertion(TestAssertion assertion, int index) {
        return assertionsSupport.insertAssertion(assertion, index);
    }

    // copies an assertion of another assertable here under the new name, replacing one of that name when asked;
    // a copy gets an id of its own, a moved assertion keeps its id
    @Override
    public WsdlMessageAssertion importAssertion(WsdlMessageAssertion source, boolean overwrite, boolean createCopy,
                                                String newName) {
        TestAssertion existing = getAssertionByName(newName);
        if (existing != null && overwrite) {
            removeAssertion(existing);
        }
        WsdlMessageAssertion assertion = (WsdlMessageAssertion) assertionsSupport.cloneAssertion(source, newName);
        if (!createCopy && source.getConfig().isSetId()) {
            assertion.getConfig().setId(source.getConfig().getId());
        }
        return assertion;
    }

    @Override
    public boolean isDiscardResponse() {
        return discardResponse;
    }

    @Override
    public void setDiscardResponse(boolean discardResponse) {
        this.discardResponse = discardResponse;
    }

    @Override
    public String getAuthProfile() {
        return getDataHolder().getAuthProfile();
    }

    @Override
    public void setAuthProfile(String authProfile) {
        getDataHolder().setAuthProfile(authProfile);
    }

    // the assertions' configs take their places in a changed request config, e.g. after the step was moved
    @Override
    public void updateConfig(XmlRpcRequestConfig request) {
        super.updateConfig(request);
        int index = 0;
        for (TestAssertionConfig assertionConfig : new RequestAssertionConfigs().getAssertionList()) {
            if (TestAssertionRegistry.getInstance().getFactory(assertionConfig.getType()) != null
                    && index < assertionsSupport.getAssertionCount()) {
                assertionsSupport.getAssertionAt(index++).updateConfig(assertionConfig);
            }
        }
    }

    @Override
    public void release() {
        assertionsSupport.release();
        super.release();
    }

    // the "assertion" child elements of the request config
    private class RequestAssertionConfigs implements AssertionsSupport.AssertableConfig {

        @Override
        public List<TestAssertionConfig> getAssertionList() {
            List<TestAssertionConfig> result = new ArrayList<>();
            for (XmlObject child : getConfig().selectChildren(ASSERTION)) {
                result.add((TestAssertionConfig) child.changeType(TestAssertionConfig.type));
            }
            return result;
        }

        @Override
        public TestAssertionConfig addNewAssertion() {
            XmlCursor cursor = getConfig().newCursor();
            try {
                cursor.toEndToken();
                return insertAt(cursor);
            } finally {
                cursor.dispose();
            }
        }

        @Override
        public TestAssertionConfig insertNewAssertion(int index) {
            List<TestAssertionConfig> configs = getAssertionList();
            if (index >= configs.size()) {
                return addNewAssertion();
            }
            XmlCursor cursor = configs.get(index).newCursor();
            try {
                return insertAt(cursor);
            } finally {
                cursor.dispose();
            }
        }

        private TestAssertionConfig insertAt(XmlCursor cursor) {
            cursor.insertElement(ASSERTION);
            cursor.toPrevSibling();
            return (TestAssertionConfig) cursor.getObject().changeType(TestAssertionConfig.type);
        }

        @Override
        public void removeAssertion(int index) {
            XmlCursor cursor = getAssertionList().get(index).newCursor();
            try {
                cursor.removeXml();
            } finally {
                cursor.dispose();
            }
        }
    }
}
