package com.eviware.soapui.impl.multiconfiguration;

import com.eviware.soapui.config.GrpcStepConfig;
import com.eviware.soapui.config.KafkaPublishStepConfig;
import com.eviware.soapui.config.KafkaStepConfig;
import com.eviware.soapui.config.KafkaSubscribeCloseConditionTypeConfig;
import com.eviware.soapui.config.KafkaSubscribeStepConfig;
import com.eviware.soapui.config.MultiConfigurationStepConfig;
import com.eviware.soapui.config.RestRequestStepConfig;
import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.impl.grpc.GrpcMethod;
import com.eviware.soapui.impl.grpc.GrpcOperation;
import com.eviware.soapui.impl.grpc.GrpcService;
import com.eviware.soapui.impl.grpc.support.GrpcInterfaceDefinition;
import com.eviware.soapui.impl.grpc.utils.ProtobufExampleBuilder;
import com.eviware.soapui.impl.messagedrivenservice.BaseMessageDrivenOperation;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenChannel;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenPublishOperation;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenService;
import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.support.CompressedStringSupport;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStep;
import com.eviware.soapui.impl.wsdl.teststeps.registry.WsdlTestStepFactory;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.ui.readydialog.support.AddTestRequestDialog;
import com.eviware.soapui.ui.readydialog.support.AddTestRequestDialogFactory;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.Logging;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the API Connection steps (type "multiConfigureTestStep"). A new one asks for the kind of connection (Kafka
 * publish or subscribe, REST, gRPC) and then for the channel operation, REST method or gRPC method in the project.
 */
public class ApiConnectionStepFactory extends WsdlTestStepFactory {

    public static final String API_CONNECTION_TYPE = "multiConfigureTestStep";
    public static final String KAFKA_PUBLISH = "Kafka Publish";
    public static final String KAFKA_SUBSCRIBE = "Kafka Subscribe";

    public ApiConnectionStepFactory() {
        super(API_CONNECTION_TYPE, "API Connection", "Publishes to or subscribes to Kafka, or calls a REST or gRPC API",
                "/api_connection_step.svg");
    }

    @Override
    public WsdlTestStep buildTestStep(WsdlTestCase testCase, TestStepConfig config, boolean forLoadTest) {
        if (!(config.getConfig() instanceof MultiConfigurationStepConfig)) {
            config.getConfig().changeType(MultiConfigurationStepConfig.type);
        }
        return new ApiConnectionTestStep(testCase, config, forLoadTest);
    }

    @Override
    public TestStepConfig createNewTestStep(WsdlTestCase testCase, String name) {
        WsdlProject project = testCase.getTestSuite().getProject();
        List<String> kinds = getKinds(project);
        Object kind = UISupport.prompt("Select the kind of API connection", "New API Connection", kinds.toArray());
        if (kind == null) {
            return null;
        }
        AddTestRequestDialogFactory dialogs = ApplicationEnvironment.getAddTestRequestDialogFactory();
        AddTestRequestDialog dialog;
        if (KAFKA_PUBLISH.equals(kind) || KAFKA_SUBSCRIBE.equals(kind)) {
            dialog = dialogs.createMessageDrivenOperationDialog("Select Kafka Operation",
                    "Select the channel operation to " + (KAFKA_PUBLISH.equals(kind) ? "publish to" : "subscribe to"),
                    project, findKafkaOperations(project, KAFKA_PUBLISH.equals(kind)).get(0));
        } else if (MCProtocolType.GRPC.getDisplayableName().equals(kind)) {
            dialog = dialogs.createGrpcMethodDialog("Select gRPC Method", "Select the gRPC method to call", project,
                    findGrpcMethods(project).get(0));
        } else {
            dialog = dialogs.createMCRestTestMethodDialog("Select REST Method", "Select the REST method to call", project);
        }
        dialog.setVisible(true);
        Object selection = dialog.getSelection();
        if (selection instanceof BaseMessageDrivenOperation) {
            return createConfig((BaseMessageDrivenOperation<?>) selection, name);
        } else if (selection instanceof GrpcMethod) {
            return createConfig((GrpcMethod) selection, name);
        } else if (selection instanceof GrpcOperation) {
            // the dialog also offers a method's unary call, the row under it
            return createConfig(((GrpcOperation) selection).getParent(), name);
        } else if (selection instanceof RestMethod) {
            return createConfig((RestMethod) selection, name);
        }
        return null;
    }

    @Override
    public boolean canCreate() {
        return true;
    }

    @Override
    public boolean canAddTestStepToTestCase(WsdlTestCase testCase) {
        if (getKinds(testCase.getTestSuite().getProject()).isEmpty()) {
            UISupport.showErrorMessage("Missing Kafka operations, REST methods or gRPC methods in project");
            return false;
        }
        return true;
    }

    private static List<String> getKinds(WsdlProject project) {
        List<String> kinds = new ArrayList<>();
        if (!findKafkaOperations(project, true).isEmpty()) {
            kinds.add(KAFKA_PUBLISH);
        }
        if (!findKafkaOperations(project, false).isEmpty()) {
            kinds.add(KAFKA_SUBSCRIBE);
        }
        if (!findRestMethods(project).isEmpty()) {
            kinds.add(MCProtocolType.REST.getDisplayableName());
        }
        if (!findGrpcMethods(project).isEmpty()) {
            kinds.add(MCProtocolType.GRPC.getDisplayableName());
        }
        return kinds;
    }

    private static List<BaseMessageDrivenOperation<?>> findKafkaOperations(WsdlProject project, boolean publish) {
        List<BaseMessageDrivenOperation<?>> operations = new ArrayList<>();
        for (Interface iface : project.getInterfaceList()) {
            if (iface instanceof MessageDrivenService) {
                for (MessageDrivenChannel channel : ((MessageDrivenService) iface).getOperationList()) {
                    for (BaseMessageDrivenOperation<?> operation : channel.getOperationList()) {
                        if (operation instanceof MessageDrivenPublishOperation == publish) {
                            operations.add(operation);
                        }
                    }
                }
            }
        }
        return operations;
    }

    // the unary gRPC methods: streaming ones stay unsupported, as the gRPC client has them
    private static List<GrpcMethod> findGrpcMethods(WsdlProject project) {
        List<GrpcMethod> methods = new ArrayList<>();
        for (Interface iface : project.getInterfaceList()) {
            if (iface instanceof GrpcService) {
                for (GrpcMethod method : ((GrpcService) iface).getOperationList()) {
                    if (!method.isStreamInput() && !method.isStreamOutput() && method.getOperationList().size() > 0) {
                        methods.add(method);
                    }
                }
            }
        }
        return methods;
    }

    private static List<RestMethod> findRestMethods(WsdlProject project) {
        List<RestMethod> methods = new ArrayList<>();
        for (Interface iface : project.getInterfaceList()) {
            if (iface instanceof AbstractRestService) {
                for (RestResource resource : ((AbstractRestService) iface).getAllOperations()) {
                    methods.addAll(resource.getRestMethodList());
                }
            }
        }
        return methods;
    }

    private static TestStepConfig createTestStepConfig(MultiConfigurationStepConfig stepConfig, String name) {
        TestStepConfig testStep = TestStepConfig.Factory.newInstance();
        testStep.setType(API_CONNECTION_TYPE);
        testStep.setName(name);
        testStep.setConfig(stepConfig);
        return testStep;
    }

    private static String firstEndpoint(Interface iface) {
        String[] endpoints = iface.getEndpoints();
        return endpoints.length > 0 ? endpoints[0] : "";
    }

    // a Kafka step on the operation's channel, sent to its service's first endpoint (the bootstrap servers)
    public static TestStepConfig createConfig(BaseMessageDrivenOperation<?> operation, String name) {
        MultiConfigurationStepConfig stepConfig = MultiConfigurationStepConfig.Factory.newInstance();
        KafkaStepConfig kafkaConfig;
        if (operation instanceof MessageDrivenPublishOperation) {
            stepConfig.setActiveStep(ApiConnectionTestStep.KAFKA_PUBLISH);
            KafkaPublishStepConfig publishConfig = stepConfig.addNewKafkaPublishStep();
            CompressedStringSupport.setString(publishConfig.addNewMessage(), "");
            publishConfig.addNewParameters();
            kafkaConfig = publishConfig;
        } else {
            stepConfig.setActiveStep(ApiConnectionTestStep.KAFKA_SUBSCRIBE);
            KafkaSubscribeStepConfig subscribeConfig = stepConfig.addNewKafkaSubscribeStep();
            subscribeConfig.setCloseConditionType(KafkaSubscribeCloseConditionTypeConfig.ANY_CONDITION);
            subscribeConfig.setMaxIdleTime(60);
            subscribeConfig.setMaxMessagesReceived(ConnectionSettingTools.DEFAULT_MAX_MESSAGES_RECEIVED);
            subscribeConfig.setMaxRunTime(60);
            subscribeConfig.setIgnoreMessagesBeforeConnect(false);
            kafkaConfig = subscribeConfig;
        }
        MessageDrivenChannel channel = operation.getChannel();
        kafkaConfig.setOperationId(operation.getId());
        kafkaConfig.setOperationName(operation.getName());
        kafkaConfig.setChannelName(channel.getChannelName());
        kafkaConfig.setServiceName(channel.getInterface().getName());
        kafkaConfig.setEndpoint(firstEndpoint(channel.getInterface()));
        kafkaConfig.addNewConnectionProperties();
        return createTestStepConfig(stepConfig, name);
    }

    // a gRPC step calling the method, its request message an example built from the method's input type
    public static TestStepConfig createConfig(GrpcMethod method, String name) {
        MultiConfigurationStepConfig stepConfig = MultiConfigurationStepConfig.Factory.newInstance();
        stepConfig.setActiveStep(ApiConnectionTestStep.GRPC);
        GrpcStepConfig grpcConfig = stepConfig.addNewGrpcStep();
        grpcConfig.setOperationId(method.getId());
        grpcConfig.setEndpoint(firstEndpoint(method.getInterface()));
        grpcConfig.setAddDefaultValuesToResponse(true);
        String example = "{}";
        try {
            GrpcInterfaceDefinition definition = method.getService().getDefinitionContext()
                    .getInterfaceDefinition();
            example = ProtobufExampleBuilder.buildInputExample(definition.getServiceDescriptor()
                    .getMethodDescriptor(method.getName()));
        } catch (Exception e) {
            Logging.logError(e, "Could not build an example request of [" + method.getName() + "]");
        }
        CompressedStringSupport.setString(grpcConfig.addNewMessages().addNewMessage(), example);
        return createTestStepConfig(stepConfig, name);
    }

    // a REST step with a new request of the method, sent to its service's first endpoint
    public static TestStepConfig createConfig(RestMethod method, String name) {
        MultiConfigurationStepConfig stepConfig = MultiConfigurationStepConfig.Factory.newInstance();
        stepConfig.setActiveStep(ApiConnectionTestStep.REST);
        RestRequestStepConfig restConfig = stepConfig.addNewRestRequestStep();
        restConfig.setService(method.getInterface().getName());
        restConfig.setResourcePath(method.getResource().getFullPath(false));
        restConfig.setMethodName(method.getName());
        restConfig.addNewRestRequest().setEndpoint(firstEndpoint(method.getInterface()));
        restConfig.getRestRequest().setName(name);
        return createTestStepConfig(stepConfig, name);
    }
}
