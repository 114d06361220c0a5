package com.welvitro.analytics.impl.events.navigator.graphql;

import com.welvitro.analytics.api.ActionEvent;

public class AddGraphQLQueryFromContextMenu extends ActionEvent {

    public AddGraphQLQueryFromContextMenu(int queryCount) {
        super("Navigator.AddGraphQLQueryFromContextMenu");
        addParameter("QueryCount", queryCount);
    }
}
