package com.eviware.soapui.impl.graphql.actions.operationgroup;

import com.eviware.soapui.impl.graphql.GraphQLOperationGroup;
import com.eviware.soapui.impl.graphql.actions.service.NewGraphQLMutationAction;
import com.eviware.soapui.plugins.ActionConfiguration;

@ActionConfiguration(targetType = GraphQLOperationGroup.class)
public class AddNewGraphQLMutationToOperationGroupAction extends NewGraphQLMutationAction<GraphQLOperationGroup> {
    public static final String SOAPUI_ACTION_ID = "AddNewGraphQLMutationToOperationGroupAction";

    @Override
    public boolean shouldBeEnabledFor(GraphQLOperationGroup operationGroup) {
        return isSuitableForOperationGroup(operationGroup);
    }

    @Override
    public void perform(GraphQLOperationGroup operationGroup, Object param) {
        addOperationToGroup(operationGroup);
    }
}
