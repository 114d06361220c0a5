/*
 * Receives the item whose selection status has just changed.
 */
package com.welvitro.soapui.ui.components.combobox;

public interface SelectListener {
    void selectStatusChanged(PinnableItem pinnable);
}
