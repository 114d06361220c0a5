package com.welvitro.analytics.impl.events.navigator.graphql;

import com.welvitro.analytics.api.ActionEvent;

public class ClickGraphQLQueryPanelEvent extends ActionEvent {

    public ClickGraphQLQueryPanelEvent() {
        super("Navigator.ClickGraphQLQueryPanel");
    }
}
