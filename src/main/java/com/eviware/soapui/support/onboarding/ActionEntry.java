package com.eviware.soapui.support.onboarding;

import java.awt.Component;

import javax.swing.Action;

public class ActionEntry extends Entry {
    private final Action action;

    public ActionEntry(String actionId, Component control, Action action) {
        super(actionId, control);
        this.action = action;
    }

    public Action getAction() {
        return action;
    }
}
