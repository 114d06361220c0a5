package com.eviware.soapui.support.onboarding;

import java.awt.Component;

public abstract class Entry {
    private final String id;
    private final Component component;

    protected Entry(String id, Component component) {
        this.id = id;
        this.component = component;
    }

    public String getId() {
        return id;
    }

    public Component getComponent() {
        return component;
    }
}
