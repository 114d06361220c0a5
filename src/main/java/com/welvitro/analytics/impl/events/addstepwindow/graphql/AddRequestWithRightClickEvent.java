package com.welvitro.analytics.impl.events.addstepwindow.graphql;

import com.welvitro.analytics.api.ActionEvent;

public class AddRequestWithRightClickEvent extends ActionEvent {

    public AddRequestWithRightClickEvent() {
        super("AddStepWindowGraphQL.AddRequestWithRightClick");
    }
}
