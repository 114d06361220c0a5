package com.eviware.soapui.impl.wsdl.submit.transports.http;

import com.eviware.soapui.DefaultSoapUICore;
import com.eviware.soapui.config.EnvironmentEndpointConfig;
import com.eviware.soapui.config.ServiceConfig;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.graphql.GraphQLRequest;
import com.eviware.soapui.impl.graphql.GraphQLService;
import com.eviware.soapui.impl.graphql.GraphQLServiceFactory;
import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestRequest;
import com.eviware.soapui.impl.rest.RestRequestInterface;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.rest.RestService;
import com.eviware.soapui.impl.rest.support.RestParamsPropertyHolder.ParameterStyle;
import com.eviware.soapui.impl.support.AbstractHttpRequest;
import com.eviware.soapui.impl.wsdl.WsdlInterface;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.WsdlRequest;
import com.eviware.soapui.impl.wsdl.WsdlSubmitContext;
import com.eviware.soapui.impl.wsdl.panels.teststeps.HttpTestRequestStepDesktopPanel;
import com.eviware.soapui.impl.wsdl.teststeps.RestTestRequestStep;
import com.eviware.soapui.impl.wsdl.teststeps.registry.RestRequestStepFactory;
import com.eviware.soapui.model.environment.EnvironmentImpl;
import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.model.iface.Submit;
import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.iface.SubmitListener;
import com.eviware.soapui.support.MissedEndpointException;
import com.eviware.soapui.support.StepTestSupport;
import com.eviware.soapui.support.types.StringToStringMap;
import com.sun.net.httpserver.HttpServer;
import com.welvitro.ready.core.ApplicationEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JComboBox;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

public class HttpClientRequestTransportTest {

    @TempDir
    Path dir;

    private HttpServer server;
    private String endpoint;
    private WsdlProject project;

    // answers with what it got: method, path and query, content type, the X-Token header and the body
    @BeforeEach
    public void start() throws Exception {
        ApplicationEnvironment.setSoapUICore(new DefaultSoapUICore(dir.toString(), "settings.xml"));
        WorkspaceImpl workspace = new WorkspaceImpl(dir.resolve("workspace.xml").toString(), new StringToStringMap());
        project = workspace.createProject("Shop", dir.resolve("shop.xml").toFile());
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = (exchange.getRequestMethod() + " " + exchange.getRequestURI() + " | "
                    + exchange.getRequestHeaders().getFirst("Content-Type") + " | "
                    + exchange.getRequestHeaders().getFirst("X-Token") + " | "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(201, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        endpoint = "http://localhost:" + server.getAddress().getPort();
    }

    @AfterEach
    public void stop() {
        server.stop(0);
    }

    private String send(Request request) throws Exception {
        Submit submit = request.submit(new WsdlSubmitContext(request), false);
        assertEquals(Submit.Status.FINISHED, submit.getStatus());
        assertEquals(201, ((HttpResponse) submit.getResponse()).getStatusCode());
        return ((HttpResponse) submit.getResponse()).getContentAsString();
    }

    @Test
    public void restRequestGoesWithItsMethodParametersAndMediaType() throws Exception {
        RestService service = (RestService) project.addNewInterface("Items", "rest");
        service.setBasePath("/api");
        RestResource items = service.addNewResource("Items", "/items/{id}");
        RestMethod put = items.addNewMethod("Put");
        put.setMethod(RestRequestInterface.HttpMethod.PUT);
        RestRequest request = put.addNewRequest("Request");
        request.setEndpoint(endpoint + "/");
        request.getParams().addProperty("id").setValue("a b");
        request.getParams().getProperty("id").setStyle(ParameterStyle.TEMPLATE);
        request.getParams().addProperty("v").setValue("2");
        request.getParams().getProperty("v").setStyle(ParameterStyle.MATRIX);
        request.getParams().addProperty("X-Token").setValue("t1");
        request.getParams().getProperty("X-Token").setStyle(ParameterStyle.HEADER);
        request.getParams().addProperty("q").setValue("x&y");
        request.setMediaType("application/xml");
        request.setRequestContent("<item/>");

        assertEquals("PUT /api/items/a%20b;v=2?q=x%26y | application/xml;charset=UTF-8 | t1 | <item/>",
                send(request));

        put.setMethod(RestRequestInterface.HttpMethod.GET);
        assertEquals("GET /api/items/a%20b;v=2?q=x%26y | null | t1 | ", send(request));
    }

    // the server stands in for Staging's proxy too: a request through it names the whole URL. The open editor of a
    // step shows where its request goes, and the request keeps its own endpoint
    @Test
    public void withAnEnvironmentActiveARequestGoesToItsEndpointThroughItsProxy() throws Exception {
        RestService service = (RestService) project.addNewInterface("Items", "rest");
        service.addEndpoint(endpoint);
        RestMethod get = service.addNewResource("Items", "/items").addNewMethod("Get");
        get.setMethod(RestRequestInterface.HttpMethod.GET);
        RestTestRequestStep step = (RestTestRequestStep) project.addNewTestSuite("Suite").addNewTestCase("Case")
                .addTestStep(RestRequestStepFactory.createConfig(get, "Following"));
        AbstractHttpRequest<?> following = step.getHttpRequest();
        JComboBox<?> shown = StepTestSupport.find(StepTestSupport.onEdt(() -> new HttpTestRequestStepDesktopPanel(step)),
                JComboBox.class, box -> "Endpoint".equals(box.getName()));
        RestRequest custom = get.addNewRequest("Custom");
        custom.setEndpoint(endpoint + "/custom");
        ServiceConfig stagingService = ServiceConfig.Factory.newInstance();
        stagingService.setName("Items");
        stagingService.setType(ServiceConfig.Type.REST);
        EnvironmentEndpointConfig stagingEndpoint = stagingService.addNewEndpoint();
        stagingEndpoint.setStringValue("http://staging.example");
        stagingEndpoint.setProxyHost("localhost");
        stagingEndpoint.setProxyPort(String.valueOf(server.getAddress().getPort()));
        EnvironmentImpl staging = project.addNewEnvironment("Staging");
        staging.setService(stagingService);

        project.setActiveEnvironment(staging);
        assertEquals("GET http://staging.example/items | null | null | ", send(following));
        assertEquals("GET /custom/items | null | null | ", send(custom));
        assertEquals("http://staging.example", shown.getSelectedItem());
        assertEquals(endpoint, following.getConfig().getEndpoint());

        project.setActiveEnvironment(null);
        assertEquals("GET /items | null | null | ", send(following));
        assertEquals(endpoint, shown.getSelectedItem());
    }

    @Test
    public void cancellingAFinishedRequestKeepsItsResultAndTellsTheListenersOnce() throws Exception {
        RestService service = (RestService) project.addNewInterface("Items", "rest");
        RestRequest request = service.addNewResource("Items", "/items").addNewMethod("Get").addNewRequest("Request");
        request.setEndpoint(endpoint);
        AtomicInteger afterSubmits = new AtomicInteger();
        request.addSubmitListener(new SubmitListener() {
            @Override
            public boolean beforeSubmit(Submit submit, SubmitContext context) {
                return true;
            }

            @Override
            public void afterSubmit(Submit submit, SubmitContext context) {
                afterSubmits.incrementAndGet();
            }
        });
        Submit submit = request.submit(new WsdlSubmitContext(request), false);
        submit.cancel();
        assertEquals(Submit.Status.FINISHED, submit.getStatus());
        assertEquals(1, afterSubmits.get());
    }

    @Test
    public void soap12AndGraphQLRequestsArePosted() throws Exception {
        WsdlInterface calculator = (WsdlInterface) project.addNewInterface("Calculator", "wsdl");
        calculator.getConfig().setSoapVersion("1_2");
        calculator.addNewOperation("Add").getConfig().setAction("urn:add");
        WsdlRequest soapRequest = calculator.getOperationByName("Add").addNewRequest("Request");
        soapRequest.setEndpoint(endpoint + "/calc");
        soapRequest.setRequestContent("<Envelope/>");
        assertEquals("POST /calc | application/soap+xml;charset=UTF-8;action=\"urn:add\" | null | <Envelope/>",
                send(soapRequest));

        GraphQLService service = (GraphQLService) project.addNewInterface("Shop", GraphQLServiceFactory.GRAPHQL_TYPE);
        GraphQLRequest query = service.addNewOperationGroup("QUERY").addNewOperation("items").addNewRequest("Request");
        query.setEndpoint(endpoint + "/graphql");
        query.setRequestContent("{ items { \"id\" } }");
        assertEquals("POST /graphql | application/json;charset=UTF-8 | null | {\"query\":\"{ items { \\\"id\\\" } }\"}",
                send(query));

        query.setEndpoint("");
        assertThrows(MissedEndpointException.class, () -> query.submit(new WsdlSubmitContext(query), false));
    }
}
