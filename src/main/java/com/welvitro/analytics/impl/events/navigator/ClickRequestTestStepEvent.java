package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

public class ClickRequestTestStepEvent extends ActionEvent {

    public ClickRequestTestStepEvent(String testStepType, String authProfile, int assertionCount, String uiLayout) {
        super("Navigator.ClickRequestTestStep");
        addParameter("TestStepType", testStepType);
        addParameter("AuthProfile", authProfile);
        addParameter("AssertionCount", assertionCount);
        addParameter("UiLayout", uiLayout);
    }
}
