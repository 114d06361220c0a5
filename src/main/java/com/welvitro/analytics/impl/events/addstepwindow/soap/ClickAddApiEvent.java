package com.welvitro.analytics.impl.events.addstepwindow.soap;

import com.welvitro.analytics.api.ActionEvent;

public class ClickAddApiEvent extends ActionEvent {

    public ClickAddApiEvent() {
        super("AddStepWindowSoap.ClickAddApi");
    }
}
