package com.welvitro.analytics.impl.events.navigator.graphql;

import com.welvitro.analytics.api.ActionEvent;

public class AddGraphQLQueryFromFlyoutMenu extends ActionEvent {

    public AddGraphQLQueryFromFlyoutMenu() {
        super("Navigator.AddGraphQLQueryFromFlyoutMenu");
    }
}
