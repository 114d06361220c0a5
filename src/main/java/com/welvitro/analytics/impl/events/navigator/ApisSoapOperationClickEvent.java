package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

public class ApisSoapOperationClickEvent extends ActionEvent {

    public ApisSoapOperationClickEvent(int requestCount) {
        super("Navigator.ApisSoapOperationClick");
        addParameter("RequestCount", requestCount);
    }
}
