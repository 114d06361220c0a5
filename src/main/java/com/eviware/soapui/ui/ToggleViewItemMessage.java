package com.eviware.soapui.ui;

import com.welvitro.ready.core.event.ReadyApiMessage;

/**
 * Asks the main window to show or hide one of its views (such as the Navigator).
 */
public class ToggleViewItemMessage implements ReadyApiMessage {

    private final String viewItemName;
    private final boolean visible;

    public ToggleViewItemMessage(String viewItemName, boolean visible) {
        this.viewItemName = viewItemName;
        this.visible = visible;
    }

    public String getViewItemName() {
        return viewItemName;
    }

    public boolean isVisible() {
        return visible;
    }
}
