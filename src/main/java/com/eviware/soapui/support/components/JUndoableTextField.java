package com.eviware.soapui.support.components;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.text.DefaultEditorKit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

/**
 * A text field that remembers its edits: Ctrl/Cmd-Z undoes and Ctrl/Cmd-Y redoes them, and the context menu
 * (when asked for) offers undo, redo and the clipboard actions.
 */
public class JUndoableTextField extends JTextField {

    private static final int UNDO_LIMIT = 100;

    private final UndoManager undoManager = new UndoManager();
    private final UndoAction undoAction = new UndoAction();
    private final RedoAction redoAction = new RedoAction();

    public JUndoableTextField(boolean addPopup) {
        undoManager.setLimit(UNDO_LIMIT);
        getDocument().addUndoableEditListener(undoManager);

        int modifier = Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx();
        getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_Z, modifier), "undo");
        getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_Y, modifier), "redo");
        getActionMap().put("undo", undoAction);
        getActionMap().put("redo", redoAction);

        if (addPopup) {
            setComponentPopupMenu(buildPopup());
        }
    }

    private JPopupMenu buildPopup() {
        JPopupMenu popup = new JPopupMenu();
        popup.add(undoAction);
        popup.add(redoAction);
        popup.addSeparator();
        popup.add(namedAction(new DefaultEditorKit.CutAction(), "Cut"));
        popup.add(namedAction(new DefaultEditorKit.CopyAction(), "Copy"));
        popup.add(namedAction(new DefaultEditorKit.PasteAction(), "Paste"));
        popup.addSeparator();
        popup.add(new AbstractAction("Select All") {
            @Override
            public void actionPerformed(ActionEvent e) {
                selectAll();
            }
        });
        return popup;
    }

    private static Action namedAction(Action action, String name) {
        action.putValue(Action.NAME, name);
        return action;
    }

    @Override
    public void setText(String text) {
        super.setText(text);
        // text set by code is not an edit of the user
        undoManager.discardAllEdits();
    }

    private void undo() {
        if (undoManager.canUndo()) {
            try {
                undoManager.undo();
            } catch (CannotUndoException e) {
                // nothing left to undo
            }
        }
    }

    private void redo() {
        if (undoManager.canRedo()) {
            try {
                undoManager.redo();
            } catch (CannotRedoException e) {
                // nothing left to redo
            }
        }
    }

    private class UndoAction extends AbstractAction {
        UndoAction() {
            super("Undo");
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            undo();
        }
    }

    private class RedoAction extends AbstractAction {
        RedoAction() {
            super("Redo");
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            redo();
        }
    }
}
