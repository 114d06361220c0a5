package com.welvitro.soapui.ui.components.textfield.hinttextfield;

import com.welvitro.ready.ui.style.GlobalColors;

import java.awt.Color;

public class HintTextFieldStyle {

    public static Color TEXT_FIELD_HINT_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
}
