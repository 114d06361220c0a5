package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

public class ApisSoapRequestClickEvent extends ActionEvent {

    public ApisSoapRequestClickEvent(int attachmentCount, int assertionCount, String uiLayout) {
        super("Navigator.ApisSoapRequestClick");
        addParameter("AttachmentCount", attachmentCount);
        addParameter("AssertionCount", assertionCount);
        addParameter("UiLayout", uiLayout);
    }
}
