package com.welvitro.analytics.impl.events.navigator.graphql;

import com.welvitro.analytics.api.ActionEvent;

public class AddGraphQLMutationFromContextMenu extends ActionEvent {

    public AddGraphQLMutationFromContextMenu(int mutationCount) {
        super("Navigator.AddGraphQLMutationFromContextMenu");
        addParameter("MutationCount", mutationCount);
    }
}
