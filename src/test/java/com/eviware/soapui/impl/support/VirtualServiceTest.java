package com.eviware.soapui.impl.support;

import com.eviware.soapui.DefaultSoapUICore;
import com.eviware.soapui.SoapUI;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.rest.RestServiceEx;
import com.eviware.soapui.impl.rest.mock.RestMockService;
import com.eviware.soapui.impl.swagger.SwaggerDefinitionContext;
import com.eviware.soapui.impl.wsdl.WsdlInterface;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.mock.WsdlMockService;
import com.eviware.soapui.support.DialogAnswerer;
import com.eviware.soapui.support.types.StringToStringMap;
import com.sun.net.httpserver.HttpServer;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.servicev.GenerateRestMockServiceNavigatorFlyoutAction;
import com.welvitro.servicev.GenerateSoapMockServiceNavigatorFlyoutAction;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class VirtualServiceTest {

    private static final String SWAGGER = "{\"swagger\":\"2.0\",\"info\":{\"title\":\"Pets\",\"version\":\"1\"},"
            + "\"produces\":[\"application/json\"],\"paths\":{"
            + "\"/pets/{id}\":{\"get\":{\"parameters\":[{\"name\":\"id\",\"in\":\"path\",\"required\":true,\"type\":\"integer\"}],"
            + "\"responses\":{\"200\":{\"description\":\"a pet\",\"examples\":{\"application/json\":{\"id\":1,\"name\":\"Rex\"}}}}}},"
            + "\"/pets\":{\"get\":{\"parameters\":[{\"name\":\"limit\",\"in\":\"query\",\"required\":true,\"type\":\"integer\"}],"
            + "\"responses\":{\"200\":{\"description\":\"pets\",\"schema\":{\"type\":\"array\",\"items\":{\"$ref\":\"#/definitions/Pet\"}}}}}}},"
            + "\"definitions\":{\"Pet\":{\"type\":\"object\",\"properties\":{\"id\":{\"type\":\"integer\"},"
            + "\"name\":{\"type\":\"string\",\"example\":\"Tom\"},\"total\":{\"type\":\"number\"}}}}}";

    private static final String TREE = "{\"swagger\":\"2.0\",\"info\":{\"title\":\"Tree\",\"version\":\"1\"},"
            + "\"produces\":[\"application/json\"],\"paths\":{\"/nodes/{node_id}\":{\"get\":{\"parameters\":[{\"name\":\"node_id\","
            + "\"in\":\"path\",\"required\":true,\"type\":\"integer\"}],\"responses\":{\"200\":{\"description\":\"a node\"}}}},"
            + "\"/nodes\":{\"post\":{\"parameters\":[{\"name\":\"node\",\"in\":\"body\",\"schema\":{\"$ref\":\"#/definitions/Node\"}}],"
            + "\"responses\":{\"200\":{\"description\":\"added\"}}}}},\"definitions\":{\"Node\":{\"type\":\"object\",\"properties\":{"
            + "\"id\":{\"type\":\"integer\"},\"children\":{\"type\":\"array\",\"items\":{\"$ref\":\"#/definitions/Node\"}}}}}}";

    @TempDir
    Path dir;
    private WorkspaceImpl workspace;
    private final HttpClient client = HttpClient.newHttpClient();

    @BeforeEach
    public void setUp() throws Exception {
        ApplicationEnvironment.setSoapUICore(new DefaultSoapUICore(dir.toString(), "settings.xml"));
        SoapUI.registerActions();
        workspace = new WorkspaceImpl(dir.resolve("workspace.xml").toString(), new StringToStringMap());
    }

    @Test
    public void virtualServiceGeneratedFromSwagger2AnswersFromTheSpecificationAfterReopen() throws Exception {
        WsdlProject project = workspace.createProject("Pets", dir.resolve("pets.xml").toFile());
        Path swagger = Files.writeString(dir.resolve("pets.json"), SWAGGER);
        RestServiceEx service = addSwaggerService(project, swagger);
        int port = freePort();

        DialogAnswerer.typeInTurn("Pets Virt", String.valueOf(port));
        SwingUtilities.invokeAndWait(() -> new GenerateRestMockServiceNavigatorFlyoutAction().perform(service, true));
        project.save();
        WsdlProject reopened = new WsdlProject(dir.resolve("pets.xml").toString(), workspace, null);
        RestMockService virt = (RestMockService) reopened.getMockServiceByName("Pets Virt");

        virt.start();
        try {
            HttpResponse<String> pet = get(port, "/pets/7");
            assertEquals(200, pet.statusCode());
            assertTrue(pet.body().contains("\"Rex\""), pet.body());
            HttpResponse<String> pets = get(port, "/pets?limit=2");
            assertEquals(200, pets.statusCode());
            assertEquals("[{\"id\":0,\"name\":\"Tom\",\"total\":1.5}]", pets.body().replaceAll("\\s", ""));
            assertEquals(400, get(port, "/pets/seven").statusCode());
            assertEquals(400, get(port, "/pets").statusCode());
            assertEquals(400, get(port, "/pets?limit=many").statusCode());
            assertEquals(404, get(port, "/owners").statusCode());
        } finally {
            virt.stop();
        }
        assertFalse(ApplicationEnvironment.getMockEngine().hasRunningMocks(reopened));
    }

    @Test
    public void swagger2VirtualServiceChecksPathParametersWithUnderscoredNames() throws Exception {
        RestMockService virt = startTreeVirt();
        try {
            assertEquals(200, get(virt.getPort(), "/nodes/7").statusCode());
            assertEquals(400, get(virt.getPort(), "/nodes/seven").statusCode());
        } finally {
            virt.stop();
        }
    }

    @Test
    public void swagger2VirtualServiceChecksBodiesOfADefinitionThatRefersToItself() throws Exception {
        RestMockService virt = startTreeVirt();
        try {
            assertEquals(200, postJson(virt.getPort(), "/nodes", "{\"id\":1,\"children\":[{\"id\":2}]}").statusCode());
            assertEquals(400, postJson(virt.getPort(), "/nodes", "{\"id\":1,\"children\":[{\"id\":\"two\"}]}").statusCode());
        } finally {
            virt.stop();
        }
    }

    @Test
    public void soapVirtualServiceAnswersEachOperationAndAFaultForOthers() throws Exception {
        WsdlProject project = workspace.createProject("Calc", dir.resolve("calc.xml").toFile());
        WsdlInterface calculator = (WsdlInterface) project.addNewInterface("Calculator", "wsdl");
        calculator.addNewOperation("Add");
        int port = freePort();

        DialogAnswerer.typeInTurn("Calc Virt", String.valueOf(port));
        SwingUtilities.invokeAndWait(() -> new GenerateSoapMockServiceNavigatorFlyoutAction().perform(calculator, true));
        WsdlMockService virt = (WsdlMockService) project.getMockServiceByName("Calc Virt");
        assertTrue(virt.getResponses().get(0).getResponseContent().contains("<soapenv:Body/>"));
        virt.getResponses().get(0).setResponseContent("<sum>${=1+2}5</sum>");
        virt.start();
        try {
            String envelope = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
                    + "<tem:%s xmlns:tem=\"http://tempuri.org/\"/></soapenv:Body></soapenv:Envelope>";
            HttpResponse<String> add = post(port, virt.getPath(), String.format(envelope, "Add"));
            assertEquals(200, add.statusCode());
            assertTrue(add.body().contains("<sum>"), add.body());
            HttpResponse<String> divide = post(port, virt.getPath(), String.format(envelope, "Divide"));
            assertEquals(500, divide.statusCode());
            assertTrue(divide.body().contains("Fault"), divide.body());
        } finally {
            virt.stop();
        }
    }

    @Test
    public void routingVirtualServiceReturnsTheLiveAnswerOrABadGateway() throws Exception {
        HttpServer live = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        live.createContext("/", exchange -> {
            byte[] body = ("live " + exchange.getRequestMethod() + " " + exchange.getRequestURI()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(201, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        live.start();
        WsdlProject project = workspace.createProject("Route", dir.resolve("route.xml").toFile());
        RestMockService virt = project.addNewRestMockService("Router");
        virt.setPort(freePort());
        virt.setPath("/virt");
        virt.setRouting(true);
        virt.setRouteEndpoint("http://127.0.0.1:" + live.getAddress().getPort() + "/api");
        virt.start();
        try {
            HttpResponse<String> routed = get(virt.getPort(), "/virt/items?id=3");
            assertEquals(201, routed.statusCode());
            assertEquals("live GET /api/items?id=3", routed.body());
            live.stop(0);
            HttpResponse<String> closed = get(virt.getPort(), "/virt/items");
            assertEquals(502, closed.statusCode());
            assertTrue(closed.body().contains("No answer from http://127.0.0.1:"), closed.body());
        } finally {
            virt.stop();
            live.stop(0);
        }
    }

    private static RestServiceEx addSwaggerService(WsdlProject project, Path definition) {
        RestServiceEx service = (RestServiceEx) project.addNewInterface("Pets", "rest_ex");
        service.setDefinitionType(SwaggerDefinitionContext.DEFINITION_TYPE);
        service.setDefinitionUrl(definition.toUri().toString());
        return service;
    }

    private RestMockService startTreeVirt() throws Exception {
        WsdlProject project = workspace.createProject("Tree", dir.resolve("tree.xml").toFile());
        RestServiceEx service = addSwaggerService(project, Files.writeString(dir.resolve("tree.json"), TREE));
        DialogAnswerer.typeInTurn("Tree Virt", String.valueOf(freePort()));
        SwingUtilities.invokeAndWait(() -> new GenerateRestMockServiceNavigatorFlyoutAction().perform(service, true));
        RestMockService virt = (RestMockService) project.getMockServiceByName("Tree Virt");
        virt.start();
        return virt;
    }

    private HttpResponse<String> postJson(int port, String path, String body) throws Exception {
        return client.send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + path))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body)).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    private HttpResponse<String> get(int port, String path) throws Exception {
        return client.send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + path)).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    private HttpResponse<String> post(int port, String path, String body) throws Exception {
        return client.send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + path))
                .header("Content-Type", "text/xml").POST(HttpRequest.BodyPublishers.ofString(body)).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
