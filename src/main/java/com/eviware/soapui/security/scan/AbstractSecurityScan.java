package com.eviware.soapui.security.scan;

import com.eviware.soapui.config.CallConfig;
import com.eviware.soapui.config.RestRequestConfig;
import com.eviware.soapui.config.SecurityScanConfig;
import com.eviware.soapui.config.TestAssertionConfig;
import com.eviware.soapui.impl.rest.RestRequest;
import com.eviware.soapui.impl.rest.support.RestParamProperty;
import com.eviware.soapui.impl.rest.support.RestParamsPropertyHolder;
import com.eviware.soapui.impl.support.AbstractHttpRequest;
import com.eviware.soapui.impl.wsdl.AbstractWsdlModelItem;
import com.eviware.soapui.impl.wsdl.WsdlRequest;
import com.eviware.soapui.impl.wsdl.actions.project.SimpleDialog;
import com.eviware.soapui.impl.wsdl.submit.transports.http.HttpResponse;
import com.eviware.soapui.impl.wsdl.support.assertions.AssertionsSupport;
import com.eviware.soapui.impl.wsdl.teststeps.AbstractTestRequestStep;
import com.eviware.soapui.impl.wsdl.teststeps.HttpTestRequestStepResult;
import com.eviware.soapui.impl.wsdl.teststeps.RestTestRequestStep;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlMessageAssertion;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestRequestStep;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStep;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.TestAssertionRegistry;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.Submit;
import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.propertyexpansion.PropertyExpander;
import com.eviware.soapui.model.security.SecurityScan;
import com.eviware.soapui.model.testsuite.AssertionError;
import com.eviware.soapui.model.testsuite.AssertionsListener;
import com.eviware.soapui.model.testsuite.TestAssertion;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.security.SecurityTest;
import com.eviware.soapui.security.assertion.InvalidHttpStatusCodesAssertion;
import com.eviware.soapui.support.UISupport;
import com.fasterxml.jackson.core.JsonPointer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

/**
 * The base of the security scans: a scan of one request step of a security test, kept in a SecurityScan element of
 * the security test's config with its settings and its assertions. A run sends a copy of the step's request once per
 * mutation the scan makes of it, and applies the scan's assertions to each response.
 */
public abstract class AbstractSecurityScan extends AbstractWsdlModelItem<SecurityScanConfig> implements SecurityScan {

    public static final String STATUS_PROPERTY = AbstractSecurityScan.class.getName() + "@status";

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final SecurityTest securityTest;
    private final TestStep testStep;
    private final AssertionsSupport assertions;
    private volatile AssertionStatus status = AssertionStatus.UNKNOWN;

    protected AbstractSecurityScan(SecurityTest securityTest, TestStep testStep, SecurityScanConfig config) {
        super(config, securityTest, "/security_scan.svg");
        this.securityTest = securityTest;
        this.testStep = testStep;
        if (config.getConfig() == null) {
            config.addNewConfig();
        }
        assertions = new AssertionsSupport(this, new AssertionsSupport.AssertableConfig() {
            @Override
            public List<TestAssertionConfig> getAssertionList() {
                return getConfig().getAssertionList();
            }

            @Override
            public TestAssertionConfig addNewAssertion() {
                return getConfig().addNewAssertion();
            }

            @Override
            public TestAssertionConfig insertNewAssertion(int index) {
                return getConfig().insertNewAssertion(index);
            }

            @Override
            public void removeAssertion(int index) {
                getConfig().removeAssertion(index);
            }
        });
    }

    // one changed copy of the request: what was changed, and how
    public static class Mutation {

        private final String description;
        private final Consumer<AbstractHttpRequest<?>> change;

        public Mutation(String description, Consumer<AbstractHttpRequest<?>> change) {
            this.description = description;
            this.change = change;
        }

        public String getDescription() {
            return description;
        }
    }

    // the outcome of one mutation: the status code received and the status of the scan's assertions
    public static class ScanResult {

        private final AbstractSecurityScan scan;
        private final String mutation;
        private final int statusCode;
        private final AssertionStatus status;
        private final List<String> messages;

        ScanResult(AbstractSecurityScan scan, String mutation, int statusCode, AssertionStatus status, List<String> messages) {
            this.scan = scan;
            this.mutation = mutation;
            this.statusCode = statusCode;
            this.status = status;
            this.messages = messages;
        }

        public AbstractSecurityScan getScan() {
            return scan;
        }

        public String getMutation() {
            return mutation;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public AssertionStatus getStatus() {
            return status;
        }

        public List<String> getMessages() {
            return messages;
        }
    }

    // the type id kept in the config
    public abstract String getType();

    // the changes this scan makes to a copy of the step's request, as it is now
    protected abstract List<Mutation> createMutations(AbstractHttpRequest<?> request);

    // opens the dialog with the scan's settings
    public abstract boolean configure();

    // a new scan checks that the server does not break on its requests
    public void addDefaultAssertions() {
        addAssertion(InvalidHttpStatusCodesAssertion.LABEL);
    }

    /**
     * Sends one copy of the step's request per mutation and asserts each response; the consumer gets each result as
     * it comes. Stops after the first failed mutation when stopOnFailure is set, or when the thread is interrupted.
     */
    public List<ScanResult> run(SubmitContext context, boolean stopOnFailure, Consumer<ScanResult> resultConsumer) {
        List<ScanResult> results = new ArrayList<>();
        AssertionStatus oldStatus = status;
        status = AssertionStatus.UNKNOWN;
        for (Mutation mutation : createMutations(createRequest())) {
            if (Thread.currentThread().isInterrupted()) {
                break;
            }
            ScanResult result = runMutation(mutation, context);
            results.add(result);
            resultConsumer.accept(result);
            if (result.getStatus() == AssertionStatus.FAILED) {
                status = AssertionStatus.FAILED;
                if (stopOnFailure) {
                    break;
                }
            } else if (status == AssertionStatus.UNKNOWN && result.getStatus() == AssertionStatus.VALID) {
                status = AssertionStatus.VALID;
            }
        }
        notifyPropertyChanged(STATUS_PROPERTY, oldStatus, status);
        return results;
    }

    private ScanResult runMutation(Mutation mutation, SubmitContext context) {
        AbstractHttpRequest<?> request = createRequest();
        mutation.change.accept(request);
        List<String> messages = new ArrayList<>();
        try {
            Submit submit = request.submit(context, false);
            if (!(submit.getResponse() instanceof HttpResponse)) {
                messages.add("No response" + (submit.getError() == null ? "" : ": " + submit.getError()));
                return new ScanResult(this, mutation.getDescription(), 0, AssertionStatus.FAILED, messages);
            }
            HttpResponse response = (HttpResponse) submit.getResponse();
            HttpTestRequestStepResult exchange = new HttpTestRequestStepResult((WsdlTestStep) testStep);
            exchange.setResponse(response, PropertyExpander.expandProperties(context, request.getEndpoint()));
            for (int i = 0; i < assertions.getAssertionCount(); i++) {
                WsdlMessageAssertion assertion = assertions.getAssertionAt(i);
                if (!assertion.isDisabled() && assertion.assertResponse(exchange, context) == AssertionStatus.FAILED
                        && assertion.getErrors() != null) {
                    for (AssertionError error : assertion.getErrors()) {
                        messages.add("[" + assertion.getName() + "] " + error.getMessage());
                    }
                }
            }
            return new ScanResult(this, mutation.getDescription(), response.getStatusCode(),
                    assertions.getAssertionStatus(), messages);
        } catch (Exception e) {
            messages.add(e.toString());
            return new ScanResult(this, mutation.getDescription(), 0, AssertionStatus.FAILED, messages);
        }
    }

    // a copy of the step's request, apart from the step, to be changed and sent
    protected AbstractHttpRequest<?> createRequest() {
        if (testStep instanceof RestTestRequestStep) {
            RestTestRequestStep restStep = (RestTestRequestStep) testStep;
            return new RestRequest(restStep.getRestMethod(), (RestRequestConfig) restStep.getRequestConfig().copy());
        }
        WsdlTestRequestStep soapStep = (WsdlTestRequestStep) testStep;
        return new WsdlRequest(soapStep.getOperation(), (CallConfig) soapStep.getRequestConfig().copy());
    }

    // whether a scan can run against the step: REST and SOAP request steps
    public static boolean canScan(TestStep testStep) {
        return testStep instanceof RestTestRequestStep && ((RestTestRequestStep) testStep).getRestMethod() != null
                || testStep instanceof WsdlTestRequestStep;
    }

    /**
     * One mutation per value for each place the request carries a value: the REST parameters (of the resource, the
     * method and the request), and the leaves of an XML or JSON body.
     */
    protected static List<Mutation> valueMutations(AbstractHttpRequest<?> request, List<String> values,
                                                   String valueDescription) {
        List<Mutation> mutations = new ArrayList<>();
        if (request instanceof RestRequest) {
            for (String name : parameterNames((RestRequest) request)) {
                for (String value : values) {
                    mutations.add(new Mutation("parameter [" + name + "] = " + valueDescription + value,
                            copy -> setParameter((RestRequest) copy, name, value)));
                }
            }
        }
        String content = request.getRequestContent();
        XmlObject xml = parseXml(content);
        if (xml != null) {
            for (int leaf = 0; leaf < xmlLeaves(xml).size(); leaf++) {
                int index = leaf;
                String name = xmlLeaves(xml).get(index).getName().getLocalPart();
                for (String value : values) {
                    mutations.add(new Mutation("element [" + name + "] = " + valueDescription + value, copy -> {
                        XmlObject copyXml = parseXml(content);
                        XmlCursor cursor = xmlLeaves(copyXml).get(index);
                        cursor.setTextValue(value);
                        copy.setRequestContent(copyXml.xmlText());
                    }));
                }
            }
        }
        JsonNode json = parseJson(content);
        if (json != null) {
            for (String pointer : jsonLeaves(json, "")) {
                for (String value : values) {
                    mutations.add(new Mutation("field [" + pointer + "] = " + valueDescription + value,
                            copy -> copy.setRequestContent(replaceJson(content, pointer, new TextNode(value)))));
                }
            }
        }
        return mutations;
    }

    private static Set<String> parameterNames(RestRequest request) {
        Set<String> names = new LinkedHashSet<>();
        for (RestParamsPropertyHolder holder : new RestParamsPropertyHolder[]{request.getResource().getParams(),
                request.getRestMethod().getParams(), request.getParams()}) {
            for (int i = 0; i < holder.getPropertyCount(); i++) {
                names.add(holder.getPropertyAt(i).getName());
            }
        }
        return names;
    }

    // the request's own parameter of the name overrides those of the method and resource
    private static void setParameter(RestRequest request, String name, String value) {
        RestParamProperty property = request.getParams().getProperty(name);
        if (property == null) {
            RestParamProperty inherited = request.getRestMethod().getParams().getProperty(name);
            if (inherited == null) {
                inherited = request.getResource().getParams().getProperty(name);
            }
            property = request.getParams().addProperty(name);
            property.setStyle(inherited.getStyle());
        }
        property.setValue(value);
    }

    static XmlObject parseXml(String content) {
        if (content == null || !content.trim().startsWith("<")) {
            return null;
        }
        try {
            return XmlObject.Factory.parse(content);
        } catch (XmlException e) {
            return null;
        }
    }

    // the elements without child elements, in document order
    private static List<XmlCursor> xmlLeaves(XmlObject xml) {
        List<XmlCursor> leaves = new ArrayList<>();
        XmlCursor cursor = xml.newCursor();
        while (cursor.toNextToken() != XmlCursor.TokenType.ENDDOC) {
            if (cursor.isStart()) {
                XmlCursor child = cursor.newCursor();
                if (!child.toFirstChild()) {
                    leaves.add(cursor.newCursor());
                }
                child.dispose();
            }
        }
        cursor.dispose();
        return leaves;
    }

    static JsonNode parseJson(String content) {
        if (content == null || !(content.trim().startsWith("{") || content.trim().startsWith("["))) {
            return null;
        }
        try {
            return MAPPER.readTree(content);
        } catch (Exception e) {
            return null;
        }
    }

    // the JSON pointers of the values that are neither objects nor arrays
    static List<String> jsonLeaves(JsonNode node, String pointer) {
        List<String> leaves = new ArrayList<>();
        if (node.isObject()) {
            for (Map.Entry<String, JsonNode> field : (Iterable<Map.Entry<String, JsonNode>>) node::fields) {
                leaves.addAll(jsonLeaves(field.getValue(), pointer + "/" + field.getKey().replace("~", "~0")
                        .replace("/", "~1")));
            }
        } else if (node.isArray()) {
            for (int i = 0; i < node.size(); i++) {
                leaves.addAll(jsonLeaves(node.get(i), pointer + "/" + i));
            }
        } else {
            leaves.add(pointer);
        }
        return leaves;
    }

    // the content with the value at the pointer replaced; the content as it was when the pointer finds nothing
    static String replaceJson(String content, String pointer, JsonNode value) {
        JsonNode json = parseJson(content);
        JsonPointer path = JsonPointer.compile(pointer);
        JsonNode parent = json.at(path.head());
        if (parent.isObject()) {
            ((ObjectNode) parent).set(path.last().getMatchingProperty(), value);
        } else if (parent.isArray()) {
            ((ArrayNode) parent).set(path.last().getMatchingIndex(), value);
        } else {
            return content;
        }
        return json.toString();
    }

    // lets the user edit the lines of a setting; null when cancelled
    protected static List<String> editLines(String title, String description, List<String> lines) {
        JTextArea textArea = new JTextArea(String.join("\n", lines), 12, 50);
        boolean[] approved = new boolean[1];
        SimpleDialog dialog = new SimpleDialog(title, description, null) {
            @Override
            protected Component buildContent() {
                return new JScrollPane(textArea);
            }

            @Override
            protected boolean handleOk() {
                approved[0] = true;
                return true;
            }
        };
        UISupport.showDialog(dialog);
        if (!approved[0]) {
            return null;
        }
        List<String> result = new ArrayList<>();
        for (String line : textArea.getText().split("\n")) {
            if (!line.isBlank()) {
                result.add(line);
            }
        }
        return result;
    }

    public SecurityTest getSecurityTest() {
        return securityTest;
    }

    @Override
    public TestStep getTestStep() {
        return testStep;
    }

    // the scan's assertions belong to the scan
    @Override
    public ModelItem getModelItem() {
        return this;
    }

    public AssertionStatus getStatus() {
        return status;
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
        return null;
    }

    @Override
    public String getDefaultAssertableContent() {
        return null;
    }

    @Override
    public String getAssertableMetadata() {
        return null;
    }

    @Override
    public TestAssertionRegistry.AssertableType getAssertableType() {
        return TestAssertionRegistry.AssertableType.RESPONSE;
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
        TestAssertion moved = assertions.moveAssertion(ix, offset);
        if (moved != assertion) {
            assertion.release();
        }
        return moved;
    }

    @Override
    public TestAssertion insertAssertion(TestAssertion assertion, int index) {
        return assertions.insertAssertion(assertion, index);
    }

    @Override
    public Interface getInterface() {
        return testStep instanceof AbstractTestRequestStep ? ((AbstractTestRequestStep) testStep).getInterface() : null;
    }

    @Override
    public List<? extends ModelItem> getChildren() {
        return Collections.unmodifiableList(assertions.getAssertionList());
    }

    @Override
    public void release() {
        assertions.release();
        super.release();
    }
}
