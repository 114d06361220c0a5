/*
 * Centered call-to-action panel showing a message, a read-only description text area and a rounded
 * action button, added in that order.
 */
package com.eviware.soapui.ui;

import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.ready.util.RoundedButton;

import javax.swing.Action;
import javax.swing.JTextArea;

import net.miginfocom.swing.MigLayout;

public class MessageWithDescriptionAndActionPanel extends BaseCallToActionPanel {
    public MessageWithDescriptionAndActionPanel(String message, String descriptionText, Action action, String actionText) {
        // The first row grows and aligns to the bottom and the last grows and aligns to the top,
        // with 8px and 16px gaps, so the three items sit as a group in the vertical centre.
        super(new MigLayout("wrap", "0[grow, center]0", "0[grow, bottom]8[]16[grow, top]0"));
        addMessage(message);
        final JTextArea textArea = new JTextArea(descriptionText);
        textArea.setEditable(false);
        textArea.setBackground(GlobalStyles.TextField.ENABLED_COLOR);
        add(textArea);
        addActionButton(action, actionText);
    }

    private void addActionButton(Action action, String actionText) {
        RoundedButton actionButton = new RoundedButton(action);
        actionButton.setText(actionText);
        add(actionButton);
    }
}
