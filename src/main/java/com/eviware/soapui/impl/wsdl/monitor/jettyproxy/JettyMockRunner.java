package com.eviware.soapui.impl.wsdl.monitor.jettyproxy;

import com.eviware.soapui.impl.support.AbstractMockService;
import com.eviware.soapui.impl.support.BaseMockRequest;
import com.eviware.soapui.impl.support.BaseMockResult;
import com.eviware.soapui.model.mock.MockRunContext;
import com.eviware.soapui.model.mock.MockRunListener;
import com.eviware.soapui.model.mock.MockRunner;
import com.eviware.soapui.model.propertyexpansion.DefaultPropertyExpansionContext;
import com.eviware.soapui.model.propertyexpansion.PropertyExpander;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.scripting.groovy.SoapUIGroovyScriptEngine;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.Logging;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs a virtual service on an embedded Jetty server: its port on this machine, its path as the servlet context, and
 * every request below the path handed to the virtual service. The setup script runs after the start, the tear-down
 * script after the stop; the mock engine knows the runner while it runs.
 */
public class JettyMockRunner implements MockRunner {

    private static final Logger log = LoggerFactory.getLogger(JettyMockRunner.class);

    private final AbstractMockService mockService;
    private final MockRunContext runContext;
    private Server server;

    public JettyMockRunner(AbstractMockService mockService) {
        this.mockService = mockService;
        this.runContext = new RunContext(mockService);
    }

    public AbstractMockService getMockService() {
        return mockService;
    }

    public MockRunContext getRunContext() {
        return runContext;
    }

    @Override
    public synchronized boolean isRunning() {
        return server != null && server.isStarted();
    }

    // the port the server listens on: the virtual service's one, or the one chosen when that is 0
    public synchronized int getLocalPort() {
        return server == null ? -1 : ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    @Override
    public synchronized void start() throws Exception {
        if (isRunning()) {
            return;
        }
        Server newServer = new Server(mockService.getPort());
        ServletContextHandler context = new ServletContextHandler();
        String path = mockService.getPath();
        context.setContextPath(path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path);
        context.setAllowNullPathInfo(true);
        context.addServlet(new ServletHolder(new MockServlet()), "/*");
        newServer.setHandler(context);
        try {
            newServer.start();
        } catch (Exception e) {
            newServer.stop();
            throw new IOException("Virtual service [" + mockService.getName() + "] could not start on port "
                    + mockService.getPort() + ": " + e.getMessage(), e);
        }
        server = newServer;
        ApplicationEnvironment.getMockEngine().registerMockRunner(mockService, this);
        Logging.log("Started virtual service [" + mockService.getName() + "] on port " + getLocalPort() + " at path [" + path + "]");
        runScript(mockService.getSetupScript(), "setup");
        for (MockRunListener listener : mockService.getMockRunListeners()) {
            listener.onMockRunnerStart(this);
        }
    }

    @Override
    public synchronized void stop() {
        if (server == null) {
            return;
        }
        try {
            server.stop();
        } catch (Exception e) {
            Logging.logError(e, "Could not stop virtual service [" + mockService.getName() + "]");
        }
        server = null;
        ApplicationEnvironment.getMockEngine().unregisterMockRunner(this);
        Logging.log("Stopped virtual service [" + mockService.getName() + "]");
        runScript(mockService.getTearDownScript(), "tear-down");
        for (MockRunListener listener : mockService.getMockRunListeners()) {
            listener.onMockRunnerStop(this);
        }
    }

    private void runScript(String script, String kind) {
        if (StringUtils.isNullOrEmpty(script) || script.isBlank()) {
            return;
        }
        SoapUIGroovyScriptEngine engine = new SoapUIGroovyScriptEngine(getClass().getClassLoader());
        engine.setScript(script);
        engine.setVariable("context", runContext);
        engine.setVariable("mockRunner", this);
        engine.setVariable("log", log);
        try {
            engine.run();
        } catch (Exception e) {
            Logging.logError(e, "The " + kind + " script of virtual service [" + mockService.getName() + "] failed");
        }
    }

    private class MockServlet extends HttpServlet {
        @Override
        protected void service(HttpServletRequest httpRequest, HttpServletResponse httpResponse) throws IOException {
            BaseMockRequest request = new BaseMockRequest(httpRequest, httpResponse);
            BaseMockResult result = new BaseMockResult(request);
            mockService.dispatch(request, result, runContext);
            mockService.fireMockResult(result);
        }
    }

    // the properties that the scripts and the responses of one run share
    private static class RunContext extends DefaultPropertyExpansionContext implements MockRunContext {
        RunContext(AbstractMockService mockService) {
            super(mockService);
        }

        @Override
        public String expand(String content) {
            return PropertyExpander.expandProperties(this, getModelItem(), content);
        }
    }
}
