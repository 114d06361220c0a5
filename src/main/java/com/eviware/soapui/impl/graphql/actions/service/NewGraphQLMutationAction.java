package com.eviware.soapui.impl.graphql.actions.service;

import com.eviware.soapui.config.GraphQLOperationGroupEnumConfig;
import com.eviware.soapui.impl.graphql.GraphQLOperationGroup;
import com.eviware.soapui.impl.graphql.GraphQLService;
import com.eviware.soapui.impl.graphql.utils.GraphQLUtils;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.support.ModelItemNamer;

public abstract class NewGraphQLMutationAction<T extends ModelItem> extends AbstractNewGraphQLOperationAction<T> {

    private static final String NAME = "Add Mutation";
    private static final String DESCRIPTION = "Adds a new mutation to this GraphQL service";
    private static final String DEFAULT_MUTATION_NAME = "Mutation";

    public NewGraphQLMutationAction() {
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
        return ModelItemNamer.promptForUniqueName(NAME, DEFAULT_MUTATION_NAME, operationGroup,
                ModelItemNamer.createName(DEFAULT_MUTATION_NAME, operationGroup.getOperationList()), null);
    }

    @Override
    public boolean isSuitableForOperationGroup(GraphQLOperationGroup operationGroup) {
        return GraphQLUtils.isMutation(operationGroup);
    }

    @Override
    String getType() {
        return GraphQLOperationGroupEnumConfig.MUTATION.toString();
    }
}
