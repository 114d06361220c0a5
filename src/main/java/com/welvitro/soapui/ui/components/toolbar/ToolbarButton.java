package com.welvitro.soapui.ui.components.toolbar;

import com.welvitro.soapui.ui.components.Button;
import com.welvitro.soapui.ui.components.ButtonBuilder;

/**
 * Toolbar button built by {@link ButtonBuilder#buildLicenseDependentButton()}. This edition has no licences, so it is
 * a styled {@link Button} whose enabled state follows its action.
 */
public class ToolbarButton extends Button {

    public ToolbarButton(ButtonBuilder buttonBuilder) {
        super(buttonBuilder);
    }
}
