package com.eviware.soapui.ui;

import java.awt.Component;

/**
 * A call to action: the message, and under it the control that does it.
 */
public class ComponentCallToActionPanel extends BaseCallToActionPanel {

    public ComponentCallToActionPanel(String message, Component customControl) {
        addMessage(message);
        add(customControl);
    }
}
