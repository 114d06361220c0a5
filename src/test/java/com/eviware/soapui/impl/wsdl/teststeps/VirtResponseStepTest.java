package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.DefaultSoapUICore;
import com.eviware.soapui.SoapUI;
import com.eviware.soapui.config.TestAssertionConfig;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestRequestInterface;
import com.eviware.soapui.impl.rest.RestService;
import com.eviware.soapui.impl.support.BaseMockResponse;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.panels.assertions.AssertionListEntry;
import com.eviware.soapui.impl.wsdl.panels.mockoperation.WsdlMockResultMessageExchange;
import com.eviware.soapui.impl.wsdl.testcase.TestCaseRunTest;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCaseRunner;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.AbstractTestAssertionFactory;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.TestAssertionRegistry;
import com.eviware.soapui.impl.wsdl.teststeps.registry.MockResponseStepFactory;
import com.eviware.soapui.impl.wsdl.teststeps.registry.RestRequestStepFactory;
import com.eviware.soapui.model.iface.MessageExchange;
import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.propertyexpansion.PropertyExpansionContext;
import com.eviware.soapui.model.support.TestRunListenerAdapter;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.AssertionError;
import com.eviware.soapui.model.testsuite.AssertionException;
import com.eviware.soapui.model.testsuite.TestCaseRunContext;
import com.eviware.soapui.model.testsuite.TestCaseRunner;
import com.eviware.soapui.model.testsuite.TestRunListener;
import com.eviware.soapui.model.testsuite.TestRunner;
import com.eviware.soapui.model.testsuite.TestStepResult.TestStepStatus;
import com.eviware.soapui.support.types.StringToStringMap;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.Registries;

import java.net.ServerSocket;
import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class VirtResponseStepTest {

    @TempDir
    Path dir;
    private WsdlTestCase testCase;
    private RestMethod post;
    private int port;

    @BeforeEach
    public void setUp() throws Exception {
        ApplicationEnvironment.setSoapUICore(new DefaultSoapUICore(dir.toString(), "settings.xml"));
        SoapUI.registerActions();
        TestAssertionRegistry.getInstance().addAssertion(new TestCaseRunTest.ContainsNameAssertion.Factory());
        TestAssertionRegistry.getInstance().addAssertion(new RequestContainsNameAssertion.Factory());
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        WorkspaceImpl workspace = new WorkspaceImpl(dir.resolve("workspace.xml").toString(), new StringToStringMap());
        WsdlProject project = workspace.createProject("Shop", dir.resolve("shop.xml").toFile());
        RestService service = (RestService) project.addNewInterface("Items", "rest");
        service.addEndpoint("http://127.0.0.1:" + port);
        post = service.addNewResource("Items", "/items").addNewMethod("Add item");
        post.setMethod(RestRequestInterface.HttpMethod.POST);
        testCase = project.addNewTestSuite("Suite").addNewTestCase("Case");
    }

    @Test
    public void restVirtResponseStepAnswersTheRequestStepAndAssertsItsRequest() throws Exception {
        RestTestRequestStep send = (RestTestRequestStep) testCase.addTestStep(RestRequestStepFactory.createConfig(post, "Send"));
        send.getHttpRequest().setMediaType("application/json");
        send.getHttpRequest().setRequestContent("{\"name\":\"pen\"}");
        ((WsdlMessageAssertion) send.addAssertion("Contains Name")).setName("\"id\":1");
        WsdlMockResponseTestStep wait = (WsdlMockResponseTestStep) testCase.addTestStep(MockResponseStepFactory.REST_TYPE, "Wait");
        wait.getStepMockService().setPort(port);
        BaseMockResponse response = wait.getMockResponse();
        response.setMethod("POST");
        response.setResourcePath("/items");
        response.setResponseHttpStatus(201);
        response.setResponseContent("{\"id\":1}");
        wait.setStartStep("Send");
        wait.addAssertion(RequestContainsNameAssertion.LABEL).setName("pen");

        WsdlTestCaseRunner runner = run();

        assertEquals(TestRunner.Status.FINISHED, runner.getStatus(), runner.getReason());
        assertEquals(TestStepStatus.OK, runner.getResults().get(0).getStatus());
        assertEquals(TestStepStatus.OK, runner.getResults().get(1).getStatus());
        assertEquals(Assertable.AssertionStatus.VALID, wait.getAssertionStatus());
        assertEquals("{\"name\":\"pen\"}", wait.getAssertableContent());
        assertTrue(!wait.getStepMockService().isRunning());
    }

    @Test
    public void virtResponseStepWithoutARequestFailsAfterItsTimeout() throws Exception {
        WsdlMockResponseTestStep wait = (WsdlMockResponseTestStep) testCase.addTestStep(MockResponseStepFactory.SOAP_TYPE, "Wait");
        wait.getStepMockService().setPort(port);
        wait.setTimeout(200);

        WsdlTestCaseRunner runner = run();

        assertEquals(TestRunner.Status.FAILED, runner.getStatus());
        assertEquals(TestStepStatus.FAILED, runner.getResults().get(0).getStatus());
        assertTrue(((WsdlTestStepResult) runner.getResults().get(0)).getMessages()[0].startsWith("No request"));
    }

    private WsdlTestCaseRunner run() throws Exception {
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
        return (WsdlTestCaseRunner) runner[0];
    }

    // passes when the request a virtual service received contains the assertion's name
    public static class RequestContainsNameAssertion extends WsdlMessageAssertion {

        static final String LABEL = "Request Contains Name";

        public RequestContainsNameAssertion(TestAssertionConfig config, Assertable assertable) {
            super(config, assertable, true, false, true, false);
        }

        @Override
        protected String internalAssertResponse(MessageExchange exchange, SubmitContext context) {
            return "OK";
        }

        @Override
        protected String internalAssertRequest(MessageExchange exchange, PropertyExpansionContext context)
                throws AssertionException {
            if (!((WsdlMockResultMessageExchange) exchange).getRequestContent().contains(getName())) {
                throw new AssertionException(new AssertionError("Missing [" + getName() + "]"));
            }
            return "OK";
        }

        public static class Factory extends AbstractTestAssertionFactory {

            public Factory() {
                super("RequestContainsName", LABEL, RequestContainsNameAssertion.class);
            }

            @Override
            public Class<? extends WsdlMessageAssertion> getAssertionClassType() {
                return RequestContainsNameAssertion.class;
            }

            @Override
            public AssertionListEntry getAssertionListEntry() {
                return new AssertionListEntry("RequestContainsName", LABEL, "Checks the request for the assertion's name");
            }

            @Override
            public String getCategory() {
                return "Test";
            }
        }
    }
}
