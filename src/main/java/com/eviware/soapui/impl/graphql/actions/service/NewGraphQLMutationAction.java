package com.eviware.soapui.impl.graphql.actions.service;

import com.eviware.soapui.config.GraphQLOperationGroupEnumConfig;
import com.eviware.soapui.model.ModelItem;

public abstract class NewGraphQLMutationAction<T extends ModelItem> extends NewGraphQLOperationOfTypeAction<T> {

    public NewGraphQLMutationAction() {
        super("Add Mutation", "Adds a new mutation to this GraphQL service",
                "Mutation", GraphQLOperationGroupEnumConfig.MUTATION);
    }
}
