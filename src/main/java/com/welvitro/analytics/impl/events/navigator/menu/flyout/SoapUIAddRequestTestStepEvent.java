package com.welvitro.analytics.impl.events.navigator.menu.flyout;

import com.welvitro.analytics.api.ActionEvent;

public class SoapUIAddRequestTestStepEvent extends ActionEvent {

    public SoapUIAddRequestTestStepEvent(String testStepType) {
        super("NavigatorFlyout.SoapUIAddRequestTestStep");
        addParameter("TestStepType", testStepType);
    }
}
