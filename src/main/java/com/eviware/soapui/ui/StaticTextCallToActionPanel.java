package com.eviware.soapui.ui;

import com.welvitro.ready.ui.style.GlobalStyles;

import javax.swing.JLabel;

/**
 * A call to action: the message, and under it a line of plain text telling what to do.
 */
public class StaticTextCallToActionPanel extends BaseCallToActionPanel {

    public StaticTextCallToActionPanel(String message, String staticText) {
        addMessage(message);
        JLabel staticTextLabel = new JLabel(staticText);
        staticTextLabel.setForeground(GlobalStyles.subtleInformationColor());
        add(staticTextLabel);
    }
}
