/*
 * Event posted by an InspectorEntry header click, carrying the entry and the expanded flag read
 * before that click toggled it.
 */
package com.eviware.soapui.ui;

import com.welvitro.ready.core.event.ReadyApiMessage;

public class InspectorStateChangedMessage implements ReadyApiMessage {
    private boolean isExpanded;
    private InspectorEntry sender;

    public InspectorStateChangedMessage(InspectorEntry sender, boolean isExpanded) {
        this.isExpanded = isExpanded;
        this.sender = sender;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public InspectorEntry getSender(){
        return sender;
    }
}
