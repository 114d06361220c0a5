package com.eviware.soapui.support.onboarding;

import java.awt.Component;

public class PanelEntry extends Entry {
    public PanelEntry(Component panel, String panelId) {
        super(panelId, panel);
    }
}
