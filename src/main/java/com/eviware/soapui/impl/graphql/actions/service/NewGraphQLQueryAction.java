package com.eviware.soapui.impl.graphql.actions.service;

import com.eviware.soapui.config.GraphQLOperationGroupEnumConfig;
import com.eviware.soapui.impl.graphql.GraphQLOperationGroup;
import com.eviware.soapui.impl.graphql.GraphQLService;
import com.eviware.soapui.impl.graphql.utils.GraphQLUtils;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.support.ModelItemNamer;

public abstract class NewGraphQLQueryAction<T extends ModelItem> extends AbstractNewGraphQLOperationAction<T> {

    private static final String NAME = "Add Query";
    private static final String DESCRIPTION = "Adds a new query to this GraphQL service";
    private static final String DEFAULT_QUERY_NAME = "Query";

    public NewGraphQLQueryAction() {
        super(NAME, DESCRIPTION);
    }

    @Override
    GraphQLOperationGroup getOperationGroup(GraphQLService service) {
        for (GraphQLOperationGroup operationGroup : service.getOperationList()) {
            if (isSuitableForOperationGroup(operationGroup)) {
                return operationGroup;
            }
        }
        return null;
    }

    @Override
    String askForOperationName(GraphQLOperationGroup operationGroup) {
        return ModelItemNamer.promptForUniqueName(NAME, DEFAULT_QUERY_NAME, operationGroup,
                ModelItemNamer.createName(DEFAULT_QUERY_NAME, operationGroup.getOperationList()), null);
    }

    @Override
    public boolean isSuitableForOperationGroup(GraphQLOperationGroup operationGroup) {
        return GraphQLUtils.isQuery(operationGroup);
    }

    @Override
    String getType() {
        return GraphQLOperationGroupEnumConfig.QUERY.toString();
    }
}
