package com.eviware.soapui.support.action.swing;

import javax.swing.JPopupMenu;

public class ActionSupport {

    /**
     * Adds the actions of the list to the menu as menu items; a separator is added only between items.
     */
    public static void addActions(ActionList actions, JPopupMenu popup) {
        boolean separatorPending = false;
        for (int i = 0; i < actions.getActionCount(); i++) {
            if (actions.isSeparator(i)) {
                separatorPending = true;
                continue;
            }
            if (separatorPending && popup.getComponentCount() > 0) {
                popup.addSeparator();
            }
            separatorPending = false;
            popup.add(actions.getActionAt(i));
        }
    }
}
