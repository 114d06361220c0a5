package com.welvitro.ready.ui.project;

import com.eviware.soapui.DefaultSoapUICore;
import com.eviware.soapui.SoapUI;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.rest.RestRequestInterface.HttpMethod;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.rest.RestServiceEx;
import com.eviware.soapui.impl.rest.support.RestParamsPropertyHolder.ParameterStyle;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.support.DialogAnswerer;
import com.eviware.soapui.support.types.StringToStringMap;
import com.sun.net.httpserver.HttpServer;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.Registries;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class DiscoverApiDialogActionTest {

    @TempDir
    Path dir;

    @Test
    public void requestsSentThroughTheProxyBecomeAService() throws Exception {
        ApplicationEnvironment.setSoapUICore(new DefaultSoapUICore(dir.toString(), "settings.xml"));
        SoapUI.registerActions();
        WorkspaceImpl workspace = new WorkspaceImpl(dir.resolve("workspace.xml").toString(), new StringToStringMap());
        WsdlProject project = workspace.createProject("Apis", dir.resolve("apis.xml").toFile());
        HttpServer api = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        api.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(exchange.getRequestMethod().equals("POST") ? 201 : 200, -1);
            exchange.close();
        });
        api.start();
        try {
            SwingUtilities.invokeLater(() -> Registries.getActionRegistry()
                    .getAction(DiscoverApiDialogAction.SOAPUI_ACTION_ID).perform(project, null));
            String[] proxyAddress = waitForProxyAddress().split(":");
            Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyAddress[0], Integer.parseInt(proxyAddress[1])));
            String base = "http://localhost:" + api.getAddress().getPort();

            assertEquals(200, send(base + "/pets?limit=2&offset=0", "GET", proxy));
            assertEquals(201, send(base + "/pets", "POST", proxy));
            assertEquals(200, send(base + "/pets/7", "GET", proxy));
            assertEquals(200, send(base + "/pets?limit=3", "GET", proxy));
            assertEquals(502, send("http://" + proxyAddress[0] + ":" + proxyAddress[1] + "/pets", "GET", Proxy.NO_PROXY));
            DialogAnswerer.pressNext("Done");
            for (long end = System.currentTimeMillis() + 20000; project.getInterfaceCount() == 0
                    && System.currentTimeMillis() < end; ) {
                Thread.sleep(50);
            }
            SwingUtilities.invokeAndWait(() -> {
            });
        } finally {
            api.stop(0);
        }
        project.save();

        WsdlProject loaded = new WsdlProject(dir.resolve("apis.xml").toString(), workspace, null);
        assertEquals(1, loaded.getInterfaceCount());
        RestServiceEx service = (RestServiceEx) loaded.getInterfaceByName("localhost");
        assertEquals("http://localhost:" + api.getAddress().getPort(), service.getEndpoints()[0]);
        RestResource pets = service.getOperationByName("/pets");
        assertEquals(2, pets.getRestMethodCount());
        assertEquals(HttpMethod.POST, pets.getRestMethodAt(1).getMethod());
        assertEquals(ParameterStyle.QUERY, pets.getRestMethodAt(0).getParams().getProperty("offset").getStyle());
        assertTrue(service.getOperationByName("/pets/7").containsMethod("GET"));
    }

    private static int send(String url, String method, Proxy proxy) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection(proxy);
        connection.setRequestMethod(method);
        if (method.equals("POST")) {
            connection.setDoOutput(true);
            connection.getOutputStream().write("{\"name\": \"Rex\"}".getBytes());
        }
        int status = connection.getResponseCode();
        connection.disconnect();
        return status;
    }

    // the address that the open Discover API dialog shows
    private static String waitForProxyAddress() throws Exception {
        AtomicReference<String> address = new AtomicReference<>();
        for (long end = System.currentTimeMillis() + 20000; address.get() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            SwingUtilities.invokeAndWait(() -> {
                for (Window window : Window.getWindows()) {
                    if (window instanceof JDialog && window.isShowing()) {
                        address.set(findAddress(window));
                    }
                }
            });
        }
        return address.get();
    }

    private static String findAddress(Container container) {
        for (Component component : container.getComponents()) {
            if (component instanceof JTextField && ((JTextField) component).getText().matches("[\\d.]+:\\d+")) {
                return ((JTextField) component).getText();
            }
            if (component instanceof Container && findAddress((Container) component) != null) {
                return findAddress((Container) component);
            }
        }
        return null;
    }
}
