package com.welvitro.soapui.ui.components.label;

import com.welvitro.ready.ui.style.JLabelStyle;
import com.welvitro.soapui.ui.components.FontFactory;

import javax.swing.JLabel;

/**
 * Plain label in the regular font whose text colour follows the theme's label colours, enabled or disabled.
 */
public class SimpleLabel extends JLabel {

    public SimpleLabel(String text) {
        super(text);
        setFont(FontFactory.createRegular());
        updateForeground();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateForeground();
    }

    @Override
    public void updateUI() {
        super.updateUI();
        updateForeground();
    }

    private void updateForeground() {
        setForeground(isEnabled() ? JLabelStyle.FOREGROUND_COLOR : JLabelStyle.FOREGROUND_DISABLED_COLOR);
    }
}
