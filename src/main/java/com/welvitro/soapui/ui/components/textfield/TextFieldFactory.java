package com.welvitro.soapui.ui.components.textfield;

import com.welvitro.soapui.ui.components.textfield.hinttextfield.HintTextField;

public class TextFieldFactory {

    public static TextField createTextField() {
        return new TextField();
    }

    public static HintTextField createHintTextField(String hint) {
        return new HintTextField(hint);
    }
}
