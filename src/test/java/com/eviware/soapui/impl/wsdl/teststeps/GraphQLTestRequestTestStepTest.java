package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.graphql.GraphQLOperation;
import com.eviware.soapui.impl.graphql.GraphQLService;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.WsdlTestSuite;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCaseRunner;
import com.eviware.soapui.model.testsuite.TestStepResult;
import com.eviware.soapui.support.DialogAnswerer;
import com.eviware.soapui.support.types.StringToObjectMap;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.Registries;

import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static com.eviware.soapui.support.StepTestSupport.addStep;
import static com.eviware.soapui.support.StepTestSupport.onEdt;
import static com.eviware.soapui.support.StepTestSupport.startWithProject;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class GraphQLTestRequestTestStepTest {

    @TempDir
    static Path dir;
    static HttpServer server;
    static WsdlProject project;
    static GraphQLOperation stock;

    // a GraphQL server on the JDK's HTTP server: the stock of an item is the length of its name
    @BeforeAll
    static void start() throws Exception {
        GraphQL graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(
                new SchemaParser().parse("type Query { stock(item: String): Int }"),
                RuntimeWiring.newRuntimeWiring().type("Query", type -> type.dataFetcher("stock",
                        env -> ((String) env.getArgument("item")).length())).build())).build();
        ObjectMapper mapper = new ObjectMapper();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/graphql", exchange -> {
            Map<?, ?> body = mapper.readValue(exchange.getRequestBody(), Map.class);
            byte[] answer = mapper.writeValueAsBytes(graphQL.execute(ExecutionInput.newExecutionInput()
                    .query((String) body.get("query")).build()).toSpecification());
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();

        project = startWithProject(dir);
        stock = onEdt(() -> {
            GraphQLService service = (GraphQLService) project.addNewInterface("Shop", "graphql");
            service.addEndpoint("http://127.0.0.1:" + server.getAddress().getPort() + "/graphql");
            GraphQLOperation operation = service.addNewOperationGroup("query").addNewOperation("stock");
            operation.addNewRequest("Bolts").setRequestContent("{ stock(item: \"bolts\") }");
            return operation;
        });
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    @Test
    public void queryStepPickedInTheDialogGetsTheQueryResultAndIsKeptAfterReopening() throws Exception {
        WsdlTestCase testCase = project.getTestSuiteAt(0).getTestCaseAt(0);
        GraphQLTestRequestTestStep step = (GraphQLTestRequestTestStep) addStep(testCase, "graphqltestqueryrequest",
                stock.getRequestAt(0));

        WsdlTestCaseRunner runner = new WsdlTestCaseRunner(testCase, new StringToObjectMap());
        WsdlTestStepResult result = (WsdlTestStepResult) step.run(runner, runner.getRunContext());

        assertEquals(TestStepResult.TestStepStatus.UNKNOWN, result.getStatus(), String.join("\n", result.getMessages()));
        assertEquals("{\"data\":{\"stock\":5}}", step.getHttpRequest().getResponseContent());
        project.save();
        WsdlProject reopened = new WsdlProject(project.getPath(), (WorkspaceImpl) ApplicationEnvironment.getWorkspace(), null);
        GraphQLTestRequestTestStep reopenedStep = (GraphQLTestRequestTestStep) reopened.getTestSuiteAt(0)
                .getTestCaseAt(0).getTestStepByName(step.getName());
        assertEquals("{ stock(item: \"bolts\") }", reopenedStep.getHttpRequest().getRequestContent());
        assertEquals("stock", reopenedStep.getOperation().getName());
    }

    @Test
    public void generateTestSuiteMakesATestCaseWithAStepPerRequest() throws Exception {
        GraphQLService service = (GraphQLService) project.getInterfaceByName("Shop");
        DialogAnswerer.pressNext("OK");
        SwingUtilities.invokeAndWait(() -> Registries.getActionRegistry()
                .getAction("GenerateGraphQLTestSuiteNavigatorFlyoutAction").perform(service, null));

        WsdlTestSuite testSuite = project.getTestSuiteByName("Shop TestSuite");
        WsdlTestCase testCase = testSuite.getTestCaseByName("stock TestCase");
        assertEquals(1, testCase.getTestStepCount());
        GraphQLTestRequestTestStep step = (GraphQLTestRequestTestStep) testCase.getTestStepAt(0);
        assertTrue(step.getHttpRequest().getEndpoint().endsWith("/graphql"));
        assertEquals("{ stock(item: \"bolts\") }", step.getHttpRequest().getRequestContent());
    }
}
