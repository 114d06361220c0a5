package com.welvitro.analytics.impl.events.addstepwindow.rest;

import com.welvitro.analytics.api.ActionEvent;

public class AddRequestWithRightClickEvent extends ActionEvent {

    public AddRequestWithRightClickEvent() {
        super("AddStepWindowRest.AddRequestWithRightClick");
    }
}
