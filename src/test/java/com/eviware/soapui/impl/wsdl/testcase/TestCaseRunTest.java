package com.eviware.soapui.impl.wsdl.testcase;

import com.eviware.soapui.DefaultSoapUICore;
import com.eviware.soapui.SoapUI;
import com.eviware.soapui.config.TestAssertionConfig;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestRequestInterface;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.rest.RestService;
import com.eviware.soapui.impl.rest.support.RestParamsPropertyHolder.ParameterStyle;
import com.eviware.soapui.impl.wsdl.WsdlInterface;
import com.eviware.soapui.impl.wsdl.WsdlOperation;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.panels.assertions.AssertionListEntry;
import com.eviware.soapui.impl.wsdl.teststeps.HttpTestRequestStepResult;
import com.eviware.soapui.impl.wsdl.teststeps.RestTestRequestStep;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlMessageAssertion;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestRequestStep;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.AbstractTestAssertionFactory;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.TestAssertionRegistry;
import com.eviware.soapui.impl.wsdl.teststeps.registry.RestRequestStepFactory;
import com.eviware.soapui.impl.wsdl.teststeps.registry.WsdlTestRequestStepFactory;
import com.eviware.soapui.model.iface.MessageExchange;
import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.support.TestRunListenerAdapter;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.AssertionError;
import com.eviware.soapui.model.testsuite.AssertionException;
import com.eviware.soapui.model.testsuite.ResponseAssertedMessageExchange;
import com.eviware.soapui.model.testsuite.TestCaseRunContext;
import com.eviware.soapui.model.testsuite.TestCaseRunner;
import com.eviware.soapui.model.testsuite.TestRunListener;
import com.eviware.soapui.model.testsuite.TestRunner;
import com.eviware.soapui.model.testsuite.TestStepResult.TestStepStatus;
import com.eviware.soapui.support.types.StringToStringMap;
import com.sun.net.httpserver.HttpServer;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.Registries;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class TestCaseRunTest {

    @TempDir
    Path dir;

    private HttpServer server;
    private final List<String> received = new CopyOnWriteArrayList<>();

    @AfterEach
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    // answers every request with what it got: method, path and query, SOAPAction and body
    private String startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            String request = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("SOAPAction") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            received.add(request);
            byte[] body = ("<echo>" + request + "</echo>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/xml");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return "http://localhost:" + server.getAddress().getPort();
    }

    @Test
    public void runActionSendsTheRestAndSoapStepsAndAssertsTheirResponses() throws Exception {
        ApplicationEnvironment.setSoapUICore(new DefaultSoapUICore(dir.toString(), "settings.xml"));
        SoapUI.registerActions();
        TestAssertionRegistry.getInstance().addAssertion(new ContainsNameAssertion.Factory());
        String endpoint = startServer();

        WorkspaceImpl workspace = new WorkspaceImpl(dir.resolve("workspace.xml").toString(), new StringToStringMap());
        WsdlProject project = workspace.createProject("Shop", dir.resolve("shop.xml").toFile());
        RestService service = (RestService) project.addNewInterface("Items", "rest");
        service.addEndpoint(endpoint);
        RestResource item = service.addNewResource("Item", "/items/{id}");
        item.addProperty("id").setStyle(ParameterStyle.TEMPLATE);
        RestMethod get = item.addNewMethod("Get item");
        get.setMethod(RestRequestInterface.HttpMethod.GET);
        get.addProperty("q").setValue("a b");
        WsdlInterface calculator = (WsdlInterface) project.addNewInterface("Calculator", "wsdl");
        calculator.addEndpoint(endpoint + "/calc");
        WsdlOperation add = calculator.addNewOperation("Add");
        add.getConfig().setAction("urn:add");

        WsdlTestCase testCase = project.addNewTestSuite("Suite").addNewTestCase("Case");
        RestTestRequestStep restStep = (RestTestRequestStep) testCase.addTestStep(
                RestRequestStepFactory.createConfig(get, "Get"));
        restStep.getHttpRequest().getParams().addProperty("id").setValue("${#Project#itemId}");
        restStep.getHttpRequest().getParams().getProperty("id").setStyle(ParameterStyle.TEMPLATE);
        project.addProperty("itemId");
        project.setPropertyValue("itemId", "7");
        ((WsdlMessageAssertion) restStep.addAssertion(ContainsNameAssertion.LABEL)).setName("GET /items/7?q=a+b");
        WsdlTestRequestStep soapStep = (WsdlTestRequestStep) testCase.addTestStep(
                WsdlTestRequestStepFactory.createConfig(add, "Add"));
        soapStep.getHttpRequest().setRequestContent("<add><a>1</a></add>");
        ((WsdlMessageAssertion) soapStep.addAssertion(ContainsNameAssertion.LABEL)).setName("<sum>");

        CountDownLatch finished = new CountDownLatch(1);
        TestCaseRunner[] runner = new TestCaseRunner[1];
        Registries.getListenerRegistry().addListener(TestRunListener.class, new TestRunListenerAdapter() {
            @Override
            public void afterRun(TestCaseRunner testRunner, TestCaseRunContext runContext) {
                if (testRunner.getTestCase() == testCase) {
                    runner[0] = testRunner;
                    finished.countDown();
                }
            }
        });
        SwingUtilities.invokeAndWait(() -> Registries.getActionRegistry().getAction("TestCaseTestRunnerAction")
                .perform(testCase, null));
        assertTrue(finished.await(20, TimeUnit.SECONDS));

        assertEquals(List.of("GET /items/7?q=a+b null ", "POST /calc \"urn:add\" <add><a>1</a></add>"), received);
        WsdlTestCaseRunner testCaseRunner = (WsdlTestCaseRunner) runner[0];
        assertEquals(TestRunner.Status.FAILED, testCaseRunner.getStatus());
        assertEquals(TestStepStatus.OK, testCaseRunner.getResults().get(0).getStatus());
        HttpTestRequestStepResult soapResult = (HttpTestRequestStepResult) testCaseRunner.getResults().get(1);
        assertEquals(TestStepStatus.FAILED, soapResult.getStatus());
        assertEquals(endpoint + "/calc", soapResult.getEndpoint());
        assertEquals(Assertable.AssertionStatus.FAILED, soapStep.getAssertionStatus());
        assertEquals("<echo>POST /calc \"urn:add\" <add><a>1</a></add></echo>",
                soapStep.getPropertyValue("Response"));
    }

    // passes when the response contains the assertion's name
    public static class ContainsNameAssertion extends WsdlMessageAssertion {

        static final String LABEL = "Contains Name";

        public ContainsNameAssertion(TestAssertionConfig config, Assertable assertable) {
            super(config, assertable, true, false, true, true);
        }

        @Override
        protected String internalAssertResponse(MessageExchange exchange, SubmitContext context)
                throws AssertionException {
            if (!((ResponseAssertedMessageExchange) exchange).getResponseContent().contains(getName())) {
                throw new AssertionException(new AssertionError("Missing [" + getName() + "]"));
            }
            return "OK";
        }

        public static class Factory extends AbstractTestAssertionFactory {

            public Factory() {
                super("ContainsName", LABEL, ContainsNameAssertion.class);
            }

            @Override
            public Class<? extends WsdlMessageAssertion> getAssertionClassType() {
                return ContainsNameAssertion.class;
            }

            @Override
            public AssertionListEntry getAssertionListEntry() {
                return new AssertionListEntry("ContainsName", LABEL, "Checks the response for the assertion's name");
            }

            @Override
            public String getCategory() {
                return "Test";
            }
        }
    }
}
