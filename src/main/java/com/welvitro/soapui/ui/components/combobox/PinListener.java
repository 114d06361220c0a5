/*
 * Callback that receives the PinnableItem whose pinned state has changed.
 */
package com.welvitro.soapui.ui.components.combobox;

public interface PinListener {
    void pinStatusChanged(PinnableItem item);
}
