package com.welvitro.analytics.impl.events.navigator.graphql;

import com.welvitro.analytics.api.ActionEvent;

public class AddGraphQLMutationFromFlyoutMenu extends ActionEvent {

    public AddGraphQLMutationFromFlyoutMenu() {
        super("Navigator.AddGraphQLMutationFromFlyoutMenu");
    }
}
