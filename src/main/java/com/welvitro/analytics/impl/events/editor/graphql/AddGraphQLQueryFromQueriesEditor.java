package com.welvitro.analytics.impl.events.editor.graphql;

import com.welvitro.analytics.api.ActionEvent;

public class AddGraphQLQueryFromQueriesEditor extends ActionEvent {

    public AddGraphQLQueryFromQueriesEditor(int queryCount) {
        super("AddGraphQLQueryFromQueriesEditor");
        addParameter("QueryCount", queryCount);
    }
}
