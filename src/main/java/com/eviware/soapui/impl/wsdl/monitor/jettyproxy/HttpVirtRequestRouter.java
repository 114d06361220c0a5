/*
 * Forwards requests that reach a virtual service on to a configured route endpoint and passes the
 * backend's answer back to the client. routeMockRequest hands the servlet request and response to
 * customService and stores the returned exchange on the mock result. The overridden hooks supply
 * the pieces of the forwarded call: rewriteURI builds the target URI, executeRequest sends it
 * through HttpClientSupport, and customizeMessageExchangeAfterRequest edits the captured response.
 * The target URI swaps the incoming path's virtPath prefix for the property-expanded endpoint.
 * Redirects that point into the endpoint are mapped back to the client's host plus virtPath, so
 * clients keep talking to the virtual service.
 */
package com.eviware.soapui.impl.wsdl.monitor.jettyproxy;

import com.eviware.soapui.impl.support.HttpUtils;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.monitor.JProxyServletWsdlMonitorMessageExchange;
import com.eviware.soapui.impl.wsdl.monitor.SoapMonitorListenerCallBack;
import com.eviware.soapui.impl.wsdl.monitor.WsdlMonitorMessageExchange;
import com.eviware.soapui.impl.wsdl.submit.transports.http.ExtendedHttpMethod;
import com.eviware.soapui.impl.wsdl.support.http.HttpClientSupport;
import com.eviware.soapui.model.mock.MockRequest;
import com.eviware.soapui.model.mock.MockResult;
import com.eviware.soapui.model.mock.MockRunContext;
import com.eviware.soapui.model.propertyexpansion.PropertyExpander;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.types.StringToStringsMap;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

public class HttpVirtRequestRouter extends AbstractRouteServlet implements RequestRouter {
    private static final String SERVLET_INTO = "ReadyAPI HTTP %s Routing";
    private static final String NOT_VALID_ENDPOINT_EXCEPTION = "Invalid route endpoint: %s";
    /**
     * Context used to expand property expressions in routeEndpoint each time the endpoint is read.
     */
    private final MockRunContext mockContext;
    /**
     * Stored unexpanded. Expansion happens on every read, so a new value from setRouteEndpoint or
     * a changed property takes effect on the next request.
     */
    private String routeEndpoint;
    private String virtPath;

    public HttpVirtRequestRouter(SoapMonitorListenerCallBack listenerCallBack, WsdlProject project,
                                 String routeEndpoint, String virtPath, MockRunContext mockContext) {
        super(listenerCallBack, project);
        this.routeEndpoint = routeEndpoint;
        this.virtPath = virtPath;
        this.mockContext = mockContext;
    }

    @Override
    public String getServletInfo() {
        return String.format(SERVLET_INTO, "Virtual Service");
    }

    @Override
    public void routeMockRequest(MockRequest request, MockResult result)
            throws ServletException, IOException {
        // The exchange returned by the forwarding is attached to the result, so the captured
        // request and response go with the mock result.
        WsdlMonitorMessageExchange messageExchange = customService(request.getHttpRequest(), request.getHttpResponse(), result);
        result.setMessageExchange(messageExchange);
    }

    @Override
    public void setRouteEndpoint(String routeEndpoint) {
        this.routeEndpoint = routeEndpoint;
    }

    public String getRouteEndpoint() {
        // URI building and redirect rewriting both use this expanded value, so they stay
        // consistent within one request.
        return PropertyExpander.expandProperties(mockContext, routeEndpoint);
    }

    public String getVirtPath() {
        return virtPath;
    }

    @Override
    public void setVirtPath(String innerPath) {
        this.virtPath = innerPath;
    }

    @Override
    protected URI rewriteURI(HttpServletRequest httpRequest, ExtendedHttpMethod httpMethod) {
        // Sets the URI on the method here as well as returning it, so the executed call uses the
        // rewritten target.
        URI uri = getRequestURI(httpRequest);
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
    protected void customizeMessageExchangeAfterRequest(HttpServletRequest request, JProxyServletWsdlMonitorMessageExchange capturedData) {
        StringToStringsMap responseHeaders = capturedData.getResponseHeaders();
        // The lookup ignores case, so a header sent as "location" is also matched.
        Map.Entry<String, List<String>> locationEntry = responseHeaders.getCaseInsensitiveEntry("Location");
        if (locationEntry != null) {
            // Only the first Location value is checked and rewritten.
            String location = locationEntry.getValue().get(0);
            // Only redirects into the route endpoint are rewritten; redirects to other hosts reach
            // the client unchanged.
            if (location.startsWith(getRouteEndpoint())) {
                String requestedHost = request.getHeader("Host");
                // Without a Host header there is no client-visible address to build from, so the
                // Location is left as it is.
                if (requestedHost != null) {
                    locationEntry.getValue().set(0, getRedirectURL(request.getScheme(), location, requestedHost));
                }
            }
        }
        // Runs whether or not the Location header was rewritten.
        capturedData.prepare(null, null);
    }

    private String getRedirectURL(String scheme, String location, String requestedHost) {
        StringBuilder url = new StringBuilder();
        url.append(scheme).append("://").append(requestedHost);
        url.append(getVirtPath());
        appendPath(url, location.substring(getRouteEndpoint().length()));
        return url.toString();
    }

    private URI getRequestURI(HttpServletRequest request) {
        String requestURI = request.getRequestURI();
        String queryString = request.getQueryString();
        StringBuilder url = new StringBuilder();
        String routeEndpoint = getRouteEndpoint();
        // An invalid or self-referencing endpoint ends the request with IllegalArgumentException
        // before anything is forwarded.
        if (!isValidEndPoint(routeEndpoint, request)) {
            throw new IllegalArgumentException(String.format(NOT_VALID_ENDPOINT_EXCEPTION, routeEndpoint));
        }
        url.append(routeEndpoint);
        // An empty path or "/" adds nothing, so the request goes to the endpoint exactly as
        // configured.
        if (!StringUtils.isNullOrEmpty(requestURI) && !requestURI.equals("/")) {
            if (requestURI.startsWith(getVirtPath())) {
                appendPath(url, requestURI.substring(getVirtPath().length()));
            } else {
                url.append(requestURI);
            }
        }
        // Records where "?" starts, so the fallback below can cut the raw query off and rebuild
        // it.
        int queryStringIndex = -1;
        if (StringUtils.hasContent(queryString)) {
            queryStringIndex = url.length();
            url.append("?").append(queryString);
        }
        URI uri;
        try {
            // URI.create rejects illegal characters such as unencoded spaces with
            // IllegalArgumentException.
            uri = URI.create(url.toString());
        } catch (IllegalArgumentException e) {
            // Handle Wrong (unencoded) query string
            if (queryStringIndex < 0) {
                // With no query string the bad part lies in the endpoint or path, so the error is
                // rethrown.
                throw e;
            }
            // Drops the raw query and rebuilds it from the decoded parameters with each value
            // UTF-8 encoded. A second failure is not caught.
            url.delete(queryStringIndex, url.length());
            encodeQueryString(request, url);
            uri = URI.create(url.toString());
        }
        return uri;
    }

    /**
     * Appends "?" followed by name=value pairs joined by '&'. A parameter with several values
     * yields one pair per value. Values whose encoding returns null are skipped, and names are
     * appended as they are.
     */
    private void encodeQueryString(HttpServletRequest request, StringBuilder query) {
        query.append("?");
        Enumeration<String> parameterNames = request.getParameterNames();
        boolean firstParameter = true;
        while (parameterNames.hasMoreElements()) {
            String parameterName = parameterNames.nextElement();
            String[] valueParts = request.getParameterValues(parameterName);
            if (valueParts != null) {
                for (String valuePart : valueParts) {
                    String encodedValuePart = HttpUtils.urlEncodeWithUtf8(valuePart);
                    if (encodedValuePart != null) {
                        if (!firstParameter) {
                            query.append('&');
                        }
                        query.append(parameterName).append('=');
                        query.append(encodedValuePart);
                        firstParameter = false;
                    }
                }
            }
        }
    }

    /**
     * Joins with exactly one slash: "a/" plus "/b" and "a" plus "b" both give "a/b". url must be
     * non-empty, because its last character is read.
     */
    private void appendPath(StringBuilder url, String pathToAppend) {
        if (StringUtils.isNullOrEmpty(pathToAppend)) {
            return;
        }
        boolean pathToAppendStartsWithSlash = pathToAppend.startsWith("/");
        if (url.charAt(url.length() - 1) == '/') {
            if (pathToAppendStartsWithSlash) {
                pathToAppend = pathToAppend.substring(1);
            }
        } else if (!pathToAppendStartsWithSlash) {
            pathToAppend = new StringBuilder("/").append(pathToAppend).toString();
        }
        url.append(pathToAppend);
    }

    /**
     * The loop check runs first, so an endpoint pointing back at this service is refused even when
     * it is well-formed.
     */
    private boolean isValidEndPoint(String endpoint, HttpServletRequest request) {
        URL url = null;
        if (routeToOwnVirt(endpoint, request)) {
            return false;
        }
        try {
            url = new URL(endpoint);
        } catch (MalformedURLException e) {
            return false;
        }

        try {
            // java.net.URL parsing is lenient, so toURI adds the stricter URI syntax check.
            url.toURI();
        } catch (URISyntaxException e) {
            return false;
        }
        // The pattern must match the whole protocol, ignoring case, so both "http" and "https"
        // pass and other schemes fail.
        return url.getProtocol().matches("(?i)http.*");
    }

    /**
     * Checks whether the endpoint and the incoming request URL are prefixes of one another,
     * i.e. routing would send the request back to this virtual service.
     */
    private boolean routeToOwnVirt(String endpoint, HttpServletRequest request) {
        String requestURL = request.getRequestURL().toString();
        if (endpoint.startsWith(requestURL) || requestURL.startsWith(endpoint)) {
            return true;
        }
        return false;
    }
}
