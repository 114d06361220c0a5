package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

public class ApisRestRequestClickEvent extends ActionEvent {

    public ApisRestRequestClickEvent(int parameterCount, int attachmentCount, int assertionCount, String uiLayout) {
        super("Navigator.ApisRestRequestClick");
        addParameter("ParameterCount", parameterCount);
        addParameter("AttachmentCount", attachmentCount);
        addParameter("AssertionCount", assertionCount);
        addParameter("UiLayout", uiLayout);
    }
}
