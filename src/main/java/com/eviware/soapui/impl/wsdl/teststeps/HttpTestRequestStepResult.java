package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.impl.wsdl.submit.transports.http.HttpResponse;
import com.eviware.soapui.impl.wsdl.teststeps.actions.ShowMessageExchangeAction;
import com.eviware.soapui.model.testsuite.AssertedXPath;
import com.eviware.soapui.model.testsuite.MessageExchangeTestStepResult;
import com.eviware.soapui.model.testsuite.ResponseAssertedMessageExchange;
import com.eviware.soapui.support.action.swing.ActionList;
import com.eviware.soapui.support.types.StringToStringsMap;

import java.io.PrintWriter;

/**
 * The result of a run of a REST or SOAP Request step, and the message exchange its assertions check: the endpoint,
 * the request that was sent and the response it got.
 */
public class HttpTestRequestStepResult extends WsdlTestStepResult
        implements ResponseAssertedMessageExchange, MessageExchangeTestStepResult {

    private HttpResponse response;
    private String endpoint;
    private boolean addedAction;

    public HttpTestRequestStepResult(WsdlTestStep testStep) {
        super(testStep);
    }

    public HttpResponse getResponse() {
        return response;
    }

    public void setResponse(HttpResponse response, String endpoint) {
        this.response = response;
        this.endpoint = endpoint;
        setTimeTaken(response.getTimeTaken());
        setSize(response.getContentLength());
    }

    @Override
    public ActionList getActions() {
        if (!addedAction && response != null) {
            addAction(new ShowMessageExchangeAction(this, "TestStep"), true);
            addedAction = true;
        }
        return super.getActions();
    }

    @Override
    public AssertedXPath[] getAssertedXPathsForResponse() {
        return new AssertedXPath[0];
    }

    @Override
    public String getEndpoint() {
        return endpoint;
    }

    @Override
    public String getRequestContent() {
        return response == null ? null : response.getRequestContent();
    }

    @Override
    public String getResponseContent() {
        return response == null ? null : response.getContentAsString();
    }

    @Override
    public StringToStringsMap getRequestHeaders() {
        return response == null ? new StringToStringsMap() : response.getRequestHeaders();
    }

    @Override
    public StringToStringsMap getResponseHeaders() {
        return response == null ? new StringToStringsMap() : response.getResponseHeaders();
    }

    @Override
    public void writeTo(PrintWriter writer) {
        super.writeTo(writer);
        if (response != null) {
            writer.println("Endpoint: " + endpoint);
            writer.println("Status Code: " + response.getStatusCode());
            writer.println("---------------- Request ---------------------------");
            writer.println(getRequestContent() == null ? "" : getRequestContent());
            writer.println("---------------- Response --------------------------");
            writer.println(getResponseContent());
        }
        writer.flush();
    }
}
