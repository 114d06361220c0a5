package com.welvitro.analytics.impl.events.mainmenu.api;

import com.welvitro.analytics.api.ActionEvent;

public class AddGraphQLMutationFromMainMenu extends ActionEvent {

    public AddGraphQLMutationFromMainMenu(int mutationCount) {
        super("AddGraphQLMutationFromMainMenu");
        addParameter("MutationCount", mutationCount);
    }
}
