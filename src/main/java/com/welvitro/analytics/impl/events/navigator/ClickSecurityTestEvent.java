package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

public class ClickSecurityTestEvent extends ActionEvent {

    public ClickSecurityTestEvent() {
        super("Navigator.ClickSecurityTest");
    }
}
