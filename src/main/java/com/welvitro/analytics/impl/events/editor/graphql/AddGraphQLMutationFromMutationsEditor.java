package com.welvitro.analytics.impl.events.editor.graphql;

import com.welvitro.analytics.api.ActionEvent;

public class AddGraphQLMutationFromMutationsEditor extends ActionEvent {

    public AddGraphQLMutationFromMutationsEditor(int mutationCount) {
        super("AddGraphQLMutationFromMutationsEditor");
        addParameter("MutationCount", mutationCount);
    }
}
