package com.eviware.soapui.impl.multiconfiguration;

import com.eviware.soapui.config.AuthEntryTypeConfig;
import com.eviware.soapui.config.ServiceConfig;
import com.eviware.soapui.impl.AuthRepository.AuthEntries;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.actions.ApiDefinitionImporter;
import com.eviware.soapui.impl.grpc.GrpcMethod;
import com.eviware.soapui.impl.grpc.GrpcService;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenChannel;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenPublishOperation;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenService;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.testcase.TestCaseRunTest;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCaseRunner;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlMessageAssertion;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStepResult;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.TestAssertionRegistry;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.model.testsuite.TestStepResult;
import com.eviware.soapui.model.environment.EnvironmentUtils;
import com.eviware.soapui.support.DialogAnswerer;
import com.eviware.soapui.support.KafkaBroker;
import com.eviware.soapui.support.ShopHosts;
import com.eviware.soapui.support.action.SoapUIAction;
import com.eviware.soapui.support.types.StringToObjectMap;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.Registries;
import com.welvitro.soapui.ui.components.textfield.TextField;

import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static com.eviware.soapui.support.StepTestSupport.addStep;
import static com.eviware.soapui.support.StepTestSupport.editorOf;
import static com.eviware.soapui.support.StepTestSupport.find;
import static com.eviware.soapui.support.StepTestSupport.onEdt;
import static com.eviware.soapui.support.StepTestSupport.startWithProject;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class ApiConnectionTestStepTest {

    @TempDir
    static Path dir;
    static KafkaBroker kafka;
    static Server grpcServer;
    static WsdlProject project;
    static MessageDrivenChannel orders;
    static GrpcMethod count;
    static final AtomicReference<String> authorization = new AtomicReference<>();

    @BeforeAll
    static void start() throws Exception {
        kafka = KafkaBroker.start(dir);
        grpcServer = startGrpcServer();
        TestAssertionRegistry.getInstance().addAssertion(new TestCaseRunTest.ContainsNameAssertion.Factory());
        Files.writeString(dir.resolve("stock.proto"), ShopHosts.PROTO);
        Files.writeString(dir.resolve("orders.json"), ShopHosts.ASYNC_API);
        project = startWithProject(dir);
        onEdt(() -> {
            GrpcService stock = (GrpcService) new ApiDefinitionImporter(project).importDefinition(dir.resolve("stock.proto").toString(), false).get(0);
            stock.addEndpoint("127.0.0.1:" + grpcServer.getPort());
            count = stock.getOperationList().get(0);
            MessageDrivenService service = (MessageDrivenService) new ApiDefinitionImporter(project)
                    .importDefinition(dir.resolve("orders.json").toString(), false).get(0);
            service.addEndpoint(kafka.getBootstrapServers());
            orders = service.getOperationList().get(0);
            return null;
        });
    }

    // the server of shop.Stock keeps the authorization header of each call
    private static Server startGrpcServer() throws Exception {
        return ShopHosts.startGrpc(0, new ServerInterceptor() {
            @Override
            public <Q, R> ServerCall.Listener<Q> interceptCall(ServerCall<Q, R> call, Metadata headers,
                                                              ServerCallHandler<Q, R> next) {
                authorization.set(headers.get(Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER)));
                return next.startCall(call, headers);
            }
        });
    }

    @AfterAll
    static void stop() {
        grpcServer.shutdownNow();
        kafka.close();
    }

    @Test
    public void publishedMessageIsReceivedAndAssertedByTheSubscribeStepAndBothSurviveReopening() throws Exception {
        WsdlTestCase testCase = onEdt(() -> project.getTestSuiteAt(0).addNewTestCase("Kafka"));
        ApiConnectionTestStep publish = (ApiConnectionTestStep) addStep(testCase, "multiConfigureTestStep",
                ApiConnectionStepFactory.KAFKA_PUBLISH, operation(true));
        publish.setRequestContent("2 bolts for ${#Project#customer}");
        project.addProperty("customer");
        project.setPropertyValue("customer", "Ann");
        ApiConnectionTestStep subscribe = (ApiConnectionTestStep) addStep(testCase, "multiConfigureTestStep",
                ApiConnectionStepFactory.KAFKA_SUBSCRIBE, operation(false));
        // the close conditions typed in the open editor: Idle Time, Messages Received, Run Time
        JComponent editor = editorOf(subscribe);
        SwingUtilities.invokeAndWait(() -> {
            List<TextField> conditions = new ArrayList<>();
            find(editor, TextField.class, field -> !conditions.add(field));
            conditions.get(1).setText("1");
            conditions.get(2).setText("30");
        });
        WsdlMessageAssertion assertion = (WsdlMessageAssertion) subscribe.addAssertion("Contains Name");
        assertion.setName("bolts");

        WsdlTestCaseRunner runner = new WsdlTestCaseRunner(testCase, new StringToObjectMap());
        runner.run();

        for (TestStepResult result : runner.getResults()) {
            assertEquals(TestStepResult.TestStepStatus.OK, result.getStatus(),
                    String.join("\n", ((WsdlTestStepResult) result).getMessages()));
        }
        assertEquals(List.of("2 bolts for Ann"), subscribe.getReceivedMessages());
        MultipleMessagesAssertionResult assertionResult = subscribe.getAssertionResultsSupport()
                .getAssertionResult(assertion.getId());
        assertEquals(1, assertionResult.getPassedMessagesCount());

        project.save();
        WsdlProject reopened = new WsdlProject(project.getPath(), (WorkspaceImpl) ApplicationEnvironment.getWorkspace(), null);
        WsdlTestCase reopenedCase = reopened.getTestSuiteAt(0).getTestCaseByName("Kafka");
        assertEquals("2 bolts for ${#Project#customer}", ((ApiConnectionTestStep) reopenedCase.getTestStepAt(0)).getRequestContent());
        ApiConnectionTestStep reopenedSubscribe = (ApiConnectionTestStep) reopenedCase.getTestStepAt(1);
        assertEquals("orders", reopenedSubscribe.getTopic());
        assertEquals(1, reopenedSubscribe.getKafkaSubscribeConfig().getMaxMessagesReceived());
        assertEquals(1, reopenedSubscribe.getAssertionCount());
    }

    @Test
    public void grpcStepSendsAUnaryCallFromItsExampleRequestWithTheCredentialsOfTheAuthProfile() throws Exception {
        WsdlTestCase testCase = onEdt(() -> project.getTestSuiteAt(0).addNewTestCase("gRPC"));
        AuthEntries.BasicAuthEntry profile = (AuthEntries.BasicAuthEntry) project.getAuthRepository()
                .createEntry(AuthEntryTypeConfig.BASIC, "Stock keeper");
        profile.setUsername("ann");
        profile.setPassword("${#Project#password}");
        project.addProperty("password");
        project.setPropertyValue("password", "secret");
        EnvironmentUtils.setDefaultEndpointAuthProfile(count.getInterface(), "Stock keeper");
        // picked by the method's unary call, the row under it in the dialog
        ApiConnectionTestStep step = (ApiConnectionTestStep) addStep(testCase, "multiConfigureTestStep",
                MCProtocolType.GRPC.getDisplayableName(), count.getOperationAt(0));
        assertTrue(step.getRequestContent().contains("\"name\""), step.getRequestContent());
        step.setRequestContent("{\"name\": \"washers\"}");

        WsdlTestCaseRunner runner = new WsdlTestCaseRunner(testCase, new StringToObjectMap());
        WsdlTestStepResult result = (WsdlTestStepResult) step.run(runner, runner.getRunContext());

        assertEquals(TestStepResult.TestStepStatus.OK, result.getStatus(), String.join("\n", result.getMessages()));
        assertTrue(step.getReceivedMessages().get(0).replaceAll("\\s", "").contains("\"count\":7"),
                step.getReceivedMessages().toString());
        assertEquals("Basic " + Base64.getEncoder().encodeToString("ann:secret".getBytes()), authorization.get());

        // the step's own profile, picked in its editor, goes before the endpoint's
        AuthEntries.OAuth20AuthEntry token = (AuthEntries.OAuth20AuthEntry) project.getAuthRepository()
                .createEntry(AuthEntryTypeConfig.O_AUTH_2_0, "Shop token");
        token.setAccessToken("t0k3n");
        JComponent editor = editorOf(step);
        List<Object> offered = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            JComboBox<?> picker = find(editor, JComboBox.class, box -> "AuthorizationComboBox".equals(box.getName()));
            for (int i = 0; i < picker.getItemCount(); i++) {
                offered.add(picker.getItemAt(i));
            }
            picker.setSelectedItem("Shop token");
        });
        assertTrue(offered.contains("Shop token") && offered.contains("Create authorization profile"), offered.toString());
        result = (WsdlTestStepResult) step.run(runner, runner.getRunContext());
        assertEquals(TestStepResult.TestStepStatus.OK, result.getStatus(), String.join("\n", result.getMessages()));
        assertEquals("Bearer t0k3n", authorization.get());

        // with an environment active the step calls that environment's endpoint for the service
        ServiceConfig stagingService = ServiceConfig.Factory.newInstance();
        stagingService.setName(count.getInterface().getName());
        stagingService.setType(ServiceConfig.Type.G_RPC);
        stagingService.addNewEndpoint().setStringValue("127.0.0.1:1");
        project.addNewEnvironment("Staging").setService(stagingService);
        project.setActiveEnvironment(project.getEnvironmentByName("Staging"));
        try {
            result = (WsdlTestStepResult) step.run(runner, runner.getRunContext());
        } finally {
            project.setActiveEnvironment(null);
        }
        assertEquals(TestStepResult.TestStepStatus.FAILED, result.getStatus());
        assertTrue(String.valueOf(result.getError()).contains("UNAVAILABLE"), String.valueOf(result.getError()));
    }

    // the example request of a message that holds a map of itself stops where the message repeats
    @Test
    public void grpcStepOfAMessageHoldingAMapOfItselfGetsAnExampleRequest() throws Exception {
        Files.writeString(dir.resolve("tree.proto"), "syntax = \"proto3\"; package tree;"
                + " message Node { string name = 1; map<string, Node> children = 2; }"
                + " service Trees { rpc Grow (Node) returns (Node); }");
        GrpcMethod grow = onEdt(() -> ((GrpcService) new ApiDefinitionImporter(project)
                .importDefinition(dir.resolve("tree.proto").toString(), false).get(0)).getOperationList().get(0));
        WsdlTestCase testCase = onEdt(() -> project.getTestSuiteAt(0).addNewTestCase("Tree"));
        ApiConnectionTestStep step = (ApiConnectionTestStep) addStep(testCase, "multiConfigureTestStep",
                MCProtocolType.GRPC.getDisplayableName(), grow.getOperationAt(0));
        assertTrue(step.getRequestContent().replaceAll("\\s", "")
                .contains("\"children\":{\"string\":{\"name\":\"string\",\"children\":{}}}"), step.getRequestContent());
    }

    // the Delete of each service's menu, answered Yes twice, takes the steps that use it along; the test case's open
    // editor lists the remaining steps at once, so that it never paints a removed one
    @Test
    public void deletingAServiceRemovesTheStepsThatUseItAlsoFromTheSavedProject() throws Exception {
        WsdlTestCase testCase = onEdt(() -> project.getTestSuiteAt(0).addNewTestCase("Deleted"));
        List<Interface> services = onEdt(() -> {
            List<Interface> imported = new ArrayList<>(new ApiDefinitionImporter(project)
                    .importDefinition(dir.resolve("stock.proto").toString(), false));
            imported.addAll(new ApiDefinitionImporter(project).importDefinition(dir.resolve("orders.json").toString(), false));
            testCase.addTestStep("groovy", "Kept");
            return imported;
        });
        addStep(testCase, "multiConfigureTestStep", MCProtocolType.GRPC.getDisplayableName(),
                ((GrpcService) services.get(0)).getOperationAt(0));
        addStep(testCase, "multiConfigureTestStep", ApiConnectionStepFactory.KAFKA_PUBLISH,
                operation(((MessageDrivenService) services.get(1)).getOperationList().get(0), true));
        JList<?> listed = find(onEdt(() -> ApplicationEnvironment.getDesktop().showDesktopPanel(testCase).getComponent()),
                JList.class, list -> true);
        List<String> shown = new ArrayList<>();

        for (Interface service : services) {
            Thread answers = new Thread(() -> {
                try {
                    DialogAnswerer.typeAndPressNext(null, "Yes").join();
                    DialogAnswerer.typeAndPressNext(null, "Yes").join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            });
            answers.start();
            SwingUtilities.invokeAndWait(() -> {
                Registries.getActionRegistry().getActions(service).stream()
                        .filter(action -> action.getName().equals("Delete")).map(action -> (SoapUIAction<Interface>) action)
                        .findFirst().get().perform(service, null);
                shown.clear();
                for (int i = 0; i < listed.getModel().getSize(); i++) {
                    shown.add(((TestStep) listed.getModel().getElementAt(i)).getName());
                }
            });
            answers.join();
        }

        assertEquals(List.of("Kept"), testCase.getTestStepList().stream().map(TestStep::getName).toList());
        assertEquals(List.of("Kept"), shown);
        project.save();
        WsdlProject reopened = new WsdlProject(project.getPath(), (WorkspaceImpl) ApplicationEnvironment.getWorkspace(), null);
        assertEquals(1, reopened.getTestSuiteAt(0).getTestCaseByName("Deleted").getTestStepCount());
    }

    private static Object operation(boolean publish) {
        return operation(orders, publish);
    }

    private static Object operation(MessageDrivenChannel channel, boolean publish) {
        return channel.getOperationList().stream()
                .filter(operation -> operation instanceof MessageDrivenPublishOperation == publish).findFirst().get();
    }
}
