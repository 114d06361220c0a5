package com.welvitro.analytics.impl.events.toolbar.global;

import com.welvitro.analytics.api.ActionEvent;

public class ProjectOpenAuthManagerEvent extends ActionEvent {

    public ProjectOpenAuthManagerEvent() {
        super("GlobalToolbar.ProjectOpenAuthManager");
    }
}
