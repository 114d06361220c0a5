package com.eviware.soapui.impl.graphql.actions.service;

import com.eviware.soapui.config.GraphQLOperationGroupEnumConfig;
import com.eviware.soapui.model.ModelItem;

public abstract class NewGraphQLQueryAction<T extends ModelItem> extends NewGraphQLOperationOfTypeAction<T> {

    public NewGraphQLQueryAction() {
        super("Add Query", "Adds a new query to this GraphQL service",
                "Query", GraphQLOperationGroupEnumConfig.QUERY);
    }
}
