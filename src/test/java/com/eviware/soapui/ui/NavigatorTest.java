package com.eviware.soapui.ui;

import com.eviware.soapui.SoapUI;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.graphql.GraphQLOperationGroup;
import com.eviware.soapui.impl.graphql.GraphQLService;
import com.eviware.soapui.impl.grpc.GrpcMethod;
import com.eviware.soapui.impl.grpc.GrpcService;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenChannel;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenService;
import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.rpc.XmlRpcMethod;
import com.eviware.soapui.impl.rpc.XmlRpcRequest;
import com.eviware.soapui.impl.rpc.XmlRpcService;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.tree.SoapUITreeModel;
import com.eviware.soapui.support.DialogAnswerer;
import com.eviware.soapui.support.StepTestSupport;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.swing.ActionListBuilder;
import com.eviware.soapui.support.types.StringToStringMap;
import com.eviware.soapui.ui.desktop.DesktopPanel;
import com.eviware.soapui.ui.desktop.SoapUIDesktop;
import com.sun.net.httpserver.HttpServer;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.Registries;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.apache.commons.cli.DefaultParser;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class NavigatorTest {

    private static final String PROJECT = """
            <con:soapui-project xmlns:con="http://eviware.com/soapui/config" name="Mixed" id="p-1"
                xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance">
              <con:interface xsi:type="con:GrpcService" type="grpcservice" name="Greeter" id="g-1" package="demo.hello">
                <con:method name="SayHello" id="m-1"><con:operation name="call" id="op-1"/></con:method>
              </con:interface>
              <con:interface xsi:type="con:MessageDrivenService" type="messagedrivenservice" name="Events" id="k-1"
                  definitionUrl="" definitionVersion="">
                <con:channel name="orders" id="c-1">
                  <con:subscribeOperation name="Subscribe" id="o-1"/>
                  <con:publishOperation name="Publish" id="o-2"/>
                </con:channel>
              </con:interface>
              <con:interface xsi:type="con:RestService" type="rest" name="Shop" id="r-1"/>
              <con:interface xsi:type="con:XmlRpcService" type="xmlrpc" name="Calc" id="x-1">
                <con:method name="calc.add" id="xm-1"><con:parameter>int</con:parameter></con:method>
              </con:interface>
              <con:interface xsi:type="con:GraphQLService" type="graphql" name="Library" id="q-1">
                <con:operationGroup name="Queries" id="qg-1" type="query">
                  <con:graphQLOperation name="books" id="qo-1"/>
                </con:operationGroup>
              </con:interface>
            </con:soapui-project>
            """;

    @TempDir
    Path dir;

    @Test
    public void packagesChannelOperationsGraphQLGroupsAndTypelessGrpcMethodsAreShownAtStart() throws Exception {
        WsdlProject project = start();
        GraphQLOperationGroup queries = ((GraphQLService) project.getInterfaceByName("Library")).getOperationAt(0);
        GrpcService grpc = (GrpcService) project.getInterfaceByName("Greeter");
        GrpcMethod method = grpc.getOperationAt(0);
        MessageDrivenChannel channel = ((MessageDrivenService) project.getInterfaceByName("Events")).getChannel("orders");

        assertShown(grpc, method, method.getOperationAt(0), channel, channel.getOperationAt(0), channel.getOperationAt(1),
                queries, queries.getOperationAt(0));
        assertEquals("[W, Mixed, APIs, demo, hello, Greeter]", treeModel().getPath(grpc).toString());
        assertEquals("Unary", method.getOperationAt(0).getName());
    }

    @Test
    public void resourcesMethodsAndChannelsAddedWhileRunningAreShownAtOnce() throws Exception {
        WsdlProject project = start();
        AbstractRestService shop = (AbstractRestService) project.getInterfaceByName("Shop");
        MessageDrivenService events = (MessageDrivenService) project.getInterfaceByName("Events");

        SwingUtilities.invokeAndWait(() -> {
            RestResource orders = shop.addNewResource("Orders", "/orders");
            RestMethod get = orders.addNewMethod("Get orders");
            MessageDrivenChannel payments = events.addNewChannel("payments");
            assertShown(orders, get, orders.cloneMethod(get, "Copy"), shop.cloneResource(orders, "Orders 2"),
                    payments, payments.addNewPublishOperation());
            assertNotNull(payments.getConfig().getId());

            orders.deleteMethod(get);
            events.deleteChannel(payments);
            assertNull(treeModel().getPath(get));
            assertNull(treeModel().getPath(payments));
        });
    }

    @Test
    public void theSecurityTestsNodeOffersItsActionGroupOnRightClick() throws Exception {
        WsdlProject project = start();
        SwingUtilities.invokeAndWait(() -> {
            JPopupMenu popup = treeModel().getTreeNode(project.getSecurityTestsModelItem()).getPopup(new ActionListBuilder());
            assertEquals(Registries.getActionRegistry().getAction("ProjectOverviewNewSecurityTestAction").getName(),
                    ((JMenuItem) popup.getComponent(0)).getText());
        });
    }

    // an XML-RPC server that answers each call with the name of the method called
    @Test
    public void newRequestOfAnXmlRpcMethodsMenuIsShownUnderItAndItsEditorSendsIt() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/RPC2", exchange -> {
            String call = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = ("<methodResponse><params><param><value><string>"
                    + call.replaceAll("(?s).*<methodName>(.*)</methodName>.*", "$1")
                    + "</string></value></param></params></methodResponse>").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            WsdlProject project = start();
            XmlRpcService calc = (XmlRpcService) project.getInterfaceByName("Calc");
            calc.addEndpoint("http://127.0.0.1:" + server.getAddress().getPort() + "/RPC2");
            XmlRpcMethod method = calc.getOperationByName("calc.add");
            SwingUtilities.invokeAndWait(() -> assertNotNull(ApplicationEnvironment.getDesktop().showDesktopPanel(method)));

            DialogAnswerer.typeAndPressNext("Add", "OK");
            SwingUtilities.invokeAndWait(() -> ((JMenuItem) find(treeModel().getTreeNode(method)
                    .getPopup(new ActionListBuilder()), item -> item instanceof JMenuItem menuItem
                    && menuItem.getText().equals("New Request"))).doClick());
            XmlRpcRequest request = method.getRequestByName("Add");
            assertShown(request);
            StepTestSupport.click(StepTestSupport.editorOf(request), "Run");

            assertEquals("calc.add", StepTestSupport.waitFor(() -> request.getResponseContent() == null ? null
                    : request.getResponseContent().replaceAll("(?s).*<string>(.*)</string>.*", "$1")));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void f2OnTheSelectedResourceRenamesIt() throws Exception {
        WsdlProject project = start();
        RestResource orders = ((AbstractRestService) project.getInterfaceByName("Shop")).addNewResource("Orders", "/orders");
        JTree tree = ApplicationEnvironment.getNavigator().getMainTree();

        DialogAnswerer.typeAndPressNext("Items", "OK");
        SwingUtilities.invokeAndWait(() -> {
            tree.setSelectionPath(treeModel().getPath(orders));
            tree.dispatchEvent(new KeyEvent(tree, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_F2,
                    KeyEvent.CHAR_UNDEFINED));
        });

        assertEquals("Items", orders.getName());
    }

    @Test
    public void closeButtonHidesTheNavigatorAndTheViewMenuShowsItAgain() throws Exception {
        start();
        Navigator navigator = ApplicationEnvironment.getNavigator();

        SwingUtilities.invokeAndWait(() -> ((JButton) find(navigator, component -> component instanceof JButton button
                && button.getAction() != null && button.getAction().getClass().getSimpleName().equals("CloseNavigatorAction")))
                .doClick());
        SwingUtilities.invokeAndWait(() -> assertFalse(navigator.isVisible()));
        SwingUtilities.invokeAndWait(() -> {
            JMenu view = (JMenu) find(((JFrame) UISupport.getMainFrame()).getRootPane(),
                    component -> component instanceof JMenu menu && menu.getText().equals("View"));
            view.getItem(0).doClick();
        });
        SwingUtilities.invokeAndWait(() -> assertTrue(navigator.isVisible()));
    }

    @Test
    public void expandedStateOfAProjectCreatedWhileRunningSurvivesARestart() throws Exception {
        start();
        WorkspaceImpl workspace = (WorkspaceImpl) ApplicationEnvironment.getWorkspace();
        SwingUtilities.invokeAndWait(() -> {
            try {
                WsdlProject created = workspace.createProject("Fresh", null);
                ApplicationEnvironment.getNavigator().getMainTree().expandPath(treeModel().getPath(created));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        workspace.save(false, true);

        WorkspaceImpl reopened = new WorkspaceImpl(workspace.getPath(), new StringToStringMap());
        assertTrue(reopened.getItemExpandState(reopened.getProjectByName("Fresh")));
    }

    // an item selected elsewhere (the new item of an action) in the project of the navigator's selection
    @Test
    public void anItemSelectedElsewhereInTheSameProjectIsSelectedInTheNavigator() throws Exception {
        WsdlProject project = start();
        SwingUtilities.invokeAndWait(() -> UISupport.forceSelect(project.getInterfaceByName("Calc")));
        SwingUtilities.invokeAndWait(() -> UISupport.select(project.getInterfaceByName("Library")));

        SwingUtilities.invokeAndWait(() -> assertEquals(project.getInterfaceByName("Library"),
                ApplicationEnvironment.getNavigator().getSelectedItem()));
    }

    @Test
    public void closingTheSelectedEditorSelectsTheOneUsedBeforeIt() throws Exception {
        WsdlProject project = start();
        XmlRpcService calc = (XmlRpcService) project.getInterfaceByName("Calc");
        SoapUIDesktop desktop = ApplicationEnvironment.getDesktop();
        SwingUtilities.invokeAndWait(() -> {
            // tabs Calc, calc.add, Library, used last calc.add, Calc, Library
            DesktopPanel service = desktop.showDesktopPanel(calc);
            DesktopPanel method = desktop.showDesktopPanel(calc.getOperationByName("calc.add"));
            desktop.showDesktopPanel(project.getInterfaceByName("Library"));
            desktop.showDesktopPanel(calc);
            desktop.showDesktopPanel(calc.getOperationByName("calc.add"));

            desktop.closeDesktopPanel(method);

            assertEquals(service.getComponent(), ((JTabbedPane) desktop.getDesktopComponent()).getSelectedComponent());
        });
    }

    private WsdlProject start() throws Exception {
        Files.writeString(dir.resolve("mixed.xml"), PROJECT);
        Files.writeString(dir.resolve("workspace.xml"), "<con:soapui-workspace xmlns:con=\"http://eviware.com/soapui/config\" "
                + "name=\"W\"><con:project name=\"Mixed\">mixed.xml</con:project></con:soapui-workspace>");
        ApplicationEnvironment.processCommandLineArgs(new DefaultParser().parse(SoapUI.createOptions(),
                new String[]{"-w", dir.resolve("workspace.xml").toString()}));
        SwingUtilities.invokeAndWait(() -> {
            try {
                SoapUI.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        return ((WorkspaceImpl) ApplicationEnvironment.getWorkspace()).getProjectByName("Mixed");
    }

    private static SoapUITreeModel treeModel() {
        return ApplicationEnvironment.getNavigator().getTreeModel();
    }

    private static void assertShown(ModelItem... items) {
        for (ModelItem item : items) {
            assertNotNull(treeModel().getPath(item), item.getName() + " has no tree node");
        }
    }

    private static Component find(Container container, Predicate<Component> wanted) {
        for (Component component : container.getComponents()) {
            Component found = wanted.test(component) ? component
                    : component instanceof Container child ? find(child, wanted) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
