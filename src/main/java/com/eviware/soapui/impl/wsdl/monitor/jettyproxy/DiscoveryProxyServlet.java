package com.eviware.soapui.impl.wsdl.monitor.jettyproxy;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.monitor.JProxyServletWsdlMonitorMessageExchange;
import com.eviware.soapui.impl.wsdl.monitor.SoapMonitorListenerCallBack;
import com.eviware.soapui.impl.wsdl.submit.transports.http.ExtendedHttpMethod;
import com.eviware.soapui.impl.wsdl.support.http.HttpClientSupport;
import com.eviware.soapui.support.StringUtils;
import com.welvitro.ready.core.Logging;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * A local HTTP proxy that records the requests a client sends through it to a live API: each request goes on to the
 * URL the client asked for and is answered with that server's response. HTTPS is tunnelled (CONNECT) and cannot be
 * read, so it is refused.
 */
public class DiscoveryProxyServlet extends AbstractRouteServlet {

    private final List<JProxyServletWsdlMonitorMessageExchange> recorded = new ArrayList<>();
    private Server server;

    public DiscoveryProxyServlet(SoapMonitorListenerCallBack listenerCallBack, WsdlProject project) {
        super(listenerCallBack, project);
    }

    // starts the proxy on a free port of the loopback interface and returns the port
    public synchronized int start() throws Exception {
        Server newServer = new Server(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(new ServletHolder(this), "/*");
        newServer.setHandler(context);
        newServer.start();
        server = newServer;
        return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    public synchronized void stop() {
        if (server != null) {
            try {
                server.stop();
            } catch (Exception e) {
                Logging.logError(e);
            }
            server = null;
        }
    }

    // the exchanges recorded so far, in the order they were made
    public synchronized List<JProxyServletWsdlMonitorMessageExchange> getRecorded() {
        return new ArrayList<>(recorded);
    }

    @Override
    protected void service(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        if ("CONNECT".equals(request.getMethod())) {
            response.sendError(HttpServletResponse.SC_NOT_IMPLEMENTED, "HTTPS cannot be recorded, send the requests over http");
            return;
        }
        super.service(request, response);
    }

    // a client sends a proxy the whole URL; a request to the proxy's own address has no target
    @Override
    protected URI rewriteURI(HttpServletRequest request, ExtendedHttpMethod httpMethod) {
        String url = request.getRequestURL().toString();
        if (StringUtils.hasContent(request.getQueryString())) {
            url += "?" + request.getQueryString();
        }
        try {
            if (request.getServerPort() == request.getLocalPort()
                    && InetAddress.getByName(request.getServerName()).isLoopbackAddress()) {
                throw new IllegalArgumentException("[" + url + "] is this proxy itself; set it as the client's HTTP proxy");
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Unknown host in [" + url + "]", e);
        }
        URI uri = URI.create(url);
        httpMethod.setURI(uri);
        return uri;
    }

    @Override
    protected void customizeHttpMethod(ExtendedHttpMethod httpMethod) {
    }

    @Override
    protected void executeRequest(ExtendedHttpMethod httpMethod) throws IOException {
        HttpClientSupport.execute(httpMethod);
    }

    @Override
    protected void customizeMessageExchangeAfterRequest(HttpServletRequest request,
                                                        JProxyServletWsdlMonitorMessageExchange capturedData) {
        capturedData.prepare(null, null);
        synchronized (this) {
            recorded.add(capturedData);
        }
    }
}
