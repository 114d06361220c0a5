package com.welvitro.analytics.impl.events.addstepwindow.soap;

import com.welvitro.analytics.api.ActionEvent;

public class AddTestCaseWithRightClickEvent extends ActionEvent {

    public AddTestCaseWithRightClickEvent() {
        super("AddStepWindowSoap.AddTestCaseWithRightClick");
    }
}
