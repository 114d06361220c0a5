package com.eviware.soapui.support.actions;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JDialog;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

public class FindAndReplaceDialogTest {

    private JDialog dialog;

    // opens the dialog with the editor's Ctrl-F and fills in "Find" and "Replace with"
    private void open(JTextArea editor, String find, String replace) {
        KeyStroke ctrlF = (KeyStroke) new FindAndReplaceDialog(editor).getValue(Action.ACCELERATOR_KEY);
        editor.getActionMap().get(editor.getInputMap().get(ctrlF))
                .actionPerformed(new ActionEvent(editor, ActionEvent.ACTION_PERFORMED, null));
        for (Window window : Window.getWindows()) {
            if (window instanceof JDialog && window.isShowing()
                    && FindAndReplaceDialogConstant.DIALOG_TITLE.equals(((JDialog) window).getTitle())) {
                dialog = (JDialog) window;
            }
        }
        List<JTextField> fields = new ArrayList<>();
        collect(dialog, JTextField.class, fields);
        fields.get(0).setText(find);
        fields.get(1).setText(replace);
    }

    private void press(String text) {
        List<AbstractButton> buttons = new ArrayList<>();
        collect(dialog, AbstractButton.class, buttons);
        buttons.stream().filter(button -> text.equals(button.getText())).findFirst().orElseThrow().doClick();
    }

    private static <T> void collect(Container container, Class<T> type, List<T> found) {
        for (Component component : container.getComponents()) {
            if (type.isInstance(component)) {
                found.add(type.cast(component));
            }
            if (component instanceof Container) {
                collect((Container) component, type, found);
            }
        }
    }

    @Test
    public void replaceAllInTheSelectedLinesMatchesWholeWordsIgnoringCase() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            JTextArea editor = new JTextArea("id = ID\nid + idle + Id\nid");
            FindAndReplaceDialog.install(editor);
            editor.select(9, 12);
            open(editor, "id", "key");
            press(FindAndReplaceDialogConstant.SELECTED_LINES_RADIO_TEXT);
            press(FindAndReplaceDialogConstant.WHOLE_WORD_CHECK_TEXT);
            press(FindAndReplaceDialogConstant.REPLACE_ALL_BUTTON_TEXT);
            assertEquals("id = ID\nkey + idle + key\nid", editor.getText());

            press(FindAndReplaceDialogConstant.ALL_RADIO_TEXT);
            press(FindAndReplaceDialogConstant.CASE_SENSITIVE_CHECK_TEXT);
            press(FindAndReplaceDialogConstant.REPLACE_ALL_BUTTON_TEXT);
            assertEquals("key = ID\nkey + idle + key\nkey", editor.getText());
            press(FindAndReplaceDialogConstant.CLOSE_BUTTON_TEXT);
        });
    }

    @Test
    public void findNextWrapsAroundAndBackwardFindsThePreviousMatch() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            JTextArea editor = new JTextArea("ab ab ab");
            FindAndReplaceDialog.install(editor);
            editor.setCaretPosition(4);
            open(editor, "ab", "x");
            press(FindAndReplaceDialogConstant.FIND_FIND_NEXT_BUTTON_TEXT);
            assertEquals(6, editor.getSelectionStart());
            press(FindAndReplaceDialogConstant.FIND_FIND_NEXT_BUTTON_TEXT);
            assertEquals(0, editor.getSelectionStart());

            press(FindAndReplaceDialogConstant.BACKWARD_RADIO_TEXT);
            press(FindAndReplaceDialogConstant.FIND_FIND_NEXT_BUTTON_TEXT);
            assertEquals(6, editor.getSelectionStart());
            press(FindAndReplaceDialogConstant.REPLACE_REPLACE_NEXT_BUTTON_TEXT);
            assertEquals("ab ab x", editor.getText());
            assertEquals(3, editor.getSelectionStart());
            press(FindAndReplaceDialogConstant.CLOSE_BUTTON_TEXT);
        });
    }
}
