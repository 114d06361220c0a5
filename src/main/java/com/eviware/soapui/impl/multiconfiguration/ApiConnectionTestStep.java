package com.eviware.soapui.impl.multiconfiguration;

import com.eviware.soapui.config.AuthEntryTypeConfig;
import com.eviware.soapui.config.GrpcStepConfig;
import com.eviware.soapui.config.GrpcStepEnvironmentSpecConfig;
import com.eviware.soapui.config.GrpcStepEnvironmentSpecEntryConfig;
import com.eviware.soapui.config.KafkaPublishStepConfig;
import com.eviware.soapui.config.KafkaStepConfig;
import com.eviware.soapui.config.KafkaSubscribeCloseConditionTypeConfig;
import com.eviware.soapui.config.KafkaSubscribeStepConfig;
import com.eviware.soapui.config.PropertyConfig;
import com.eviware.soapui.config.RestRequestStepConfig;
import com.eviware.soapui.config.TestAssertionConfig;
import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.impl.AuthRepository.AuthEntries;
import com.eviware.soapui.impl.AuthRepository.AuthProfileHolder;
import com.eviware.soapui.impl.AuthRepository.RequestAuthorization;
import com.eviware.soapui.impl.grpc.submit.GrpcClientRequestTransport;
import com.eviware.soapui.impl.messagedrivenservice.BaseMessageDrivenOperation;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenChannel;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenService;
import com.eviware.soapui.impl.multiconfiguration.grpc.GrpcRequest;
import com.eviware.soapui.impl.multiconfiguration.grpc.GrpcResponse;
import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestRequest;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.support.CompressedMessageList;
import com.eviware.soapui.impl.support.CompressedValue;
import com.eviware.soapui.impl.wsdl.submit.transports.http.HttpResponse;
import com.eviware.soapui.impl.wsdl.support.CompressedStringSupport;
import com.eviware.soapui.impl.wsdl.support.assertions.AssertionsSupport;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.teststeps.TestRequest;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlMessageAssertion;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStepResult;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.TestAssertionRegistry;
import com.eviware.soapui.model.environment.EnvironmentUtils;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.iface.Response;
import com.eviware.soapui.model.iface.Submit;
import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.propertyexpansion.PropertyExpander;
import com.eviware.soapui.model.propertyexpansion.PropertyExpansion;
import com.eviware.soapui.model.testsuite.AssertedXPath;
import com.eviware.soapui.model.testsuite.AssertionError;
import com.eviware.soapui.model.testsuite.AssertionsListener;
import com.eviware.soapui.model.testsuite.ResponseAssertedMessageExchange;
import com.eviware.soapui.model.testsuite.TestAssertion;
import com.eviware.soapui.model.testsuite.TestCaseRunContext;
import com.eviware.soapui.model.testsuite.TestCaseRunner;
import com.eviware.soapui.model.testsuite.TestRunner;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.model.testsuite.TestStepResult;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.types.StringToStringsMap;
import com.eviware.soapui.ui.support.EndpointUtil;

import java.beans.PropertyChangeEvent;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import io.grpc.CallCredentials;
import io.grpc.Metadata;

import org.apache.kafka.clients.consumer.ConsumerConfig;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerConfig;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.apache.kafka.common.serialization.StringSerializer;

/**
 * The API Connection step (type "multiConfigureTestStep"): one connection of the kind its config holds as the active
 * step. Kafka publish sends the message to the channel's topic; Kafka subscribe reads the topic until its close
 * conditions are met and asserts each message received; gRPC sends a unary call of a gRPC method; REST sends a
 * request of a REST method. The step's assertions check the responses, per message for a subscription.
 */
public class ApiConnectionTestStep extends MultiConfigurationTestStep {

    public static final String KAFKA_PUBLISH = "kafkaPublishStep";
    public static final String KAFKA_SUBSCRIBE = "kafkaSubscribeStep";
    public static final String GRPC = "grpcStep";
    public static final String REST = "restRequestStep";
    public static final String RESPONSE_PROPERTY = ApiConnectionTestStep.class.getName() + "@response";
    private static final long POLL_MILLIS = 200;

    private final AssertionsSupport assertions;
    private final AssertionResultsSupport assertionResults;
    private final ApiConnectionTestRequest testRequest = new ApiConnectionTestRequest();
    private final List<CompressedValue> receivedMessages = new ArrayList<>();
    private CompressedMessageList grpcMessages;
    private GrpcRequest grpcRequest;
    private final AuthProfileHolder grpcAuthProfile = new GrpcStepAuthProfileHolder();

    public ApiConnectionTestStep(WsdlTestCase testCase, TestStepConfig config, boolean forLoadTest) {
        super(testCase, config, true, forLoadTest);
        GrpcStepConfig grpcConfig = multiConfigurationStepConfig.getGrpcStep();
        if (GRPC.equals(getActiveStep()) && grpcConfig != null) {
            if (grpcConfig.getMessages() == null) {
                grpcConfig.addNewMessages();
            }
            grpcMessages = new CompressedMessageList(getProject(), grpcConfig.getMessages());
            grpcRequest = new GrpcRequest(this, grpcConfig);
        }
        assertions = new AssertionsSupport(this, createAssertableConfig());
        assertionResults = new AssertionResultsSupport(this);
    }

    public String getActiveStep() {
        return multiConfigurationStepConfig.getActiveStep();
    }

    public MCProtocolType getProtocolType() {
        switch (getActiveStep()) {
            case KAFKA_PUBLISH:
            case KAFKA_SUBSCRIBE:
                return MCProtocolType.KAFKA;
            case GRPC:
                return MCProtocolType.GRPC;
            case REST:
                return MCProtocolType.REST;
            default:
                return MCProtocolType.UNKNOWN;
        }
    }

    @Override
    public String getProtocolName() {
        return getProtocolType().getDisplayableName();
    }

    public KafkaStepConfig getKafkaConfig() {
        return KAFKA_PUBLISH.equals(getActiveStep()) ? multiConfigurationStepConfig.getKafkaPublishStep()
                : multiConfigurationStepConfig.getKafkaSubscribeStep();
    }

    @Override
    public String getConfigEndpoint() {
        switch (getProtocolType()) {
            case KAFKA:
                return getKafkaConfig().getEndpoint();
            case GRPC:
                return multiConfigurationStepConfig.getGrpcStep().getEndpoint();
            case REST:
                return multiConfigurationStepConfig.getRestRequestStep().getRestRequest().getEndpoint();
            default:
                return null;
        }
    }

    @Override
    public void setConfigEndpoint(String endpoint) {
        String oldEndpoint = getConfigEndpoint();
        switch (getProtocolType()) {
            case KAFKA:
                getKafkaConfig().setEndpoint(endpoint);
                break;
            case GRPC:
                multiConfigurationStepConfig.getGrpcStep().setEndpoint(endpoint);
                break;
            case REST:
                multiConfigurationStepConfig.getRestRequestStep().getRestRequest().setEndpoint(endpoint);
                break;
            default:
                return;
        }
        notifyPropertyChanged("endpoint", oldEndpoint, endpoint);
    }

    // as a request's: the step's own endpoint, or its service's endpoint in the active environment
    @Override
    public String getEndpoint() {
        return EnvironmentUtils.getEndpoint(this, getConfigEndpoint());
    }

    @Override
    public void setEndpoint(String endpoint) {
        setConfigEndpoint(endpoint);
    }

    // the channel operation, gRPC method or REST method that the step was made from, if the project still holds it
    @Override
    public Operation getOperation() {
        switch (getProtocolType()) {
            case KAFKA:
                return findKafkaOperation();
            case GRPC:
                return grpcRequest == null ? null : grpcRequest.getOperation();
            case REST:
                return findRestMethod();
            default:
                return null;
        }
    }

    private BaseMessageDrivenOperation<?> findKafkaOperation() {
        KafkaStepConfig config = getKafkaConfig();
        for (Interface iface : getProject().getInterfaceList()) {
            if (iface instanceof MessageDrivenService) {
                for (MessageDrivenChannel channel : ((MessageDrivenService) iface).getOperationList()) {
                    for (BaseMessageDrivenOperation<?> operation : channel.getOperationList()) {
                        if (operation.getId().equals(config.getOperationId())) {
                            return operation;
                        }
                    }
                }
            }
        }
        return null;
    }

    public RestMethod findRestMethod() {
        RestRequestStepConfig config = multiConfigurationStepConfig.getRestRequestStep();
        Interface iface = getProject().getInterfaceByName(config.getService());
        if (iface instanceof AbstractRestService) {
            for (RestResource resource : ((AbstractRestService) iface).getAllOperations()) {
                if (resource.getFullPath(false).equals(config.getResourcePath())) {
                    for (RestMethod method : resource.getRestMethodList()) {
                        if (method.getName().equals(config.getMethodName())) {
                            return method;
                        }
                    }
                }
            }
        }
        return null;
    }

    // the Kafka topic of the step (its channel's name)
    public String getTopic() {
        return getKafkaConfig().getChannelName();
    }

    // the message a Kafka publish step sends, or the JSON request message of a gRPC step
    public String getRequestContent() {
        if (KAFKA_PUBLISH.equals(getActiveStep())) {
            return CompressedStringSupport.getString(multiConfigurationStepConfig.getKafkaPublishStep().getMessage());
        } else if (GRPC.equals(getActiveStep())) {
            return grpcMessages.isEmpty() ? "" : grpcMessages.get(0);
        } else if (REST.equals(getActiveStep())) {
            return multiConfigurationStepConfig.getRestRequestStep().getRestRequest().getRequest();
        }
        return null;
    }

    public void setRequestContent(String content) {
        if (KAFKA_PUBLISH.equals(getActiveStep())) {
            KafkaPublishStepConfig config = multiConfigurationStepConfig.getKafkaPublishStep();
            CompressedStringSupport.setString(config.getMessage() == null ? config.addNewMessage() : config.getMessage(),
                    content);
        } else if (GRPC.equals(getActiveStep())) {
            if (grpcMessages.isEmpty()) {
                grpcMessages.add(content);
            } else {
                grpcMessages.set(0, content);
            }
            grpcMessages.beforeSave();
        } else if (REST.equals(getActiveStep())) {
            multiConfigurationStepConfig.getRestRequestStep().getRestRequest().setRequest(content);
        }
    }

    // the messages of the last run: received by a subscription, or the response messages of a call
    public List<String> getReceivedMessages() {
        List<String> messages = new ArrayList<>();
        synchronized (receivedMessages) {
            for (CompressedValue value : receivedMessages) {
                messages.add(new String(value.getValue(), StandardCharsets.UTF_8));
            }
        }
        return messages;
    }

    public AssertionResultsSupport getAssertionResultsSupport() {
        return assertionResults;
    }

    public KafkaSubscribeStepConfig getKafkaSubscribeConfig() {
        return multiConfigurationStepConfig.getKafkaSubscribeStep();
    }

    @Override
    public TestStepResult run(TestCaseRunner testRunner, TestCaseRunContext context) {
        WsdlTestStepResult result = new WsdlTestStepResult(this);
        result.startTimer();
        synchronized (receivedMessages) {
            receivedMessages.clear();
        }
        assertionResults.clearAssertionResults();
        try {
            switch (getActiveStep()) {
                case KAFKA_PUBLISH:
                    publish(context, result);
                    break;
                case KAFKA_SUBSCRIBE:
                    subscribe(testRunner, context, result);
                    break;
                case GRPC:
                    callGrpc(context, result);
                    break;
                case REST:
                    sendRest(context, result);
                    break;
                default:
                    throw new IllegalStateException("Unknown connection [" + getActiveStep() + "]");
            }
            result.setStatus(getAssertionStatus() == AssertionStatus.FAILED ? TestStepResult.TestStepStatus.FAILED
                    : TestStepResult.TestStepStatus.OK);
            for (TestAssertion assertion : getAssertionList()) {
                if (assertion.getStatus() == AssertionStatus.FAILED && assertion.getErrors() != null) {
                    for (AssertionError error : assertion.getErrors()) {
                        result.addMessage("[" + assertion.getName() + "] " + error.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            result.setStatus(TestStepResult.TestStepStatus.FAILED);
            result.addMessage(e.toString());
            result.setError(e);
        }
        result.stopTimer();
        notifyPropertyChanged(RESPONSE_PROPERTY, null, getReceivedMessages());
        return result;
    }

    private Properties connectionProperties(KafkaStepConfig config, SubmitContext context) {
        Properties properties = new Properties();
        if (config.getConnectionProperties() != null) {
            for (PropertyConfig property : config.getConnectionProperties().getPropertyList()) {
                properties.setProperty(property.getName(), PropertyExpander.expandProperties(context, property.getValue()));
            }
        }
        return properties;
    }

    private String checkedKafkaEndpoint(SubmitContext context) throws Exception {
        String endpoint = PropertyExpander.expandProperties(context, getEndpoint());
        EndpointUtil.checkKafkaEndpoint(endpoint, getName());
        if (StringUtils.isNullOrEmpty(endpoint)) {
            throw new IllegalStateException(String.format(EndpointUtil.MISSING_ENDPOINT_MESSAGE, getName()));
        }
        return endpoint;
    }

    private void publish(SubmitContext context, WsdlTestStepResult result) throws Exception {
        KafkaPublishStepConfig config = multiConfigurationStepConfig.getKafkaPublishStep();
        Properties properties = connectionProperties(config, context);
        properties.setProperty(ProducerConfig.BOOTSTRAP_SERVERS_CONFIG, checkedKafkaEndpoint(context));
        try (KafkaProducer<String, String> producer = new KafkaProducer<>(properties, new StringSerializer(),
                new StringSerializer())) {
            String message = PropertyExpander.expandProperties(context, getRequestContent());
            producer.send(new ProducerRecord<>(getTopic(), message)).get(30, TimeUnit.SECONDS);
            result.addMessage("Published to [" + getTopic() + "]: " + message);
        }
    }

    /**
     * Reads the topic until the close conditions are met: the idle time (seconds without a message), the number of
     * messages received and the run time (seconds), any or all of them; a condition of 0 or less is not set.
     */
    private void subscribe(TestCaseRunner testRunner, SubmitContext context, WsdlTestStepResult result)
            throws Exception {
        KafkaSubscribeStepConfig config = getKafkaSubscribeConfig();
        Properties properties = connectionProperties(config, context);
        properties.setProperty(ConsumerConfig.BOOTSTRAP_SERVERS_CONFIG, checkedKafkaEndpoint(context));
        properties.putIfAbsent(ConsumerConfig.GROUP_ID_CONFIG, "soapui-" + UUID.randomUUID());
        properties.setProperty(ConsumerConfig.AUTO_OFFSET_RESET_CONFIG,
                config.getIgnoreMessagesBeforeConnect() ? "latest" : "earliest");
        boolean all = config.getCloseConditionType() == KafkaSubscribeCloseConditionTypeConfig.ALL_CONDITIONS;
        long start = System.currentTimeMillis();
        long lastMessage = start;
        int count = 0;
        try (KafkaConsumer<String, String> consumer = new KafkaConsumer<>(properties, new StringDeserializer(),
                new StringDeserializer())) {
            consumer.subscribe(Collections.singletonList(getTopic()));
            boolean closed = false;
            while (!closed && (testRunner == null || testRunner.getStatus() != TestRunner.Status.CANCELED)) {
                for (ConsumerRecord<String, String> record : consumer.poll(Duration.ofMillis(POLL_MILLIS))) {
                    if (config.getMaxMessagesReceived() > 0 && count >= config.getMaxMessagesReceived()) {
                        break;
                    }
                    count++;
                    lastMessage = System.currentTimeMillis();
                    received(record.value(), context);
                }
                long now = System.currentTimeMillis();
                closed = closes(all, new int[]{config.getMaxIdleTime(), config.getMaxMessagesReceived(), config.getMaxRunTime()},
                        new boolean[]{now - lastMessage >= config.getMaxIdleTime() * 1000L,
                                count >= config.getMaxMessagesReceived(), now - start >= config.getMaxRunTime() * 1000L});
            }
        }
        result.addMessage(count + " message(s) received from [" + getTopic() + "]");
    }

    // whether the conditions met close the subscription: any set one, or all set ones (a limit of 0 or less is unset)
    private static boolean closes(boolean all, int[] limits, boolean[] met) {
        boolean anySet = false;
        for (int i = 0; i < limits.length; i++) {
            if (limits[i] > 0) {
                anySet = true;
                if (met[i] && !all) {
                    return true;
                } else if (!met[i] && all) {
                    return false;
                }
            }
        }
        return all && anySet;
    }

    // keeps the message and asserts it; the assertion results of all messages are kept per assertion
    private void received(String message, SubmitContext context) {
        synchronized (receivedMessages) {
            receivedMessages.add(new CompressedValue(message == null ? new byte[0]
                    : message.getBytes(StandardCharsets.UTF_8)));
        }
        MessageExchange exchange = new MessageExchange(getEndpoint(), getRequestContent(), message);
        for (int i = 0; i < assertions.getAssertionCount(); i++) {
            WsdlMessageAssertion assertion = assertions.getAssertionAt(i);
            if (!assertion.isDisabled()) {
                assertion.assertResponse(exchange, context, assertionResults);
            }
        }
    }

    private void callGrpc(SubmitContext context, WsdlTestStepResult result) throws Exception {
        if (grpcRequest == null) {
            throw new IllegalStateException("The step [" + getName() + "] has no gRPC request");
        }
        EndpointUtil.checkGrpcEndpoint(grpcRequest, PropertyExpander.expandProperties(context, getEndpoint()));
        grpcMessages.beforeSave();
        CallCredentials credentials = createCallCredentials(context);
        if (credentials != null) {
            context.setProperty(GrpcClientRequestTransport.GRPC_CALL_CREDENTIAL, credentials);
        }
        Submit submit = grpcRequest.submit(context, false);
        if (submit.getStatus() != Submit.Status.FINISHED || submit.getResponse() == null) {
            throw submit.getError() != null ? submit.getError()
                    : new IllegalStateException("The gRPC call of [" + getName() + "] got no response");
        }
        GrpcResponse response = (GrpcResponse) submit.getResponse();
        result.setTimeTaken(response.getTimeTaken());
        for (String message : response.getResponseMessages()) {
            received(message, context);
        }
        result.addMessage(response.getResponseMessages().size() + " response message(s)");
    }

    /**
     * The credentials of the call's auth profile (the step's own, else that of its service's endpoint): a Basic
     * profile's user name and password, or an OAuth 2 profile's access token, as the "authorization" metadata of the
     * call; null for none.
     */
    private CallCredentials createCallCredentials(SubmitContext context) {
        String profileName = RequestAuthorization.getProfileName(grpcRequest);
        AuthEntries.BaseAuthEntry entry = profileName == null ? null : getProject().getAuthRepository().getEntry(profileName);
        String authorization;
        if (entry instanceof AuthEntries.BasicAuthEntry basic) {
            String credentials = PropertyExpander.expandProperties(context, this, basic.getUsername()) + ":"
                    + PropertyExpander.expandProperties(context, this, basic.getPassword());
            authorization = "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8));
        } else if (entry instanceof AuthEntries.OAuth20AuthEntry oAuth && StringUtils.hasContent(oAuth.getAccessToken())) {
            authorization = "Bearer " + PropertyExpander.expandProperties(context, this, oAuth.getAccessToken());
        } else {
            return null;
        }
        return new CallCredentials() {
            @Override
            public void applyRequestMetadata(RequestInfo requestInfo, Executor executor, MetadataApplier applier) {
                Metadata headers = new Metadata();
                headers.put(Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER), authorization);
                applier.apply(headers);
            }
        };
    }

    private void sendRest(SubmitContext context, WsdlTestStepResult result) throws Exception {
        RestMethod method = findRestMethod();
        if (method == null) {
            throw new IllegalStateException("The REST method of [" + getName() + "] is not found in the project");
        }
        RestRequest request = new RestRequest(method, multiConfigurationStepConfig.getRestRequestStep().getRestRequest());
        try {
            EndpointUtil.checkEndpoint(request, PropertyExpander.expandProperties(context, request.getEndpoint()));
            Submit submit = request.submit(context, false);
            HttpResponse response = (HttpResponse) submit.getResponse();
            if (response == null) {
                throw submit.getError() != null ? submit.getError()
                        : new IllegalStateException("The request of [" + getName() + "] got no response");
            }
            result.setTimeTaken(response.getTimeTaken());
            received(response.getContentAsString(), context);
            result.addMessage("Status code " + response.getStatusCode());
        } finally {
            request.release();
        }
    }

    private AssertionsSupport.AssertableConfig createAssertableConfig() {
        List<TestAssertionConfig> none = new ArrayList<>();
        return new AssertionsSupport.AssertableConfig() {
            private List<TestAssertionConfig> list() {
                switch (getActiveStep()) {
                    case KAFKA_SUBSCRIBE:
                        return multiConfigurationStepConfig.getKafkaSubscribeStep().getAssertionList();
                    case GRPC:
                        return multiConfigurationStepConfig.getGrpcStep().getAssertionList();
                    case REST:
                        return multiConfigurationStepConfig.getRestRequestStep().getAssertionList();
                    default:
                        return none;
                }
            }

            @Override
            public List<TestAssertionConfig> getAssertionList() {
                return list();
            }

            @Override
            public TestAssertionConfig addNewAssertion() {
                list().add(TestAssertionConfig.Factory.newInstance());
                return list().get(list().size() - 1);
            }

            @Override
            public TestAssertionConfig insertNewAssertion(int index) {
                list().add(index, TestAssertionConfig.Factory.newInstance());
                return list().get(index);
            }

            @Override
            public void removeAssertion(int index) {
                list().remove(index);
            }
        };
    }

    @Override
    public void beforeSave() {
        if (grpcMessages != null) {
            grpcMessages.beforeSave();
        }
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
    }

    // a gRPC step's own auth profile, chosen in its editor
    @Override
    public AuthProfileHolder getAuthProfileHolder() {
        return grpcRequest == null ? null : grpcAuthProfile;
    }

    /**
     * The auth profile of a gRPC step, kept per environment ("No Environment" included) in the entries of its
     * environment spec; none chosen is "Inherit From Parent", which leads to the profile of the service's endpoint.
     */
    private class GrpcStepAuthProfileHolder implements AuthProfileHolder {

        private GrpcStepEnvironmentSpecEntryConfig getEntry(boolean create) {
            GrpcStepConfig config = multiConfigurationStepConfig.getGrpcStep();
            String environmentId = EnvironmentUtils.getActiveEnvironmentId(ApiConnectionTestStep.this);
            GrpcStepEnvironmentSpecConfig environmentSpec = config.getEnvironmentSpec();
            for (GrpcStepEnvironmentSpecEntryConfig entry : environmentSpec == null
                    ? new GrpcStepEnvironmentSpecEntryConfig[0] : environmentSpec.getEntryArray()) {
                if (environmentId.equals(entry.getEnvironmentId())) {
                    return entry;
                }
            }
            if (!create) {
                return null;
            }
            GrpcStepEnvironmentSpecEntryConfig entry = (environmentSpec == null ? config.addNewEnvironmentSpec()
                    : environmentSpec).addNewEntry();
            entry.setEnvironmentId(environmentId);
            return entry;
        }

        @Override
        public String getAuthProfile() {
            GrpcStepEnvironmentSpecEntryConfig entry = getEntry(false);
            return entry != null && StringUtils.hasContent(entry.getAuthProfile()) ? entry.getAuthProfile()
                    : AuthEntryTypeConfig.INHERIT_FROM_PARENT.toString();
        }

        @Override
        public void setAuthProfile(String authProfile) {
            getEntry(true).setAuthProfile(authProfile);
        }

        @Override
        public boolean areBuiltInProfilesSupported() {
            return false;
        }

        @Override
        public void release() {
        }
    }

    @Override
    public PropertyExpansion[] getPropertyExpansions() {
        return new PropertyExpansion[0];
    }

    @Override
    public TestRequest getTestRequest() {
        return testRequest;
    }

    @Override
    public Interface getInterface() {
        Operation operation = getOperation();
        return operation == null ? null : operation.getInterface();
    }

    // assertable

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
        List<String> messages = getReceivedMessages();
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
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
        return assertions.moveAssertion(ix, offset);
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
    public void release() {
        assertionResults.release();
        assertions.release();
        super.release();
    }

    // one message received, as the exchange its assertions check
    public static class MessageExchange implements ResponseAssertedMessageExchange {
        private final String endpoint;
        private final String requestContent;
        private final String responseContent;

        public MessageExchange(String endpoint, String requestContent, String responseContent) {
            this.endpoint = endpoint;
            this.requestContent = requestContent;
            this.responseContent = responseContent;
        }

        @Override
        public AssertedXPath[] getAssertedXPathsForResponse() {
            return new AssertedXPath[0];
        }

        @Override
        public String getEndpoint() {
            return endpoint;
        }

        @Override
        public String getRequestContent() {
            return requestContent;
        }

        @Override
        public String getResponseContent() {
            return responseContent;
        }

        @Override
        public StringToStringsMap getRequestHeaders() {
            return new StringToStringsMap();
        }

        @Override
        public StringToStringsMap getResponseHeaders() {
            return new StringToStringsMap();
        }

        // a message of a channel or a call's answer: no HTTP response
        @Override
        public Response getResponse() {
            return null;
        }
    }

    // the step's connection as a request: what it sends and what it got
    private class ApiConnectionTestRequest extends AbstractMultiConfigurationTestRequest {

        ApiConnectionTestRequest() {
            super(ApiConnectionTestStep.this);
        }

        @Override
        public Response getResponse() {
            return null;
        }

        @Override
        public String getRequestContent() {
            return ApiConnectionTestStep.this.getRequestContent();
        }

        @Override
        public String getEndpoint() {
            return ApiConnectionTestStep.this.getEndpoint();
        }

        @Override
        public void setEndpoint(String endpoint) {
            ApiConnectionTestStep.this.setEndpoint(endpoint);
        }

        @Override
        public Submit submit(SubmitContext submitContext, boolean async) throws SubmitException {
            throw new SubmitException("The API Connection step [" + getName() + "] is run as a test step");
        }

        @Override
        public String getAssertableMetadata() {
            return null;
        }

        @Override
        public TestAssertion insertAssertion(TestAssertion assertion, int index) {
            return ApiConnectionTestStep.this.insertAssertion(assertion, index);
        }
    }
}
