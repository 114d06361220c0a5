package com.welvitro.analytics.impl.events.navigator.graphql;

import com.welvitro.analytics.api.ActionEvent;

public class ClickGraphQLMutationPanelEvent extends ActionEvent {

    public ClickGraphQLMutationPanelEvent() {
        super("Navigator.ClickGraphQLMutationPanel");
    }
}
