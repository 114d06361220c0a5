package com.welvitro.analytics.impl.events.mainmenu.api;

import com.welvitro.analytics.api.ActionEvent;

public class AddGraphQLQueryFromMainMenu extends ActionEvent {

    public AddGraphQLQueryFromMainMenu(int queryCount) {
        super("AddGraphQLQueryFromMainMenu");
        addParameter("QueryCount", queryCount);
    }
}
