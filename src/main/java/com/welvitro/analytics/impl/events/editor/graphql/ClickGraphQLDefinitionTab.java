package com.welvitro.analytics.impl.events.editor.graphql;

import com.welvitro.analytics.api.ActionEvent;

public class ClickGraphQLDefinitionTab extends ActionEvent {

    public ClickGraphQLDefinitionTab() {
        super("ClickGraphQLDefinitionTab");
    }
}
