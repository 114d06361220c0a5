package com.eviware.soapui.impl.wsdl.submit.transports.http;

import com.eviware.soapui.config.EnvironmentEndpointConfig;
import com.eviware.soapui.impl.AuthRepository.RequestAuthorization;
import com.eviware.soapui.impl.graphql.GraphQLRequest;
import com.eviware.soapui.impl.rest.RestRequest;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.rest.support.RestParamProperty;
import com.eviware.soapui.impl.rest.support.RestParamsPropertyHolder;
import com.eviware.soapui.impl.support.AbstractHttpRequest;
import com.eviware.soapui.impl.wsdl.WsdlOperation;
import com.eviware.soapui.impl.wsdl.WsdlRequest;
import com.eviware.soapui.impl.wsdl.submit.RequestFilter;
import com.eviware.soapui.impl.wsdl.submit.RequestTransport;
import com.eviware.soapui.impl.wsdl.support.http.HttpClientSupport;
import com.eviware.soapui.model.environment.EnvironmentUtils;
import com.eviware.soapui.model.environment.Service;
import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.model.iface.Response;
import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.propertyexpansion.PropertyExpander;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.types.StringToStringsMap;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.BasicCredentialsProvider;

/**
 * Sends an HTTP request to its endpoint (both with their properties expanded), with basic authentication when the
 * request has a username or with its auth profile, and sets the response on the request. A REST request goes with its method, parameters and
 * media type; a SOAP request as a POST with its SOAPAction; a GraphQL request as a POST of {"query": content}; other
 * requests (XML-RPC) as a POST of their content as text/xml.
 */
public class HttpClientRequestTransport implements RequestTransport {

    public static final String HTTP_METHOD = "httpMethod";

    private static final String CONTENT_TYPE = "text/xml";
    private static final String JSON_CONTENT_TYPE = "application/json";
    private static final String SOAP_12_CONTENT_TYPE = "application/soap+xml";
    private static final String SOAP_12 = "1_2";

    private final List<RequestFilter> filters = new CopyOnWriteArrayList<>();

    @Override
    public void addRequestFilter(RequestFilter filter) {
        filters.add(filter);
    }

    @Override
    public void removeRequestFilter(RequestFilter filter) {
        filters.remove(filter);
    }

    @Override
    public void insertRequestFilter(RequestFilter filter, RequestFilter refFilter) {
        int index = filters.indexOf(refFilter);
        if (index == -1) {
            filters.add(filter);
        } else {
            filters.add(index, filter);
        }
    }

    @Override
    public void abortRequest(SubmitContext submitContext) {
        Object method = submitContext.getProperty(HTTP_METHOD);
        if (method instanceof ExtendedHttpMethod) {
            ((ExtendedHttpMethod) method).abort();
        }
    }

    @Override
    public Response sendRequest(SubmitContext submitContext, Request request) throws Exception {
        AbstractHttpRequest<?> httpRequest = (AbstractHttpRequest<?>) request;
        for (RequestFilter filter : filters) {
            filter.filterRequest(submitContext, request);
        }

        try {
            String endpoint = PropertyExpander.expandProperties(submitContext, httpRequest.getEndpoint()).trim();
            String content = PropertyExpander.expandProperties(submitContext, httpRequest.getRequestContent());
            if (content == null) {
                content = "";
            }
            Charset charset = StringUtils.hasContent(httpRequest.getEncoding())
                    ? Charset.forName(httpRequest.getEncoding()) : StandardCharsets.UTF_8;

            String methodName = HttpPost.METHOD_NAME;
            String uri = endpoint;
            String contentType = CONTENT_TYPE + ";charset=" + charset.name();
            StringToStringsMap headers = new StringToStringsMap();
            if (httpRequest instanceof RestRequest) {
                RestRequest restRequest = (RestRequest) httpRequest;
                methodName = restRequest.getMethod().name();
                uri = buildRestUri(submitContext, restRequest, endpoint, headers);
                String mediaType = restRequest.getMediaType();
                contentType = (StringUtils.hasContent(mediaType) ? mediaType : JSON_CONTENT_TYPE) + ";charset="
                        + charset.name();
                if (!restRequest.getMethod().hasRequestBody()) {
                    content = null;
                }
            } else if (httpRequest instanceof WsdlRequest) {
                WsdlOperation operation = ((WsdlRequest) httpRequest).getOperation();
                String action = operation.getAction() == null ? "" : operation.getAction();
                if (SOAP_12.equals(operation.getInterface().getSoapVersion())) {
                    contentType = SOAP_12_CONTENT_TYPE + ";charset=" + charset.name() + ";action=\"" + action + "\"";
                } else {
                    headers.put("SOAPAction", new ArrayList<>(List.of("\"" + action + "\"")));
                }
            } else if (httpRequest instanceof GraphQLRequest) {
                contentType = JSON_CONTENT_TYPE + ";charset=" + charset.name();
                content = new ObjectMapper().writeValueAsString(Map.of("query", content));
            }

            ExtendedGenericMethod method = new ExtendedGenericMethod(methodName, uri);
            byte[] body = content == null ? new byte[0] : content.getBytes(charset);
            if (content != null) {
                method.setEntity(new ByteArrayEntity(body));
                method.setHeader("Content-Type", contentType);
            }
            headers.forEach((name, values) -> values.forEach(value -> method.addHeader(name, value)));

            String username = PropertyExpander.expandProperties(submitContext, httpRequest.getUsername());
            if (StringUtils.hasContent(username)) {
                String password = PropertyExpander.expandProperties(submitContext, httpRequest.getPassword());
                String credentials = username + ":" + (password == null ? "" : password);
                method.setHeader("Authorization",
                        "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
            }

            RequestConfig.Builder requestConfig = RequestConfig.custom();
            String timeout = PropertyExpander.expandProperties(submitContext, httpRequest.getTimeout());
            if (StringUtils.hasContent(timeout)) {
                int millis = Integer.parseInt(timeout.trim());
                requestConfig.setConnectTimeout(millis).setSocketTimeout(millis);
            }

            HttpClientContext authContext = applyEnvironmentProxy(httpRequest, requestConfig,
                    RequestAuthorization.apply(submitContext, httpRequest, method));
            method.setConfig(requestConfig.build());

            submitContext.setProperty(HTTP_METHOD, method);
            HttpClientSupport.execute(method, authContext);

            SinglePartHttpResponse response = new SinglePartHttpResponse(httpRequest, method, content,
                    rawRequest(method, body));
            httpRequest.setResponse(response, submitContext);
            return response;
        } finally {
            for (int i = filters.size() - 1; i >= 0; i--) {
                filters.get(i).afterRequest(submitContext, request);
            }
        }
    }

    // a request that goes to its service's endpoint in the active environment goes through that endpoint's proxy,
    // with the proxy's credentials when it has a username; returns the context that carries the credentials
    private static HttpClientContext applyEnvironmentProxy(AbstractHttpRequest<?> request, RequestConfig.Builder config,
                                                           HttpClientContext context) {
        Service service = request.getOperation() == null ? null
                : EnvironmentUtils.getActiveEnvironmentService(request.getOperation().getInterface());
        if (service == null || !StringUtils.sameString(request.getEndpoint(), service.getEndpoint().getEndpointString())
                || !StringUtils.hasContent(service.getEndpoint().getConfig().getProxyHost())) {
            return context;
        }
        EnvironmentEndpointConfig endpoint = service.getEndpoint().getConfig();
        String port = endpoint.getProxyPort();
        HttpHost proxy = new HttpHost(endpoint.getProxyHost().trim(),
                StringUtils.hasContent(port) ? Integer.parseInt(port.trim()) : -1);
        config.setProxy(proxy);
        if (!StringUtils.hasContent(endpoint.getProxyUsername())) {
            return context;
        }
        HttpClientContext proxyContext = context == null ? HttpClientContext.create() : context;
        if (proxyContext.getCredentialsProvider() == null) {
            proxyContext.setCredentialsProvider(new BasicCredentialsProvider());
        }
        proxyContext.getCredentialsProvider().setCredentials(new AuthScope(proxy), new UsernamePasswordCredentials(
                endpoint.getProxyUsername(), StringUtils.emptyIfNull(endpoint.getProxyPassword())));
        return proxyContext;
    }

    // the endpoint, the resource's path with its template parameters filled in, its matrix and query parameters;
    // header parameters go to the headers. Parameters of the request override those of its method and resources.
    private static String buildRestUri(SubmitContext context, RestRequest request, String endpoint,
                                       StringToStringsMap headers) {
        Map<String, RestParamProperty> params = new LinkedHashMap<>();
        List<RestResource> resources = new ArrayList<>();
        for (RestResource resource = request.getResource(); resource != null; resource = resource.getParentResource()) {
            resources.add(0, resource);
        }
        for (RestResource resource : resources) {
            addParams(params, resource.getParams());
        }
        addParams(params, request.getRestMethod().getParams());
        addParams(params, request.getParams());

        String path = request.getResource().getFullPath(true);
        StringBuilder matrix = new StringBuilder();
        StringBuilder query = new StringBuilder();
        for (RestParamProperty param : params.values()) {
            String value = PropertyExpander.expandProperties(context, param.getValue());
            switch (param.getStyle()) {
                case TEMPLATE:
                    path = path.replace("{" + param.getName() + "}", encode(value).replace("+", "%20"));
                    break;
                case MATRIX:
                    matrix.append(';').append(encode(param.getName())).append('=').append(encode(value));
                    break;
                case HEADER:
                    headers.computeIfAbsent(param.getName(), name -> new ArrayList<>()).add(value);
                    break;
                case QUERY:
                    query.append(query.length() == 0 ? "?" : "&").append(encode(param.getName())).append('=')
                            .append(encode(value));
                    break;
                default:
                    break;
            }
        }
        String base = endpoint.endsWith("/") ? endpoint.substring(0, endpoint.length() - 1) : endpoint;
        return base + path + matrix + query;
    }

    private static void addParams(Map<String, RestParamProperty> params, RestParamsPropertyHolder holder) {
        for (int i = 0; i < holder.getPropertyCount(); i++) {
            RestParamProperty param = holder.getPropertyAt(i);
            params.put(param.getName(), param);
        }
    }

    private static String encode(String value) {
        return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
    }

    private static byte[] rawRequest(ExtendedHttpMethod method, byte[] body) {
        StringBuilder head = new StringBuilder(method.getRequestLine().toString()).append("\r\n");
        for (Header header : method.getAllHeaders()) {
            head.append(header.getName()).append(": ").append(header.getValue()).append("\r\n");
        }
        head.append("\r\n");
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        raw.writeBytes(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        raw.writeBytes(body);
        return raw.toByteArray();
    }
}
