/*
 * Checks request endpoints before runs. It walks a model tree, or the steps of load-test test
 * cases, to find HTTP requests with no endpoint, and throws a MissedEndpointException naming them.
 * It also checks single endpoint strings for HTTP-style, gRPC and Kafka requests. The static
 * skipEndpointCheck flag is read once when the class loads. When it is set, the format checks
 * return early. checkEndpoint(ModelItem) builds a fresh private collector, lets it gather
 * requests, and passes the result to throwCancelOnMissedEndpoints.
 */
package com.eviware.soapui.ui.support;

import com.eviware.soapui.impl.support.AbstractHttpRequest;
import com.eviware.soapui.impl.support.http.HttpRequestTestStep;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.submit.transports.jms.JMSEndpoint;
import com.eviware.soapui.impl.wsdl.support.PathUtils;
import com.eviware.soapui.impl.wsdl.support.http.ProxyUtils;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.model.project.Project;
import com.eviware.soapui.model.support.ModelSupport;
import com.eviware.soapui.model.testsuite.TestCase;
import com.eviware.soapui.model.testsuite.TestSuite;
import com.eviware.soapui.security.SecurityTest;
import com.eviware.soapui.settings.HttpSettings;
import com.eviware.soapui.support.IncorrectEndpointException;
import com.eviware.soapui.support.MessageSupport;
import com.eviware.soapui.support.MissedEndpointException;
import com.eviware.soapui.support.StringUtils;

import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.apache.commons.validator.routines.DomainValidator;
import org.apache.commons.validator.routines.UrlValidator;
import org.apache.kafka.common.utils.Utils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import static java.lang.String.format;

public class EndpointUtil {
    /**
     * Supplies the localized header and per-request lines used in the missed-endpoint report.
     */
    private static final MessageSupport messages = MessageSupport.getMessages(EndpointUtil.class);
    private static final Logger log = LogManager.getLogger(EndpointUtil.class);

    /**
     * The property defaults to "true", so the format checks are skipped unless it is set to
     * "false". checkEndpoint(Request, String) still rejects an empty endpoint before looking at
     * this flag, while checkGrpcEndpoint and checkKafkaEndpoint return before any check at all.
     */
    private static final boolean skipEndpointCheck = Boolean.valueOf(
            System.getProperty("readyapi.skip.endpoints.checks", "true"));

    public static final String MISSING_ENDPOINT_MESSAGE = "No endpoint is specified for the request [%s]";
    private static final String INCORRECT_ENDPOINT_MESSAGE = "An incorrect endpoint is specified for the request [%s]";
    private static final String COAP_ENDPOINT_PREFIX = "coap://";
    /**
     * Registered as extra generic top-level domains, so hosts such as "orders.local" or "api.test"
     * pass URL validation.
     */
    private static final String[] RESERVED_DOMAIN_NAMES = {"local", "test", "corp", "domain", "example", "home", "host",
            "invalid", "lan", "localdomain"};

    public static void checkEndpoint(ModelItem modelItem) throws MissedEndpointException {
        // Returns normally when the walk finds no request without an endpoint; otherwise the throw
        // lists all of them.
        throwCancelOnMissedEndpoints(getRequestsWithoutEndpoints(modelItem));
    }

    /**
     * A new collector per call keeps its visited set and result list from leaking between calls.
     * The list is empty when nothing is missing.
     */
    public static List<AbstractHttpRequest> getRequestsWithoutEndpoints(ModelItem modelItem) {
        RequestWithMissedEndpointCollector requestWithMissedEndpointCollector = new RequestWithMissedEndpointCollector();
        requestWithMissedEndpointCollector.collect(modelItem);
        return requestWithMissedEndpointCollector.getRequests();
    }

    /**
     * Unlike the collector, this does not skip disabled test cases or steps, or requests flagged
     * for load tests. It keeps each HttpRequestTestStep whose request endpoint is null or empty.
     */
    public static void checkEndpointsForLoadTest(List<TestCase> targetTestCases) throws MissedEndpointException {
        List<AbstractHttpRequest> requestsWithMissedEndpoint = targetTestCases.stream()
                .flatMap(testCase -> testCase.getTestStepList().stream())
                .filter(testStep -> testStep instanceof HttpRequestTestStep
                        && StringUtils.isNullOrEmpty(((HttpRequestTestStep) testStep).getHttpRequest().getEndpoint())
                )
                .map(testStep -> ((HttpRequestTestStep) testStep).getHttpRequest())
                .collect(Collectors.toList());
        throwCancelOnMissedEndpoints(requestsWithMissedEndpoint);
    }

    public static void throwCancelOnMissedEndpoints(List<AbstractHttpRequest> requestsWithoutEndpoints) throws MissedEndpointException {
        // An empty list means nothing is missing, so no exception is thrown.
        if (requestsWithoutEndpoints.size() == 0) {
            return;
        }
        // The first request decides the project, and only that project's environment mode is
        // checked.
        WsdlProject modelItemProject = (WsdlProject) ModelSupport.getModelItemProject(requestsWithoutEndpoints.get(0));
        if (modelItemProject.isEnvironmentMode()) {
            // In environment mode the message is short and does not list the requests.
            throw new MissedEndpointException("Endpoint not defined within environments.");
        }
        StringBuilder buf = new StringBuilder();
        buf.append(messages.get("EndpointUtil.MissedEndpoints.Message1") + StringUtils.NEWLINE);
        // Each request adds "name[Test Suite: S, TestCase: C]" plus a Message2 line, so each
        // request must belong to a test case inside a suite.
        for (AbstractHttpRequest request : requestsWithoutEndpoints) {
            TestCase testCase = ModelSupport.getModelItemTestCase(request);
            buf.append(request.getName());
            buf.append("[Test Suite: ");
            buf.append(testCase.getTestSuite().getName());
            buf.append(", TestCase: " + testCase.getName());
            buf.append("]" + StringUtils.NEWLINE + messages.get("EndpointUtil.MissedEndpoints.Message2") + StringUtils.NEWLINE);
        }
        throw new MissedEndpointException(buf.toString());
    }

    public static void checkEndpoint(@Nonnull final Request request, String endpoint) throws MissedEndpointException, IncorrectEndpointException {
        // The missing-endpoint check runs before the skip flag, so an empty endpoint throws even
        // when format checks are off.
        if (StringUtils.isNullOrEmpty(endpoint)) {
            throw new MissedEndpointException(format(MISSING_ENDPOINT_MESSAGE, request.getName()));
        }

        if (skipEndpointCheck) {
            return;
        }

        // JMS and CoAP endpoints never reach the proxy or URL checks.
        if (!JMSEndpoint.isJMSEndpoint(endpoint) && !isCoapEndpoint(endpoint)) {
            // If a proxy is enabled and the default selector returns at least one HTTP or SOCKS
            // proxy for this URI, validation stops here and the endpoint is accepted. A URI that
            // fails to parse is ignored and falls through to the validator.
            if (ProxyUtils.isProxyEnabled()) {
                try {
                    List<Proxy> proxyList = ProxySelector.getDefault()
                            .select(new URI(endpoint));
                    if (proxyList != null) {
                        long proxyCount = proxyList.stream()
                                .filter(proxy -> proxy.type() == Proxy.Type.HTTP || proxy.type() == Proxy.Type.SOCKS)
                                .count();
                        if (proxyCount > 0) {
                            return;
                        }
                    }
                } catch (URISyntaxException e) {
                }
            }
            // Only the local copy is rewritten for validation; the request's stored endpoint is
            // unchanged.
            if (request.getSettings().getBoolean(HttpSettings.FORWARD_SLASHES)) {
                endpoint = PathUtils.fixForwardSlashesInPath(endpoint);
            }

            // Null schemes means the validator's default schemes (http, https, ftp).
            // ALLOW_LOCAL_URLS accepts hosts such as localhost, and the custom domain validator
            // adds the reserved names.
            UrlValidator validator = new UrlValidator(null,
                    null,
                    UrlValidator.ALLOW_LOCAL_URLS,
                    createDomainValidator());

            if (!validator.isValid(endpoint)) {
                throw new IncorrectEndpointException(format(INCORRECT_ENDPOINT_MESSAGE, request.getName()));
            }
        }
    }

    public static void checkGrpcEndpoint(@Nonnull final Request request, String endpoint) throws MissedEndpointException, IncorrectEndpointException {
        // The skip flag comes first here, so even an empty endpoint passes when checks are
        // skipped.
        if (skipEndpointCheck) {
            return;
        }

        if (StringUtils.isNullOrEmpty(endpoint)) {
            throw new MissedEndpointException(format(MISSING_ENDPOINT_MESSAGE, request.getName()));
        } else {
            URI uri;
            try {
                // The whole string is parsed as a URI authority with no scheme. For example,
                // "localhost:50051" yields host "localhost" and port 50051.
                uri = new URI(null, endpoint, null, null, null);
            } catch (URISyntaxException e) {
                throw new IncorrectEndpointException(format(INCORRECT_ENDPOINT_MESSAGE, request.getName()));
            }

            // Rejects strings that give no server host and strings that carry a "user@" part.
            if (uri.getHost() == null || uri.getUserInfo() != null) {
                throw new IncorrectEndpointException(format(INCORRECT_ENDPOINT_MESSAGE, request.getName()));
            }

            // -1 means no port was given, which is accepted.
            int port = uri.getPort();
            if (port != -1 && (port < 0 || port > 65535)) {
                throw new IncorrectEndpointException(format(INCORRECT_ENDPOINT_MESSAGE, request.getName()));
            }
        }
    }

    /**
     * Allows local names and extends the GENERIC_PLUS list with RESERVED_DOMAIN_NAMES. A new
     * instance is built on each call.
     */
    private static DomainValidator createDomainValidator() {
        final List<DomainValidator.Item> items = new ArrayList<>();
        items.add(new DomainValidator.Item(DomainValidator.ArrayType.GENERIC_PLUS, RESERVED_DOMAIN_NAMES));
        return DomainValidator.getInstance(true, items);
    }

    private static boolean isCoapEndpoint(String endpoint) {
        if (skipEndpointCheck) {
            return true;
        }
        return endpoint.startsWith(COAP_ENDPOINT_PREFIX);
    }

    /**
     * Gathers requests in the order they are found. The visited set stops an item reached twice
     * from being reported twice, for example a test case reached both through its suite and
     * through a SecurityTest.
     */
    private static class RequestWithMissedEndpointCollector {

        private List<AbstractHttpRequest> requestsWithMissedEndpoint = new ArrayList<>();
        private Set<ModelItem> visited = new HashSet<>();

        public List<AbstractHttpRequest> getRequests() {
            return requestsWithMissedEndpoint;
        }

        /**
         * The instanceof order decides which branch runs. Requests are tested first, and items of
         * any other type are ignored. A Project visits all its suites; disabled suites, cases and
         * steps are then dropped one level down.
         */
        public void collect(ModelItem modelItem) {
            if (visited.contains(modelItem)) {
                return;
            }
            visited.add(modelItem);
            // A request flagged for load tests is neither recorded nor explored further.
            if (modelItem instanceof AbstractHttpRequest && !((AbstractHttpRequest) modelItem).isForLoadTest()) {
                if (StringUtils.isNullOrEmpty(((AbstractHttpRequest) modelItem).getEndpoint())) {
                    requestsWithMissedEndpoint.add(((AbstractHttpRequest) modelItem));
                }
            } else if (modelItem instanceof HttpRequestTestStep && !((HttpRequestTestStep) modelItem).isDisabled()) {
                collect(((HttpRequestTestStep) modelItem).getHttpRequest());
            } else if (modelItem instanceof Project) {
                ((Project) modelItem).getTestSuiteList().forEach(this::collect);
            } else if (modelItem instanceof TestSuite && !((TestSuite) modelItem).isDisabled()) {
                ((TestSuite) modelItem).getTestCaseList().forEach(this::collect);
            } else if (modelItem instanceof TestCase && !((TestCase) modelItem).isDisabled()) {
                ((TestCase) modelItem).getTestStepList().forEach(this::collect);
            } else if (modelItem instanceof SecurityTest) {
                collect(((SecurityTest) modelItem).getTestCase());
            }
        }
    }

    /**
     * The endpoint is a comma-separated list of host:port pairs, and the first bad entry throws.
     * For example, "b1:9092,b2:9092" passes, while "b1" fails because Utils finds no port.
     */
    public static void checkKafkaEndpoint(String endpoint, String requestName) throws MissedEndpointException, IncorrectEndpointException {
        if (skipEndpointCheck) {
            return;
        }
        if (StringUtils.isNullOrEmpty(endpoint)) {
            String message = format(MISSING_ENDPOINT_MESSAGE, requestName);
            // The error is logged before it is thrown, and the same is done for incorrect entries
            // below.
            log.error(message);
            throw new MissedEndpointException(message);
        }

        for (String e : endpoint.split(",")) {
            String host = Utils.getHost(e);
            Integer port = Utils.getPort(e);
            if (host == null || port == null) {
                String message = format(INCORRECT_ENDPOINT_MESSAGE, requestName);
                log.error(message);
                throw new IncorrectEndpointException(message);
            }
        }
    }
}
