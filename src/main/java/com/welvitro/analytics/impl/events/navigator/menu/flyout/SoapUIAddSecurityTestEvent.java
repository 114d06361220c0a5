package com.welvitro.analytics.impl.events.navigator.menu.flyout;

import com.welvitro.analytics.api.ActionEvent;

public class SoapUIAddSecurityTestEvent extends ActionEvent {

    public SoapUIAddSecurityTestEvent() {
        super("NavigatorFlyout.SoapUIAddSecurityTest");
    }
}
