/*
 * Exposes an implementing component's current selection without depending on its concrete type.
 */
package com.welvitro.soapui.ui.components.combobox;

public interface ComboBoxable {
    public Object getSelectedItem();
}
