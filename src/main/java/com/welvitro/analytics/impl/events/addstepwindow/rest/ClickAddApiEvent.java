package com.welvitro.analytics.impl.events.addstepwindow.rest;

import com.welvitro.analytics.api.ActionEvent;

public class ClickAddApiEvent extends ActionEvent {

    public ClickAddApiEvent() {
        super("AddStepWindowRest.ClickAddApi");
    }
}
