package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

public class ApisSoapClickEvent extends ActionEvent {

    public ApisSoapClickEvent(int operationCount, String tabView) {
        super("Navigator.ApisSoapClick");
        addParameter("OperationCount", operationCount);
        addParameter("TabView", tabView);
    }
}
