/*
 * Contract for registering and removing PinListener instances and telling them that pin status has
 * changed.
 */
package com.welvitro.soapui.ui.components.combobox;

public interface PinEvent {
    void addPinListener(PinListener l);

    void removePinListener(PinListener l);

    void firePinStatusChanged();
}
