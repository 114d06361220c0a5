package com.eviware.soapui.impl.graphql;

import com.eviware.soapui.config.GraphQLRequestConfig;
import com.eviware.soapui.impl.wsdl.submit.transports.http.HttpResponse;
import com.eviware.soapui.impl.wsdl.teststeps.GraphQLTestRequestTestStep;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.SubmitContext;

/**
 * The request of a GraphQL test request step: the step's own copy of a request of the operation. Each response it
 * gets is asserted by the step's assertions.
 */
public class GraphQLTestRequest extends GraphQLRequest {

    private final GraphQLTestRequestTestStep testStep;

    public GraphQLTestRequest(GraphQLOperation operation, GraphQLRequestConfig config, GraphQLTestRequestTestStep testStep) {
        super(operation, config, testStep.isForLoadTest());
        this.testStep = testStep;
    }

    public GraphQLTestRequestTestStep getTestStep() {
        return testStep;
    }

    @Override
    public ModelItem getParent() {
        return testStep;
    }

    @Override
    public void setResponse(HttpResponse response, SubmitContext context) {
        super.setResponse(response, context);
        testStep.assertResponse(context);
    }
}
