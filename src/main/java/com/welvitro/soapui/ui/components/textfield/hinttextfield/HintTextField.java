package com.welvitro.soapui.ui.components.textfield.hinttextfield;

import com.welvitro.soapui.ui.components.textfield.TextField;
import com.welvitro.soapui.ui.components.textfield.TextFieldStyle;

public class HintTextField extends TextField {

    public HintTextField(String hint) {
        withStyle(new TextFieldStyle() {
            @Override
            protected void initColors() {
                super.initColors();
                hintColor = HintTextFieldStyle.TEXT_FIELD_HINT_COLOR;
            }
        });
        setHintText(hint);
    }

    public String getHintText() {
        return getHint();
    }
}
