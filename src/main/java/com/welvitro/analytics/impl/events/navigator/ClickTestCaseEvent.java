package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

public class ClickTestCaseEvent extends ActionEvent {

    public ClickTestCaseEvent(int testStepCount, String tabView) {
        super("Navigator.ClickTestCase");
        addParameter("TestStepCount", testStepCount);
        addParameter("TabView", tabView);
    }
}
