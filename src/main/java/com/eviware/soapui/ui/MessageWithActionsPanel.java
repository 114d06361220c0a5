/*
 * Call-to-action panel that shows a message above a vertical stack of action buttons or other
 * components. The constructor adds the message through the inherited addMessage and then the
 * actions panel, so buttons and components added later appear below the message.
 */
package com.eviware.soapui.ui;

import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.components.Button;
import com.welvitro.soapui.ui.components.ButtonFactory;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;

import net.miginfocom.swing.MigLayout;

public class MessageWithActionsPanel extends BaseCallToActionPanel {

    private JPanel actionsPanel;

    public MessageWithActionsPanel(String message) {
        // A wrapping single column puts each added button or component on its own row with no
        // insets.
        actionsPanel = new JPanel(new MigLayout("wrap", "0[]0", "0[]0"));
        actionsPanel.setBackground(GlobalStyles.Common.BACKGROUND_COLOR);
        setBackground(GlobalStyles.Common.BACKGROUND_COLOR);
        addMessage(message);
        add(actionsPanel);
    }

    public MessageWithActionsPanel(String message, Action action, String actionText) {
        this(message);
        addActionButton(action, actionText);
    }

    /**
     * The rolloverIcon and disabledIcon values of the action must be ImageIcon or null, or the
     * cast throws ClassCastException.
     */
    public void addActionButton(Action action, String actionText) {
        Button actionButton = ButtonFactory.createFlatButton().withAction(action);
        actionButton.setRolloverIcon((ImageIcon) action.getValue("rolloverIcon"));
        actionButton.setDisabledIcon((ImageIcon) action.getValue("disabledIcon"));
        actionButton.setText(actionText);
        actionsPanel.add(actionButton);
    }

    public void addComponent(JComponent component) {
        actionsPanel.add(component);
    }
}
