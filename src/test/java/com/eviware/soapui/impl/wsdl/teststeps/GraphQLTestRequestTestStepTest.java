package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.config.GraphQLTestRequestStepConfig;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.graphql.GraphQLOperation;
import com.eviware.soapui.impl.graphql.GraphQLService;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.WsdlTestSuite;
import com.eviware.soapui.impl.wsdl.actions.testcase.AddWsdlTestStepAction;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCaseRunner;
import com.eviware.soapui.impl.wsdl.teststeps.registry.WsdlTestStepRegistry;
import com.eviware.soapui.model.testsuite.TestStepResult;
import com.eviware.soapui.support.DialogAnswerer;
import com.eviware.soapui.support.ShopHosts;
import com.eviware.soapui.support.types.StringToObjectMap;
import com.eviware.soapui.ui.desktop.SoapUIDesktop;
import com.eviware.soapui.ui.readydialog.support.AddTestRequestDialog;
import com.sun.net.httpserver.HttpServer;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.Registries;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static com.eviware.soapui.support.StepTestSupport.addStep;
import static com.eviware.soapui.support.StepTestSupport.click;
import static com.eviware.soapui.support.StepTestSupport.find;
import static com.eviware.soapui.support.StepTestSupport.onEdt;
import static com.eviware.soapui.support.StepTestSupport.startWithProject;
import static com.eviware.soapui.support.StepTestSupport.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class GraphQLTestRequestTestStepTest {

    @TempDir
    static Path dir;
    static HttpServer server;
    static WsdlProject project;
    static GraphQLOperation stock;

    // the shop's GraphQL server: the stock of an item is the length of its name
    @BeforeAll
    static void start() throws Exception {
        server = ShopHosts.startGraphQL(0);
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

    // the step made from the query's request stays, as one whose query is missing, and the project saves
    @Test
    public void deletingAQueryInItsGroupsEditorClosesTheQuerysEditorAndLeavesItsStepInASavableProject() throws Exception {
        GraphQLOperation price = onEdt(() -> stock.getOperationGroup().addNewOperation("price"));
        onEdt(() -> price.addNewRequest("Price"));
        GraphQLTestRequestTestStep step = (GraphQLTestRequestTestStep) addStep(project.getTestSuiteAt(0).getTestCaseAt(0),
                "graphqltestqueryrequest", price.getRequestAt(0));
        SoapUIDesktop desktop = ApplicationEnvironment.getDesktop();
        JComponent groupEditor = onEdt(() -> {
            desktop.showDesktopPanel(price);
            return desktop.showDesktopPanel(price.getOperationGroup()).getComponent();
        });

        SwingUtilities.invokeAndWait(() -> find(groupEditor, JList.class, list -> true).setSelectedValue(price, false));
        DialogAnswerer.pressNext("Yes");
        SwingUtilities.invokeAndWait(() -> find(groupEditor, JButton.class,
                button -> "deleteItemButton".equals(button.getName())).doClick());

        assertTrue(waitFor(() -> desktop.getDesktopPanel(price) == null ? true : null));
        assertTrue(desktop.getDesktopPanel(price.getOperationGroup()) != null);
        project.save();
        assertNull(step.getOperation());
        WsdlProject reopened = new WsdlProject(project.getPath(), (WorkspaceImpl) ApplicationEnvironment.getWorkspace(), null);
        assertEquals("price", ((GraphQLTestRequestStepConfig) reopened.getTestSuiteAt(0).getTestCaseAt(0)
                .getTestStepByName(step.getName()).getConfig().getConfig()).getOperationName());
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

    // the dialog opens on the query; the Down key moves to its request, which the step is then made from
    @Test
    public void requestPickedWithTheKeyboardIsTheOneTheStepIsMadeFrom() throws Exception {
        WsdlTestCase testCase = project.getTestSuiteAt(0).getTestCaseAt(0);
        Thread user = new Thread(() -> {
            try {
                DialogAnswerer.typeAndPressNext(null, "OK").join();
                Window dialog = waitFor(() -> {
                    for (Window window : Window.getWindows()) {
                        if (window instanceof AddTestRequestDialog && window.isShowing()) {
                            return window;
                        }
                    }
                    return null;
                });
                JTree tree = find(dialog, JTree.class, t -> true);
                SwingUtilities.invokeAndWait(() -> tree.dispatchEvent(new KeyEvent(tree, KeyEvent.KEY_PRESSED,
                        System.currentTimeMillis(), 0, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED)));
                click(dialog, "OK");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        user.setDaemon(true);
        user.start();
        SwingUtilities.invokeAndWait(() -> new AddWsdlTestStepAction().perform(testCase,
                WsdlTestStepRegistry.getInstance().getFactory("graphqltestqueryrequest"), null));

        GraphQLTestRequestTestStep step = (GraphQLTestRequestTestStep) testCase.getTestStepAt(testCase.getTestStepCount() - 1);
        assertEquals("{ stock(item: \"bolts\") }", step.getHttpRequest().getRequestContent());
    }
}
