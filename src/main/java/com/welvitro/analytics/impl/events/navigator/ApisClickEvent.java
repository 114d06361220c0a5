package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

public class ApisClickEvent extends ActionEvent {

    public ApisClickEvent(int apiCount, String apiTypes) {
        super("Navigator.ApisClick");
        addParameter("ApiCount", apiCount);
        addParameter("ApiTypes", apiTypes);
    }
}
