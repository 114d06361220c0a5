package com.welvitro.ready.ui.project;

import com.eviware.soapui.DefaultSoapUICore;
import com.eviware.soapui.SoapUI;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.graphql.GraphQLService;
import com.eviware.soapui.impl.grpc.GrpcMethod;
import com.eviware.soapui.impl.grpc.GrpcService;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenService;
import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestRequestInterface.HttpMethod;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.rest.RestServiceEx;
import com.eviware.soapui.impl.rest.support.RestParamsPropertyHolder.ParameterStyle;
import com.eviware.soapui.impl.rpc.XmlRpcService;
import com.eviware.soapui.impl.swagger.OpenAPIv3DefinitionContext;
import com.eviware.soapui.impl.swagger.SwaggerDefinitionContext;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.support.DialogAnswerer;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.types.StringToStringMap;
import com.eviware.x.dialogs.XDialogs;
import com.sun.net.httpserver.HttpServer;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.Registries;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class ImportApiDialogActionTest {

    @TempDir
    Path dir;

    private final List<String> errors = new ArrayList<>();
    private XDialogs dialogs;
    private WorkspaceImpl workspace;
    private WsdlProject project;

    @BeforeEach
    public void setUp() throws Exception {
        ApplicationEnvironment.setSoapUICore(new DefaultSoapUICore(dir.toString(), "settings.xml"));
        SoapUI.registerActions();
        dialogs = UISupport.getDialogs();
        UISupport.setDialogs(new XDialogs() {
            public void showErrorMessage(String message) {
                errors.add(message);
            }

            public void showInfoMessage(String message, String title) {
            }

            public boolean confirm(String question, String title) {
                return false;
            }

            public String prompt(String question, String title, String value) {
                return null;
            }

            public Object prompt(String question, String title, Object[] objects) {
                return null;
            }
        });
        workspace = new WorkspaceImpl(dir.resolve("workspace.xml").toString(), new StringToStringMap());
        project = workspace.createProject("Apis", dir.resolve("apis.xml").toFile());
    }

    @AfterEach
    public void tearDown() {
        UISupport.setDialogs(dialogs);
    }

    @Test
    public void definitionsOfEveryKindAreImportedAndReopened() throws Exception {
        importFile("petstore.yaml", "openapi: 3.0.1\ninfo: {title: Petstore, version: '1'}\n"
                + "servers: [{url: 'http://localhost:8080/v1'}]\npaths:\n"
                + "  /pets:\n    get:\n      operationId: listPets\n"
                + "      parameters: [{name: limit, in: query, schema: {type: integer}}]\n"
                + "      responses: {'200': {description: ok}}\n"
                + "  /pets/{id}:\n    parameters: [{name: id, in: path, required: true, schema: {type: string}}]\n"
                + "    delete:\n      responses: {'204': {description: gone}}\n");
        importFile("orders.json", "{\"swagger\": \"2.0\", \"info\": {\"title\": \"Orders\", \"version\": \"1\"},"
                + " \"host\": \"shop.test\", \"basePath\": \"/api\", \"schemes\": [\"https\"], \"paths\": {\"/orders\":"
                + " {\"post\": {\"operationId\": \"addOrder\", \"parameters\": [{\"name\": \"X-Key\", \"in\": \"header\","
                + " \"type\": \"string\"}], \"responses\": {\"201\": {\"description\": \"made\"}}}}}}");
        DialogAnswerer.pressNext("OK");
        importFile("two.wadl", "<application xmlns='http://wadl.dev.java.net/2009/02'>"
                + "<resources base='http://books.test/lib/'><resource path='books'>"
                + "<param name='author' style='query'/><method name='GET' id='findBooks'/>"
                + "<resource path='{isbn}'><param name='isbn' style='template'/><method name='PUT'/></resource>"
                + "</resource></resources><resources base='http://other.test/'/></application>");
        importFile("films.graphql", "type Query { film(id: ID): Film\n films: [Film] }\n"
                + "type Mutation { addFilm(title: String): Film }\ntype Film { title: String }");
        importFile("greeter.proto", "syntax = \"proto3\";\npackage demo;\nmessage Req { string name = 1; }\n"
                + "message Res { string text = 1; }\nservice Greeter {\n  rpc Hello (Req) returns (Res);\n"
                + "  rpc Chat (stream Req) returns (stream Res);\n}\n");
        importFile("events.yaml", "asyncapi: 2.6.0\ninfo: {title: Events, version: '1'}\nchannels:\n"
                + "  orders:\n    publish: {message: {payload: {type: string}}}\n"
                + "    subscribe: {message: {payload: {type: string}}}\n"
                + "  invoices:\n    subscribe: {message: {payload: {type: string}}}\n");
        project.save();

        WsdlProject loaded = new WsdlProject(dir.resolve("apis.xml").toString(), workspace, null);

        assertEquals(List.of(), errors);
        RestServiceEx petstore = (RestServiceEx) loaded.getInterfaceByName("Petstore");
        assertEquals(OpenAPIv3DefinitionContext.DEFINITION_TYPE, petstore.getDefinitionType());
        assertEquals(dir.resolve("petstore.yaml").toString(), petstore.getDefinition());
        assertEquals("http://localhost:8080", petstore.getEndpoints()[0]);
        assertEquals("/v1", petstore.getBasePath());
        RestMethod listPets = petstore.getOperationByName("/pets").getRestMethodAt(0);
        assertEquals("listPets", listPets.getName());
        assertEquals(ParameterStyle.QUERY, listPets.getParams().getProperty("limit").getStyle());
        RestResource pet = petstore.getOperationByName("/pets/{id}");
        assertEquals(HttpMethod.DELETE, pet.getRestMethodAt(0).getMethod());
        assertEquals(ParameterStyle.TEMPLATE, pet.getParams().getProperty("id").getStyle());

        RestServiceEx orders = (RestServiceEx) loaded.getInterfaceByName("Orders");
        assertEquals(SwaggerDefinitionContext.DEFINITION_TYPE, orders.getDefinitionType());
        assertEquals("https://shop.test", orders.getEndpoints()[0]);
        RestMethod addOrder = orders.getOperationByName("/orders").getRestMethodAt(0);
        assertEquals(HttpMethod.POST, addOrder.getMethod());
        assertEquals(ParameterStyle.HEADER, addOrder.getParams().getProperty("X-Key").getStyle());

        RestServiceEx books = (RestServiceEx) loaded.getInterfaceByName("http://books.test/lib/");
        assertEquals("/lib", books.getBasePath());
        RestResource booksResource = books.getOperationByName("books");
        assertEquals("findBooks", booksResource.getRestMethodAt(0).getName());
        assertEquals(ParameterStyle.QUERY, booksResource.getParams().getProperty("author").getStyle());
        assertEquals("/lib/books/{isbn}", booksResource.getChildResourceList().get(0).getFullPath());
        assertEquals(HttpMethod.PUT, booksResource.getChildResourceList().get(0).getRestMethodAt(0).getMethod());
        assertEquals(null, loaded.getInterfaceByName("http://other.test/"));

        GraphQLService films = (GraphQLService) loaded.getInterfaceByName("films");
        assertEquals(2, films.getQueriesGroup().getOperationCount());
        assertEquals("addFilm", films.getMutationsGroup().getOperationAt(0).getName());

        GrpcService greeter = (GrpcService) loaded.getInterfaceByName("Greeter");
        assertEquals("demo.Greeter", greeter.getFullName());
        GrpcMethod chat = greeter.getOperationByName("Chat");
        assertTrue(chat.isStreamInput() && chat.isStreamOutput());
        assertFalse(greeter.getOperationByName("Hello").isStreamInput());
        assertEquals("Bidirectional Stream", chat.getOperationAt(0).getName());

        MessageDrivenService events = (MessageDrivenService) loaded.getInterfaceByName("Events");
        assertEquals(2, events.getOperationByName("orders").getOperationCount());
        assertEquals(1, events.getOperationByName("invoices").getOperationCount());
    }

    @Test
    public void xmlRpcMethodsComeFromTheEndpointsIntrospection() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/RPC2", exchange -> {
            String call = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String value = call.contains("system.listMethods")
                    ? "<array><data><value><string>calc.add</string></value></data></array>"
                    : call.contains("system.methodSignature")
                    ? "<array><data><value><array><data><value>int</value><value>int</value><value>int</value>"
                    + "</data></array></value></data></array>"
                    : "<string>Adds two numbers</string>";
            byte[] body = ("<?xml version=\"1.0\"?><methodResponse><params><param><value>" + value
                    + "</value></param></params></methodResponse>").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://localhost:" + server.getAddress().getPort() + "/RPC2";
            DialogAnswerer.chooseTypeAndPressNext(ImportApiDialog.XML_RPC_ENDPOINT, url, "Import API");
            perform();
        } finally {
            server.stop(0);
        }
        project.save();

        XmlRpcService calc = (XmlRpcService) new WsdlProject(dir.resolve("apis.xml").toString(), workspace, null)
                .getInterfaceByName("localhost");
        assertEquals(List.of(), errors);
        assertEquals("int", calc.getOperationByName("calc.add").getConfig().getResultParameter());
        assertEquals(2, calc.getOperationByName("calc.add").getConfig().getParameterList().size());
    }

    @Test
    public void aMistakeGivesAMessageAndImportsNothing() throws Exception {
        Files.writeString(dir.resolve("notes.txt"), "just some notes, no API here: {");
        for (String location : new String[]{"", dir.resolve("missing.yaml").toString(), dir.resolve("notes.txt").toString()}) {
            DialogAnswerer.typeAndPressNext(location, "Import API");
            perform();
        }
        DialogAnswerer.chooseTypeAndPressNext(ImportApiDialog.XML_RPC_ENDPOINT, "http://localhost:1/RPC2", "Import API");
        perform();

        assertEquals(4, errors.size());
        assertTrue(errors.get(1).contains("Cannot read the file"), errors.get(1));
        assertTrue(errors.get(2).contains("is not an OpenAPI"), errors.get(2));
        assertEquals(0, project.getInterfaceCount());
        assertEquals(0, project.getConfig().getInterfaceList().size());
    }

    private void importFile(String name, String content) throws Exception {
        Files.writeString(dir.resolve(name), content);
        DialogAnswerer.typeAndPressNext(dir.resolve(name).toString(), "Import API");
        perform();
    }

    private void perform() throws Exception {
        SwingUtilities.invokeAndWait(() -> Registries.getActionRegistry()
                .getAction(ImportApiDialogAction.SOAPUI_ACTION_ID).perform(project, null));
    }
}
