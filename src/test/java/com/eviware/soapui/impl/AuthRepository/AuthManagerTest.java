package com.eviware.soapui.impl.AuthRepository;

import com.eviware.soapui.DefaultSoapUICore;
import com.eviware.soapui.SoapUI;
import com.eviware.soapui.config.AuthEntryTypeConfig;
import com.eviware.soapui.config.OAuth2FlowConfig;
import com.eviware.soapui.impl.AuthRepository.Impl.AuthManagerWindow;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.rest.RestRequest;
import com.eviware.soapui.impl.rest.RestService;
import com.eviware.soapui.impl.rpc.XmlRpcMethod;
import com.eviware.soapui.impl.rpc.XmlRpcRequest;
import com.eviware.soapui.impl.rpc.XmlRpcService;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.WsdlSubmitContext;
import com.eviware.soapui.model.environment.EnvironmentUtils;
import com.eviware.soapui.ready.actions.AuthManagerAction;
import com.eviware.soapui.ready.actions.ConfigurableAuthManagerAction;
import com.eviware.soapui.support.DialogAnswerer;
import com.eviware.soapui.support.action.swing.ActionList;
import com.eviware.soapui.support.action.swing.ActionListBuilder;
import com.eviware.soapui.support.action.swing.SwingActionDelegate;
import com.eviware.soapui.support.types.StringToStringMap;
import com.sun.net.httpserver.HttpServer;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.Registries;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import signin.OAuth2TokenServer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class AuthManagerTest {

    @TempDir
    Path dir;

    private WorkspaceImpl workspace;
    private WsdlProject project;

    @BeforeEach
    public void createProject() throws Exception {
        ApplicationEnvironment.setSoapUICore(new DefaultSoapUICore(dir.toString(), "settings.xml"));
        SoapUI.registerActions();
        workspace = new WorkspaceImpl(dir.resolve("workspace.xml").toString(), new StringToStringMap());
        project = workspace.createProject("Shop", dir.resolve("shop.xml").toFile());
    }

    @AfterEach
    public void closeWindows() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (Window window : Window.getWindows()) {
                if (window instanceof AuthManagerWindow) {
                    window.dispose();
                }
            }
        });
    }

    @Test
    public void profilesAreAddedRenamedAndDeletedInTheAuthManagerAndKeptInTheProject() throws Exception {
        XmlRpcService service = (XmlRpcService) project.addNewInterface("Calc", "xmlrpc");
        ActionList menu = ActionListBuilder.buildActions(project);
        SwingActionDelegate<?> openAction = null;
        for (int i = 0; i < menu.getActionCount(); i++) {
            if (menu.getActionAt(i) instanceof SwingActionDelegate<?> delegate && delegate.getAction() instanceof AuthManagerAction) {
                openAction = delegate;
            }
        }
        assertNotNull(openAction, "the project's menu offers the Auth Manager");
        SwingActionDelegate<?> open = openAction;
        SwingUtilities.invokeAndWait(() -> open.actionPerformed(null));
        AuthRepository repository = project.getAuthRepository();

        addProfile("Shop");
        addProfile("Temp");
        assertEquals(AuthEntryTypeConfig.BASIC, repository.getEntry("Shop").getType());
        service.setAuthProfile("Shop");

        select("Shop");
        DialogAnswerer.typeAndPressNext("Shop Basic", "OK");
        click("Rename");
        waitFor(() -> repository.getEntry("Shop Basic") != null);

        select("Temp");
        DialogAnswerer.pressNext("Yes");
        click("Delete");
        waitFor(() -> repository.getEntry("Temp") == null);

        ConfigurableAuthManagerAction<WsdlProject> configurable = (ConfigurableAuthManagerAction<WsdlProject>)
                Registries.getActionRegistry().<WsdlProject>getAction("ConfigurableAuthManagerAction");
        configurable.setProfileNameToSelect("Shop Basic");
        configurable.setHolderNameToSelect("Calc");
        SwingUtilities.invokeAndWait(() -> configurable.perform(project, null));
        assertEquals("Shop Basic", ((JList<?>) find("Profiles")).getSelectedValue());

        project.save();
        WsdlProject loaded = new WsdlProject(dir.resolve("shop.xml").toString(), workspace, null);
        List<String> names = new ArrayList<>();
        loaded.getAuthRepository().getEntryList().forEach(entry -> names.add(entry.getName()));
        assertEquals(List.of("Shop Basic"), names);
        assertEquals("Shop Basic", ((XmlRpcService) loaded.getInterfaceByName("Calc")).getAuthProfile());
    }

    @Test
    public void getTokenFillsTheAccessTokenOfAClientCredentialsProfile() throws Exception {
        OAuth2TokenServer server = new OAuth2TokenServer(0);
        try {
            AuthEntries.OAuth20AuthEntry profile = (AuthEntries.OAuth20AuthEntry) project.getAuthRepository()
                    .createEntry(AuthEntryTypeConfig.O_AUTH_2_0, "Token");
            profile.setOAuth2Flow(OAuth2FlowConfig.CLIENT_CREDENTIALS_GRANT);
            profile.setClientId("shop-client");
            profile.setScope("orders");
            profile.setAccessTokenUri(server.getTokenUrl());
            SwingUtilities.invokeAndWait(() -> AuthManagerWindow.showFor(project, "Token", null));

            click("Get Token");

            String expected = "at-" + Base64.getUrlEncoder().withoutPadding()
                    .encodeToString("client_credentials:shop-client::orders".getBytes(StandardCharsets.UTF_8));
            assertEquals(expected, profile.getAccessToken());
            assertEquals(expected, ((JTextField) find("Access Token")).getText());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aSentRequestCarriesTheAuthorizationOfTheProfileItInherits() throws Exception {
        List<String> received = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            received.add(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            AuthRepository repository = project.getAuthRepository();
            AuthEntries.BasicAuthEntry basic = (AuthEntries.BasicAuthEntry) repository.createEntry(AuthEntryTypeConfig.BASIC, "Shop");
            basic.setUsername("ann");
            basic.setPassword("${#Project#secret}");
            project.addProperty("secret");
            project.setPropertyValue("secret", "s3cret");
            AuthEntries.OAuth20AuthEntry oAuth = (AuthEntries.OAuth20AuthEntry) repository.createEntry(AuthEntryTypeConfig.O_AUTH_2_0, "Token");
            oAuth.setAccessToken("abc");
            XmlRpcService service = (XmlRpcService) project.addNewInterface("Calc", "xmlrpc");
            XmlRpcMethod method = service.AddMethod("calc.add", "adds", new String[]{"int", "int", "int"});
            XmlRpcRequest request = method.addNewRequest("Request 1");
            request.setEndpoint("http://localhost:" + server.getAddress().getPort() + "/rpc");

            service.setAuthProfile("Shop");
            request.submit(new WsdlSubmitContext(request), false);
            method.setAuthProfile("Token");
            request.submit(new WsdlSubmitContext(request), false);
            method.setAuthProfile(AuthEntryTypeConfig.NO_AUTHORIZATION.toString());
            request.submit(new WsdlSubmitContext(request), false);
            // a REST service holds no profile itself: its default endpoint does
            RestService rest = (RestService) project.addNewInterface("Pets", "rest");
            rest.addEndpoint("http://localhost:" + server.getAddress().getPort());
            RestRequest restRequest = rest.addNewResource("Pets", "/pets").addNewMethod("List").addNewRequest("Request 1");
            restRequest.setEndpoint(rest.getEndpoints()[0]);
            EnvironmentUtils.setDefaultEndpointAuthProfile(rest, "Token");
            restRequest.submit(new WsdlSubmitContext(restRequest), false);

            String credentials = Base64.getEncoder().encodeToString("ann:s3cret".getBytes(StandardCharsets.UTF_8));
            assertEquals(List.of("Basic " + credentials, "Bearer abc", "null", "Bearer abc"), received);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aProfileClearedForTheActiveEnvironmentFallsBackToTheServicesOwn() {
        XmlRpcService service = (XmlRpcService) project.addNewInterface("Calc", "xmlrpc");
        service.setAuthProfile("Shop");
        project.setActiveEnvironment(project.addNewEnvironment("Staging"));
        service.setAuthProfile("Token");
        service.setAuthProfile("");
        assertEquals("Shop", service.getAuthProfile());
    }

    private void addProfile(String name) throws Exception {
        DialogAnswerer.typeAndPressNext(name, "OK");
        click("Add");
        waitFor(() -> project.getAuthRepository().getEntry(name) != null);
    }

    private void select(String profileName) throws Exception {
        SwingUtilities.invokeAndWait(() -> ((JList<?>) find("Profiles")).setSelectedValue(profileName, false));
    }

    // clicks the button of the Auth Manager and waits until what it does on the event thread is over
    private void click(String text) throws Exception {
        SwingUtilities.invokeAndWait(() -> ((AbstractButton) find(text)).doClick());
    }

    private static Component find(String nameOrText) {
        for (Window window : Window.getWindows()) {
            if (window instanceof AuthManagerWindow && window.isShowing()) {
                Component component = find(window, nameOrText);
                if (component != null) {
                    return component;
                }
            }
        }
        return null;
    }

    private static Component find(Container container, String nameOrText) {
        for (Component component : container.getComponents()) {
            if (nameOrText.equals(component.getName())
                    || component instanceof AbstractButton button && nameOrText.equals(button.getText())) {
                return component;
            }
            if (component instanceof Container child && find(child, nameOrText) != null) {
                return find(child, nameOrText);
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
