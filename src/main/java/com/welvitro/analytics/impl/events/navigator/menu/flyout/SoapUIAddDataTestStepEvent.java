package com.welvitro.analytics.impl.events.navigator.menu.flyout;

import com.welvitro.analytics.api.ActionEvent;

public class SoapUIAddDataTestStepEvent extends ActionEvent {

    public SoapUIAddDataTestStepEvent(String testStepType) {
        super("NavigatorFlyout.SoapUIAddDataTestStep");
        addParameter("TestStepType", testStepType);
    }
}
