package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

public class ClickSecurityTestsEvent extends ActionEvent {

    public ClickSecurityTestsEvent(int securityTestCount) {
        super("Navigator.ClickSecurityTests");
        addParameter("SecurityTestCount", securityTestCount);
    }
}
