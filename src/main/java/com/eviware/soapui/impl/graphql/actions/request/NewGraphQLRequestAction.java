package com.eviware.soapui.impl.graphql.actions.request;

import com.eviware.soapui.impl.graphql.GraphQLOperation;
import com.eviware.soapui.impl.graphql.GraphQLRequest;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

@ActionConfiguration(targetType = GraphQLOperation.class)
public class NewGraphQLRequestAction extends AbstractSoapUIAction<GraphQLOperation> {

    private static final String NAME = "New Request";
    private static final String DESCRIPTION = "Creates a new request for this GraphQL operation";
    private static final String DEFAULT_REQUEST_NAME = "Request";

    public NewGraphQLRequestAction() {
        super(NAME, DESCRIPTION);
    }

    @Override
    public void perform(GraphQLOperation operation, Object param) {
        String name = ModelItemNamer.promptForUniqueName(NAME, DEFAULT_REQUEST_NAME, operation,
                ModelItemNamer.createName(DEFAULT_REQUEST_NAME, operation.getRequestList()), null);
        if (name == null) {
            return;
        }
        GraphQLRequest request = operation.addNewRequest(name);
        UISupport.selectAndShow(request);
    }
}
