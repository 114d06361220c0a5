package com.welvitro.analytics.impl.events.toolbar.global;

import com.welvitro.analytics.api.ActionEvent;

public class SwitchEnvironmentEvent extends ActionEvent {

    public SwitchEnvironmentEvent() {
        super("GlobalToolbar.SwitchEnvironment");
    }
}
