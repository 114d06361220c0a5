package com.eviware.soapui.impl.graphql;

import com.eviware.soapui.config.GraphQLRequestConfig;
import com.eviware.soapui.impl.support.AbstractHttpRequest;

// a GraphQL query or mutation of an operation; its document is the request content
public class GraphQLRequest extends AbstractHttpRequest<GraphQLRequestConfig> {

    public static final String ICON_NAME = "/graphql_request.svg";

    private final GraphQLOperation operation;

    public GraphQLRequest(GraphQLOperation operation, GraphQLRequestConfig config, boolean forLoadTest) {
        super(config, operation, ICON_NAME, forLoadTest);
        this.operation = operation;
    }

    @Override
    public GraphQLOperation getOperation() {
        return operation;
    }

    // "QUERY" or "MUTATION", from the operation's group
    public String getType() {
        return operation.getType();
    }

    public void updateConfig(GraphQLRequestConfig config) {
        setConfig(config);
    }
}
