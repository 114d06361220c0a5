package com.welvitro.analytics.impl.events.addstepwindow.soap;

import com.welvitro.analytics.api.ActionEvent;

public class ClickAddTestCaseEvent extends ActionEvent {

    public ClickAddTestCaseEvent() {
        super("AddStepWindowSoap.ClickAddTestCase");
    }
}
