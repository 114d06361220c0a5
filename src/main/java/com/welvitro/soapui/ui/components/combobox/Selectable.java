/*
 * Exposes a read and write selection flag for combo items.
 */
package com.welvitro.soapui.ui.components.combobox;

public interface Selectable {
    boolean isSelected();

    void setSelected(boolean isSelected);
}
