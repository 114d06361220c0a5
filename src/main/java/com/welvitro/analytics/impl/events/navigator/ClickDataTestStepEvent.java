package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

public class ClickDataTestStepEvent extends ActionEvent {

    public ClickDataTestStepEvent(String testStepType, String authProfile, int assertionCount, String uiLayout) {
        super("Navigator.ClickDataTestStep");
        addParameter("TestStepType", testStepType);
        addParameter("AuthProfile", authProfile);
        addParameter("AssertionCount", assertionCount);
        addParameter("UiLayout", uiLayout);
    }
}
