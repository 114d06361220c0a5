package com.welvitro.analytics.impl.events.addstepwindow.soap;

import com.welvitro.analytics.api.ActionEvent;

public class ClickCreateTestEvent extends ActionEvent {

    public ClickCreateTestEvent(String assertions, int steps) {
        super("AddStepWindowSoap.ClickCreateTest");
        addParameter("Assertions", assertions);
        addParameter("Steps", steps);
    }
}
