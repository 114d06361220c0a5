package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

public class ClickTestSuiteEvent extends ActionEvent {

    public ClickTestSuiteEvent(String tabView) {
        super("Navigator.ClickTestSuite");
        addParameter("TabView", tabView);
    }
}
