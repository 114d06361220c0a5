package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

public class ApisRestClickEvent extends ActionEvent {

    public ApisRestClickEvent(String definitionType, int resourceCount, String tabView) {
        super("Navigator.ApisRestClick");
        addParameter("DefinitionType", definitionType);
        addParameter("ResourceCount", resourceCount);
        addParameter("TabView", tabView);
    }
}
