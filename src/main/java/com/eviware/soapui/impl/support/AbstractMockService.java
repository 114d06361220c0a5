package com.eviware.soapui.impl.support;

import com.eviware.soapui.config.MockOperationConfig;
import com.eviware.soapui.config.MockServiceConfig;
import com.eviware.soapui.impl.rest.automock.HttpServletResponseAdapter;
import com.eviware.soapui.impl.rest.automock.MultiResponseAdapter;
import com.eviware.soapui.impl.rest.automock.ResponseAdapter;
import com.eviware.soapui.impl.wsdl.AbstractWsdlModelItem;
import com.eviware.soapui.impl.wsdl.monitor.JProxyServletWsdlMonitorMessageExchange;
import com.eviware.soapui.impl.wsdl.monitor.jettyproxy.HttpVirtRequestRouter;
import com.eviware.soapui.impl.wsdl.monitor.jettyproxy.JettyMockRunner;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.mock.MockRunContext;
import com.eviware.soapui.model.mock.MockRunListener;
import com.eviware.soapui.model.mock.MockService;
import com.eviware.soapui.model.propertyexpansion.PropertyExpander;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.types.StringToStringsMap;
import com.welvitro.ready.core.Logging;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.servlet.ServletException;

/**
 * A virtual service: it listens on a port and path of this machine while its runner runs, and answers each request
 * with the response made for it, by routing it to a live endpoint (in routing mode), or as the subclass answers
 * requests that no response matches.
 */
public abstract class AbstractMockService extends AbstractWsdlModelItem<MockServiceConfig> implements MockService {

    public static final String RUNNING_PROPERTY = AbstractMockService.class.getName() + "@running";
    public static final String PORT_PROPERTY = AbstractMockService.class.getName() + "@port";
    public static final String PATH_PROPERTY = AbstractMockService.class.getName() + "@path";
    public static final int DEFAULT_PORT = 8088;

    private final List<BaseMockResponse> responses = new ArrayList<>();
    private final Set<MockRunListener> mockRunListeners = new CopyOnWriteArraySet<>();
    private JettyMockRunner mockRunner;

    protected AbstractMockService(MockServiceConfig config, ModelItem parent, String icon) {
        super(config, parent, icon);
        for (MockOperationConfig operationConfig : config.getMockOperationList()) {
            responses.add(new BaseMockResponse(this, operationConfig));
        }
    }

    // the answer to a request that no response matches
    protected abstract void answerUnmatched(BaseMockRequest request, ResponseAdapter response) throws IOException;

    // the response that answers the request, or null
    protected abstract BaseMockResponse findResponse(BaseMockRequest request);

    public abstract String getDefaultMediaType();

    public int getPort() {
        return getConfig().isSetPort() ? getConfig().getPort() : DEFAULT_PORT;
    }

    public void setPort(int port) {
        int oldPort = getPort();
        getConfig().setPort(port);
        notifyPropertyChanged(PORT_PROPERTY, oldPort, port);
    }

    public String getPath() {
        String path = getConfig().getPath();
        return StringUtils.isNullOrEmpty(path) ? "/" : path.startsWith("/") ? path : "/" + path;
    }

    public void setPath(String path) {
        String oldPath = getPath();
        getConfig().setPath(path);
        notifyPropertyChanged(PATH_PROPERTY, oldPath, path);
    }

    // the name of the project's interface (REST service or WSDL interface) that the virtual service stands in for
    public String getInterfaceName() {
        return getConfig().getInterface();
    }

    public void setInterfaceName(String interfaceName) {
        getConfig().setInterface(interfaceName);
    }

    public String getRouteEndpoint() {
        return getConfig().getRouteEndpoint();
    }

    public void setRouteEndpoint(String routeEndpoint) {
        getConfig().setRouteEndpoint(routeEndpoint);
    }

    // in routing mode every request is sent on to the route endpoint and answered with the live response
    public boolean isRouting() {
        return getConfig().getRouting();
    }

    public void setRouting(boolean routing) {
        getConfig().setRouting(routing);
    }

    public String getSetupScript() {
        return getConfig().getSetupScript();
    }

    public void setSetupScript(String script) {
        getConfig().setSetupScript(script);
    }

    public String getTearDownScript() {
        return getConfig().getTearDownScript();
    }

    public void setTearDownScript(String script) {
        getConfig().setTearDownScript(script);
    }

    public List<BaseMockResponse> getResponses() {
        return new ArrayList<>(responses);
    }

    public BaseMockResponse addNewResponse(String name) {
        MockOperationConfig operationConfig = getConfig().addNewMockOperation();
        operationConfig.setName(name);
        BaseMockResponse response = new BaseMockResponse(this, operationConfig);
        responses.add(response);
        return response;
    }

    public void addMockRunListener(MockRunListener listener) {
        mockRunListeners.add(listener);
    }

    public void removeMockRunListener(MockRunListener listener) {
        mockRunListeners.remove(listener);
    }

    public MockRunListener[] getMockRunListeners() {
        return mockRunListeners.toArray(new MockRunListener[0]);
    }

    public synchronized JettyMockRunner getMockRunner() {
        return mockRunner;
    }

    public synchronized boolean isRunning() {
        return mockRunner != null && mockRunner.isRunning();
    }

    /**
     * Starts the virtual service on its port and path, unless it runs already, and returns its runner.
     */
    public synchronized JettyMockRunner start() throws Exception {
        if (!isRunning()) {
            mockRunner = new JettyMockRunner(this);
            mockRunner.start();
            notifyPropertyChanged(RUNNING_PROPERTY, false, true);
        }
        return mockRunner;
    }

    public synchronized void stop() {
        if (mockRunner != null) {
            boolean wasRunning = mockRunner.isRunning();
            mockRunner.stop();
            mockRunner = null;
            notifyPropertyChanged(RUNNING_PROPERTY, wasRunning, false);
        }
    }

    /**
     * Answers the request and records the answer in the result.
     */
    public void dispatch(BaseMockRequest request, BaseMockResult result, MockRunContext context) throws IOException {
        if (isRouting()) {
            route(request, result, context);
            return;
        }
        ResponseAdapter response = new MultiResponseAdapter(new HttpServletResponseAdapter(request.getHttpResponse()), result);
        BaseMockResponse mockResponse = findResponse(request);
        if (mockResponse == null) {
            answerUnmatched(request, response);
            return;
        }
        result.setMockResponse(mockResponse);
        response.setResponseHttpStatus(mockResponse.getResponseHttpStatus());
        response.setContentType(mockResponse.getMediaType());
        response.setResponseHeaders(new StringToStringsMap());
        response.setResponseContent(PropertyExpander.expandProperties(context, this, mockResponse.getResponseContent()));
    }

    private void route(BaseMockRequest request, BaseMockResult result, MockRunContext context) throws IOException {
        HttpVirtRequestRouter router = new HttpVirtRequestRouter(null, getProject(), getRouteEndpoint(), getPath(), context);
        try {
            router.routeMockRequest(request, result);
        } catch (ServletException e) {
            // the router has answered with a "bad gateway" error already
            Logging.log("Virtual service [" + getName() + "] could not route [" + request.getPath() + "]: " + e.getMessage());
            result.setResponseHttpStatus(502);
            return;
        }
        JProxyServletWsdlMonitorMessageExchange exchange = (JProxyServletWsdlMonitorMessageExchange) result.getMessageExchange();
        result.setResponseHttpStatus(exchange.getResponseStatus());
        result.setResponseHeaders(exchange.getResponseHeaders());
        result.setResponseContent(exchange.getResponseContent());
    }

    public void fireMockResult(BaseMockResult result) {
        for (MockRunListener listener : mockRunListeners) {
            listener.onMockResult(result);
        }
    }

    @Override
    public void release() {
        stop();
        mockRunListeners.clear();
        super.release();
    }
}
