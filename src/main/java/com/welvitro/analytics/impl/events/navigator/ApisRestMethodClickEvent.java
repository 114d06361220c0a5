package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

public class ApisRestMethodClickEvent extends ActionEvent {

    public ApisRestMethodClickEvent(int requestCount, int parameterCount) {
        super("Navigator.ApisRestMethodClick");
        addParameter("RequestCount", requestCount);
        addParameter("ParameterCount", parameterCount);
    }
}
