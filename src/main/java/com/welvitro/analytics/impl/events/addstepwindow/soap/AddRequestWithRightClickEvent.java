package com.welvitro.analytics.impl.events.addstepwindow.soap;

import com.welvitro.analytics.api.ActionEvent;

public class AddRequestWithRightClickEvent extends ActionEvent {

    public AddRequestWithRightClickEvent() {
        super("AddStepWindowSoap.AddRequestWithRightClick");
    }
}
