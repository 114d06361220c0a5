package com.eviware.soapui.support.action.swing;

import javax.swing.Action;
import javax.swing.KeyStroke;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * The Swing actions offered for a model item or a selection, in menu order, with separators between groups and at
 * most one default action (performed on double-click). A separator is a null entry.
 */
public class ActionList {
    private final List<Action> actions = new ArrayList<>();
    private Action defaultAction;

    public void addAction(Action action) {
        addAction(action, false);
    }

    public void addAction(Action action, boolean isDefault) {
        actions.add(action);
        if (isDefault) {
            defaultAction = action;
        }
    }

    /**
     * Sets the action performed on double-click, without listing it among the actions.
     */
    public void setDefaultAction(Action action) {
        defaultAction = action;
    }

    /**
     * Adds a separator, unless the list is empty or already ends with one.
     */
    public void addSeparator() {
        if (!actions.isEmpty() && !isSeparator(actions.size() - 1)) {
            actions.add(null);
        }
    }

    public int getActionCount() {
        return actions.size();
    }

    public Action getActionAt(int index) {
        return actions.get(index);
    }

    public boolean isSeparator(int index) {
        return actions.get(index) == null;
    }

    public void performDefaultAction(ActionEvent event) {
        if (defaultAction != null && defaultAction.isEnabled()) {
            defaultAction.actionPerformed(event);
        }
    }

    /**
     * Performs the enabled action whose accelerator is the key of the event, and consumes the event.
     */
    public void dispatchKeyEvent(KeyEvent e) {
        KeyStroke keyStroke = KeyStroke.getKeyStrokeForEvent(e);
        for (int i = 0; i < actions.size(); i++) {
            Action action = actions.get(i);
            if (!isSeparator(i) && keyStroke.equals(action.getValue(Action.ACCELERATOR_KEY)) && action.isEnabled()) {
                action.actionPerformed(new ActionEvent(e.getSource(), ActionEvent.ACTION_PERFORMED,
                        (String) action.getValue(Action.ACTION_COMMAND_KEY)));
                e.consume();
                return;
            }
        }
    }
}
