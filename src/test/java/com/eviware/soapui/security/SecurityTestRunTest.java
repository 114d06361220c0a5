package com.eviware.soapui.security;

import com.eviware.soapui.DefaultSoapUICore;
import com.eviware.soapui.SoapUI;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.actions.multi.MultiSecurityScanRemoveAction;
import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.rest.RestService;
import com.eviware.soapui.impl.rest.support.RestParamsPropertyHolder.ParameterStyle;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.teststeps.RestTestRequestStep;
import com.eviware.soapui.impl.wsdl.teststeps.registry.RestRequestStepFactory;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.testsuite.Assertable.AssertionStatus;
import com.eviware.soapui.model.testsuite.TestRunListener;
import com.eviware.soapui.model.tree.nodes.SecurityTestsTreeNode;
import com.eviware.soapui.model.testsuite.TestRunner;
import com.eviware.soapui.security.scan.AbstractSecurityScan;
import com.eviware.soapui.security.scan.AbstractSecurityScan.ScanResult;
import com.eviware.soapui.security.scan.InvalidTypesScan;
import com.eviware.soapui.security.scan.SQLInjectionScan;
import com.eviware.soapui.support.DialogAnswerer;
import com.eviware.soapui.support.action.swing.ActionList;
import com.eviware.soapui.support.action.swing.ActionListBuilder;
import com.eviware.soapui.support.types.StringToStringMap;
import com.sun.net.httpserver.HttpServer;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.Registries;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

@Timeout(60)
public class SecurityTestRunTest {

    @TempDir
    Path dir;

    private HttpServer server;
    private WorkspaceImpl workspace;
    private WsdlProject project;
    private WsdlTestCase testCase;
    private RestTestRequestStep step;

    // a server that breaks on a quote in the query
    @BeforeEach
    public void setUp() throws Exception {
        ApplicationEnvironment.setSoapUICore(new DefaultSoapUICore(dir.toString(), "settings.xml"));
        SoapUI.registerActions();
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/pets", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            boolean quote = query != null && URLDecoder.decode(query, StandardCharsets.UTF_8).contains("'");
            byte[] body = (quote ? "{\"error\": \"SQL syntax\"}" : "{\"id\": 1}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(quote ? 500 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();

        workspace = new WorkspaceImpl(dir.resolve("workspace.xml").toString(), new StringToStringMap());
        project = workspace.createProject("Shop", dir.resolve("shop.xml").toFile());
        RestService service = (RestService) project.addNewInterface("Pets", "rest");
        service.addEndpoint("http://localhost:" + server.getAddress().getPort());
        RestResource pets = service.addNewResource("Pets", "/pets");
        pets.addProperty("id").setStyle(ParameterStyle.QUERY);
        RestMethod get = pets.addNewMethod("Get");
        testCase = project.addNewTestSuite("Suite").addNewTestCase("Case");
        step = (RestTestRequestStep) testCase.addTestStep(RestRequestStepFactory.createConfig(get, "Get"));
    }

    @AfterEach
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void sqlInjectionScanFailsOnTheStatusCodeAssertionAndSurvivesReopening() throws Exception {
        // created from the Security Tests node's quick add (also in the node's menu): the user picks the test case and
        // names the test
        ActionList nodeMenu = ActionListBuilder.buildActions(SecurityTestsTreeNode.SECURITY_TESTS_TREE_NODE_ACTIONS, project, true);
        assertEquals("New Security Test", nodeMenu.getActionAt(0).getValue(Action.NAME));
        SwingUtilities.invokeLater(() -> Registries.getActionRegistry().getAction("ProjectOverviewNewSecurityTestAction")
                .perform(project, null));
        answer(null);
        answer("Injections");
        SwingUtilities.invokeAndWait(() -> {
        });
        SecurityTest securityTest = testCase.getSecurityTestList().get(0);
        assertEquals("Injections", securityTest.getName());

        SQLInjectionScan scan = (SQLInjectionScan) securityTest.addSecurityScan(step, SQLInjectionScan.TYPE);
        scan.setSqlInjectionStrings(List.of("'", "1 OR 1=1"));
        securityTest.setFailSecurityTestOnScanErrors(true);
        SecurityTestRunner runner = new SecurityTestRunner(securityTest, result -> {
        });
        runner.run();

        List<ScanResult> results = runner.getResults();
        assertEquals(2, results.size());
        assertEquals(500, results.get(0).getStatusCode());
        assertEquals(AssertionStatus.FAILED, results.get(0).getStatus());
        assertTrue(results.get(0).getMessages().get(0).contains("[500]"), results.get(0).getMessages().toString());
        assertEquals(AssertionStatus.VALID, results.get(1).getStatus());
        assertEquals(AssertionStatus.FAILED, scan.getStatus());
        assertEquals(TestRunner.Status.FAILED, runner.getStatus());

        // aborting on the first failure sends no more requests
        securityTest.setAbortOnError(true);
        runner = new SecurityTestRunner(securityTest, result -> {
        });
        runner.run();
        assertEquals(1, runner.getResults().size());

        project.save();
        WsdlProject reopened = new WsdlProject(dir.resolve("shop.xml").toString(), workspace, null);
        WsdlTestCase reopenedCase = reopened.getTestSuiteList().get(0).getTestCaseList().get(0);
        SecurityTest reopenedTest = reopenedCase.getSecurityTestList().get(0);
        List<AbstractSecurityScan> scans = reopenedTest.getSecurityScans(reopenedCase.getTestStepList().get(0));
        assertEquals(List.of("'", "1 OR 1=1"), ((SQLInjectionScan) scans.get(0)).getSqlInjectionStrings());
        assertEquals("Invalid HTTP Status Codes", scans.get(0).getAssertionAt(0).getName());
        assertTrue(reopenedTest.getAbortOnError());
    }

    @Test
    public void severalScansAreRemovedAtOnceButNotWhileTheTestCaseRuns() throws Exception {
        SecurityTest securityTest = testCase.addSecurityTest("Scans");
        AbstractSecurityScan injection = securityTest.addSecurityScan(step, SQLInjectionScan.TYPE);
        AbstractSecurityScan types = securityTest.addSecurityScan(step, InvalidTypesScan.TYPE);
        MultiSecurityScanRemoveAction remove = (MultiSecurityScanRemoveAction) Registries.getActionRegistry()
                .getAction(MultiSecurityScanRemoveAction.class.toString());

        // while a run of the security test goes on, the scans stay
        SecurityTestRunner running = new SecurityTestRunner(securityTest, result -> {
        });
        ApplicationEnvironment.getTestMonitor().init(workspace);
        for (TestRunListener listener : testCase.getTestRunListeners()) {
            listener.beforeRun(running, null);
        }
        DialogAnswerer.pressNext("OK");
        SwingUtilities.invokeAndWait(() -> remove.perform(new ModelItem[]{injection, types}, null));
        assertEquals(2, securityTest.getSecurityScans(step).size());
        for (TestRunListener listener : testCase.getTestRunListeners()) {
            listener.afterRun(running, null);
        }

        DialogAnswerer.pressNext("Yes");
        SwingUtilities.invokeAndWait(() -> remove.perform(new ModelItem[]{injection, types}, null));
        assertEquals(0, securityTest.getSecurityScans(step).size());
        assertEquals(0, securityTest.getConfig().sizeOfTestStepSecurityTestArray());
    }

    // answers the next prompt that shows, typing the text when there is one, and waits until it is gone
    private static void answer(String typed) throws Exception {
        JDialog[] dialog = new JDialog[1];
        while (dialog[0] == null) {
            Thread.sleep(50);
            SwingUtilities.invokeAndWait(() -> {
                for (Window window : Window.getWindows()) {
                    if (window instanceof JDialog && window.isShowing()) {
                        dialog[0] = (JDialog) window;
                    }
                }
            });
        }
        SwingUtilities.invokeAndWait(() -> {
            if (typed != null) {
                find(dialog[0], JTextField.class, null).setText(typed);
            }
            find(dialog[0], AbstractButton.class, "OK").doClick();
        });
        while (dialog[0].isShowing()) {
            Thread.sleep(50);
        }
    }

    private static <T extends Component> T find(Container container, Class<T> type, String text) {
        for (Component component : container.getComponents()) {
            if (type.isInstance(component) && (text == null || text.equals(((AbstractButton) component).getText()))) {
                return type.cast(component);
            }
            if (component instanceof Container) {
                T found = find((Container) component, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
