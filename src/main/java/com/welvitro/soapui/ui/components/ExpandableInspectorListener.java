package com.welvitro.soapui.ui.components;

import com.eviware.soapui.ui.InspectorEntry;

/**
 * Told when an inspector entry is expanded or collapsed.
 */
public interface ExpandableInspectorListener {

    void stateUpdated(InspectorEntry inspectorEntry);
}
