package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

public class ClickOtherTestStepEvent extends ActionEvent {

    public ClickOtherTestStepEvent(String testStepType) {
        super("Navigator.ClickOtherTestStep");
        addParameter("TestStepType", testStepType);
    }
}
