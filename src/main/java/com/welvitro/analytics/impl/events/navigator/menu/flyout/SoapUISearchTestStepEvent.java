package com.welvitro.analytics.impl.events.navigator.menu.flyout;

import com.welvitro.analytics.api.ActionEvent;

public class SoapUISearchTestStepEvent extends ActionEvent {

    public SoapUISearchTestStepEvent() {
        super("NavigatorFlyout.SoapUISearchTestStep");
    }
}
