package com.welvitro.soapui.ui.components;

import com.eviware.soapui.impl.graphql.GraphQLOperationGroup;
import com.eviware.soapui.model.ModelItem;

public class GraphQLQueryApisTreePanel extends BaseGraphQLApisTreePanel {

    public GraphQLQueryApisTreePanel(ModelItem modelItem) {
        super(modelItem);
    }

    @Override
    protected boolean matchesGraphQLType(GraphQLOperationGroup interfaceGroup) {
        return interfaceGroup.isQueryGroup();
    }
}
