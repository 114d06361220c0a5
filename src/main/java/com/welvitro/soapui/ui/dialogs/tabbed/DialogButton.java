/*
 * Describes one bottom dialog button: its label, cancel role and default role.
 */
package com.welvitro.soapui.ui.dialogs.tabbed;

public interface DialogButton {
    boolean isCancel();
    boolean isDefault();
    String getLabel();
}
