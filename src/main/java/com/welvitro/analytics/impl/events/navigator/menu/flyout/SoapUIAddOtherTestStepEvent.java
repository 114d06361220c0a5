package com.welvitro.analytics.impl.events.navigator.menu.flyout;

import com.welvitro.analytics.api.ActionEvent;

public class SoapUIAddOtherTestStepEvent extends ActionEvent {

    public SoapUIAddOtherTestStepEvent(String testStepType) {
        super("NavigatorFlyout.SoapUIAddOtherTestStep");
        addParameter("TestStepType", testStepType);
    }
}
