/*
 * Turns a combo box's editable text field into a search box: each key press without Ctrl filters
 * the box's items by the typed text and shows the matches in the popup, while Enter and Escape
 * restore the full item list. The combo box supplies the item list, the match test, model swapping
 * and resetting. This editor only decides when to filter, and it keeps the caret where the user
 * left it.
 */
package com.welvitro.soapui.ui.components.combobox;

import com.eviware.soapui.support.StringUtils;
import com.welvitro.soapui.ui.components.textfield.TextField;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicComboBoxEditor;

public class SearchableComboBoxEditor<T> extends BasicComboBoxEditor {
    private TextField editor;
    private ComboBox comboBox;

    public SearchableComboBoxEditor(ComboBox comboBox) {
        this.comboBox = comboBox;
    }

    public void setHintText(String hintText) {
        // Ignored for empty hint text and while no editor component has been created yet.
        if (StringUtils.hasContent(hintText) && editor != null) {
            editor.setHintText(hintText);
        }
    }

    @Override
    public void focusLost(FocusEvent e) {
        super.focusLost(e);
    }

    @Override
    protected JTextField createEditorComponent() {
        editor = new TextField().withBorder(false);
        editor.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {

                int modifiers = e.getModifiersEx();
                // Ctrl combinations, such as copy or paste shortcuts, return early and never
                // trigger filtering.
                boolean isCtrlPressed = (modifiers & InputEvent.CTRL_DOWN_MASK) != 0;
                if (isCtrlPressed) {
                    return;
                }
                // Deferred because keyPressed fires before the text field inserts the character,
                // so reading the text right away would miss the latest keystroke.
                SwingUtilities.invokeLater(() -> {
                    char keyChar = e.getKeyChar();
                    // Keys without a character, such as arrows, report an undefined key char and
                    // are skipped; Enter and Escape carry defined characters and reach the switch.
                    if (!Character.isDefined(keyChar)) {
                        return;
                    }
                    int keyCode = e.getKeyCode();
                    switch (keyCode) {
                        case KeyEvent.VK_ENTER:
                        case KeyEvent.VK_ESCAPE:
                            reset();
                            break;

                        default:
                            filter(editor.getText());
                            break;
                    }
                });
            }
        });
        return editor;
    }

    private void filter(String enteredText) {
        ComboBoxModel<T> model = null;
        List<T> initItems = comboBox.getItems();
        // An ignored search text fails the test for every item, so it yields no matches, leaves
        // the model null and hides the popup.
        if (!StringUtils.isNullOrEmpty(enteredText)) {
            List<T> filteredItems = new ArrayList<>();
            for (T item : initItems) {
                if (comboBox.containsFilter(item, enteredText) && !comboBox.isIgnoreSearchItem(enteredText)) {
                    filteredItems.add(item);
                }
            }
            if (!filteredItems.isEmpty()) {
                model = new DefaultComboBoxModel(filteredItems.toArray());
            }
        } else {
            model = comboBox.getModel();
        }

        if (model != null) {
            Component editor = comboBox.getEditor().getEditorComponent();
            boolean isTextFieldEditor = editor instanceof TextField;
            // Swapping the model and setting the selected item rewrite the editor text, so the
            // caret is saved and restored; typing "ab" with the caret at 2 leaves it at 2.
            int initialCaretPosition = 0;
            if (isTextFieldEditor) {
                initialCaretPosition = ((TextField) editor).getCaretPosition();
            }
            comboBox.updateModel(model);
            // Selects the typed text itself rather than a matching item, so the editor keeps
            // showing what the user entered.
            comboBox.setSelectedItem(enteredText);
            if (isTextFieldEditor) {
                ((TextField) editor).setCaretPosition(initialCaretPosition);
            }
            comboBox.showPopup();
        } else {
            comboBox.hidePopup();
        }

    }

    public void reset() {
        comboBox.resetModel();
    }


}
