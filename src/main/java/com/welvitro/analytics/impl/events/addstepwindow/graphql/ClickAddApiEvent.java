package com.welvitro.analytics.impl.events.addstepwindow.graphql;

import com.welvitro.analytics.api.ActionEvent;

public class ClickAddApiEvent extends ActionEvent {

    public ClickAddApiEvent() {
        super("AddStepWindowGraphQL.ClickAddApi");
    }
}
