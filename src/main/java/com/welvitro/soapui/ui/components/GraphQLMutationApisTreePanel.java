package com.welvitro.soapui.ui.components;

import com.eviware.soapui.impl.graphql.GraphQLOperationGroup;
import com.eviware.soapui.model.ModelItem;

public class GraphQLMutationApisTreePanel extends BaseGraphQLApisTreePanel {

    public GraphQLMutationApisTreePanel(ModelItem modelItem) {
        super(modelItem);
    }

    @Override
    protected boolean matchesGraphQLType(GraphQLOperationGroup interfaceGroup) {
        return interfaceGroup.isMutationGroup();
    }
}
