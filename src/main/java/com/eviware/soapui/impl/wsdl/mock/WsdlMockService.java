package com.eviware.soapui.impl.wsdl.mock;

import com.eviware.soapui.config.MockServiceConfig;
import com.eviware.soapui.impl.rest.automock.ResponseAdapter;
import com.eviware.soapui.impl.support.AbstractMockService;
import com.eviware.soapui.impl.support.BaseMockRequest;
import com.eviware.soapui.impl.support.BaseMockResponse;
import com.eviware.soapui.impl.wsdl.WsdlOperation;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.support.types.StringToStringsMap;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A SOAP virtual service: a request is answered by the response of its operation, found by the SOAPAction header
 * (or the action of a SOAP 1.2 Content-Type) or else by the name of the first element in the SOAP body; a response
 * made for no operation answers any request.
 */
public class WsdlMockService extends AbstractMockService {

    public static final String ICON_NAME = "/soap_virtual_service.svg";
    private static final Pattern BODY_ELEMENT = Pattern.compile("<(?:[\\w.-]+:)?Body[^>]*>\\s*<(?:[\\w.-]+:)?([\\w.-]+)");
    private static final Pattern CONTENT_TYPE_ACTION = Pattern.compile("action=\"?([^\";]+)\"?");

    public WsdlMockService(MockServiceConfig config, ModelItem parent) {
        super(config, parent, ICON_NAME);
    }

    @Override
    public String getDefaultMediaType() {
        return "text/xml; charset=utf-8";
    }

    @Override
    protected BaseMockResponse findResponse(BaseMockRequest request) {
        String soapAction = getSoapAction(request.getRequestHeaders());
        Matcher body = BODY_ELEMENT.matcher(request.getRequestContent());
        String bodyElement = body.find() ? body.group(1) : null;
        for (BaseMockResponse response : getResponses()) {
            String operationName = response.getOperationName();
            WsdlOperation operation = (WsdlOperation) response.getOperation();
            if (soapAction != null && (operation != null && soapAction.equals(operation.getAction())
                    || soapAction.equals(operationName) || soapAction.endsWith("/" + operationName))) {
                return response;
            }
        }
        for (BaseMockResponse response : getResponses()) {
            if (bodyElement != null && (bodyElement.equals(response.getOperationName()))) {
                return response;
            }
        }
        // a response made for no operation answers every request
        for (BaseMockResponse response : getResponses()) {
            if (operationNameMissing(response)) {
                return response;
            }
        }
        return null;
    }

    private static boolean operationNameMissing(BaseMockResponse response) {
        return response.getOperationName() == null || response.getOperationName().isEmpty();
    }

    private static String getSoapAction(StringToStringsMap headers) {
        Map.Entry<String, List<String>> header = headers.getCaseInsensitiveEntry("SOAPAction");
        if (header != null && !header.getValue().isEmpty()) {
            String action = header.getValue().get(0).trim();
            action = action.startsWith("\"") && action.endsWith("\"") && action.length() > 1
                    ? action.substring(1, action.length() - 1) : action;
            return action.isEmpty() ? null : action;
        }
        Map.Entry<String, List<String>> contentType = headers.getCaseInsensitiveEntry("Content-Type");
        if (contentType != null && !contentType.getValue().isEmpty()) {
            Matcher matcher = CONTENT_TYPE_ACTION.matcher(contentType.getValue().get(0));
            if (matcher.find()) {
                return matcher.group(1);
            }
        }
        return null;
    }

    @Override
    protected void answerUnmatched(BaseMockRequest request, ResponseAdapter response) {
        response.setResponseHttpStatus(500);
        response.setContentType(getDefaultMediaType());
        response.setResponseContent(createFault("Missing operation for the request in virtual service [" + getName() + "]"));
    }

    static String createFault(String message) {
        return "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">\n"
                + "   <soapenv:Body>\n      <soapenv:Fault>\n         <faultcode>Server</faultcode>\n"
                + "         <faultstring>" + message.replace("&", "&amp;").replace("<", "&lt;") + "</faultstring>\n"
                + "      </soapenv:Fault>\n   </soapenv:Body>\n</soapenv:Envelope>";
    }
}
