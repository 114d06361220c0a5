/*
 * Text field style that uses the modal dialog colors for its borders and background.
 */
package com.eviware.soapui.impl.multiconfiguration.panels;

import com.welvitro.ready.ui.style.ModalDialogTextFieldStyle;
import com.welvitro.soapui.ui.components.textfield.TextFieldStyle;

public class ConnectionSettingsTextFieldStyle extends TextFieldStyle {

    @Override
    protected void initColors() {
        // Runs first so that colors not set here keep the parent's values. Hover reuses the active
        // border color.
        super.initColors();
        borderColor = ModalDialogTextFieldStyle.BORDER_COLOR;
        borderActiveColor = ModalDialogTextFieldStyle.BORDER_COLOR_ACTIVE;
        borderHoveredColor = ModalDialogTextFieldStyle.BORDER_COLOR_ACTIVE;
        backgroundColor = ModalDialogTextFieldStyle.ENABLED_COLOR;
    }
}
