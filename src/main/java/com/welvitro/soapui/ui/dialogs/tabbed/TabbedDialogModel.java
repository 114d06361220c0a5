/*
 * Contract read by TabbedDialog: window title, a tab list with an observable active tab, the
 * bottom buttons, a change-listener hook and release at dispose. Tab defaults mean no hint, no
 * settings persistence, no cancel work, every button enabled and no button action, so an
 * implementation overrides only what it needs.
 */
package com.welvitro.soapui.ui.dialogs.tabbed;

import com.eviware.soapui.model.Releasable;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleObjectProperty;

import javax.swing.Action;
import javax.swing.JLabel;

/**
 * Defines expected data for TabbedDialog based on tabs and bottom buttons
 */
public interface TabbedDialogModel extends Releasable {
    /**
     * A List of tabs plus an active-tab property; the default ArrayList-based model starts with
     * active set to null.
     */
    interface TabModel extends List<Tab> {
        static TabModel createDefaultModel() {
            return new DefaultTabModel();
        }
        ObjectProperty<Tab> active();

        class DefaultTabModel extends ArrayList<Tab> implements TabModel {
            private ObjectProperty<Tab> active = new SimpleObjectProperty<Tab>(null);
            @Override
            public ObjectProperty<Tab> active() {
                return active;
            }
        }
    }

    interface DialogButtonsModel extends List<DialogButton> {

        static DialogButtonsModel createDefaultModel() {
            return new DefaultDialogButtonsModel();
        }

        class DefaultDialogButtonsModel extends ArrayList<DialogButton> implements DialogButtonsModel {

        }
    }
    interface Tab {
        boolean isEnabled();
        String getType();
        int getIndex();

        String getTitle();

        default String getHint () {
            return null;
        }

        void onHide();
        /**
         * By default disposing a tab runs the same code as hiding it.
         */
        default void onDispose() {
            onHide();
        }
        Component getComponent();

        String getHelpUrl();
        String getHelpLink();

        JLabel getHelpLabel();

        default void load(String settingsPrefix) {}
        /**
         * TabbedDialog.dispose passes the model class's simple name as settingsPrefix.
         */
        default void save(String settingsPrefix) {}
        // in case of cancel button is clicked
        default void cancel () {}

        // action and state of the button might depend on Tab
        default boolean isButtonEnabled(DialogButton button) {
            // Consulted on every tab switch and model change to set each button's enabled state.
            return true;
        }

        default Action getActionForButton (DialogButton button) {
            // A null action means initButton binds no Enter key and hands null to the button.
            return null;
        }
    }

    String getWindowTitle();

    TabbedDialogModel.TabModel getTabsModel();

    /**
     * The default returns a new empty list on each call, so the dialog gets no buttons and
     * anything added to the returned list is lost.
     */
    default DialogButtonsModel getButtonsModel() {
        return DialogButtonsModel.createDefaultModel();
    }

    void setModelChangedListener(TabbedModelChangedListener modelChangedListener);

    @Override
    default void release() {
    }
}
