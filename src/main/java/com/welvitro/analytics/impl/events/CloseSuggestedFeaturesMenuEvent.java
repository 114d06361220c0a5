package com.welvitro.analytics.impl.events;

import com.welvitro.analytics.api.ActionEvent;

public class CloseSuggestedFeaturesMenuEvent extends ActionEvent {

    public CloseSuggestedFeaturesMenuEvent(boolean dontAskAgain) {
        super("CloseSuggestedFeaturesMenu");
        addParameter("DontAskAgain", dontAskAgain);
    }
}
