/*
 * Callback the model can fire; TabbedDialog implements it to refresh button enabled states.
 */
package com.welvitro.soapui.ui.dialogs.tabbed;

public interface TabbedModelChangedListener {
    void onModelChanged();
}
