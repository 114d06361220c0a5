/*
 * Declares registering, removing and notifying listeners of selection changes.
 */
package com.welvitro.soapui.ui.components.combobox;

public interface SelectEvent {
    void addSelectListener(SelectListener listener);

    void fireSelectStatusChanged();

    void removeSelectListener(SelectListener listener);
}
