package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

public class ApisRestResourceClickEvent extends ActionEvent {

    public ApisRestResourceClickEvent(int methodCount, int parameterCount) {
        super("Navigator.ApisRestResourceClick");
        addParameter("MethodCount", methodCount);
        addParameter("ParameterCount", parameterCount);
    }
}
