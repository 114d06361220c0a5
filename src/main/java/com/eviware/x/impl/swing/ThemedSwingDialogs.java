package com.eviware.x.impl.swing;

import com.eviware.soapui.support.UISupport;
import com.eviware.x.dialogs.XDialogs;
import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * XDialogs on JOptionPane, painted in the dialog colours of the current theme.
 */
public class ThemedSwingDialogs implements XDialogs {

    private static final String ERROR_TITLE = "Error";

    private final Component parent;

    public ThemedSwingDialogs(Component parent) {
        this.parent = parent;
    }

    @Override
    public void showErrorMessage(String message) {
        show(new JOptionPane(message, JOptionPane.ERROR_MESSAGE), ERROR_TITLE);
    }

    @Override
    public void showInfoMessage(String message, String title) {
        show(new JOptionPane(message, JOptionPane.INFORMATION_MESSAGE), title);
    }

    @Override
    public boolean confirm(String question, String title) {
        JOptionPane pane = new JOptionPane(question, JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
        return Integer.valueOf(JOptionPane.YES_OPTION).equals(show(pane, title));
    }

    @Override
    public String prompt(String question, String title, String value) {
        Object result = promptInput(question, title, null, value);
        return result == null ? null : result.toString();
    }

    @Override
    public Object prompt(String question, String title, Object[] objects) {
        return promptInput(question, title, objects, objects.length > 0 ? objects[0] : null);
    }

    private Object promptInput(String question, String title, Object[] selectionValues, Object initialValue) {
        JOptionPane pane = new JOptionPane(question, JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
        pane.setWantsInput(true);
        pane.setSelectionValues(selectionValues);
        pane.setInitialSelectionValue(initialValue);

        show(pane, title);

        Object input = pane.getInputValue();
        return input == JOptionPane.UNINITIALIZED_VALUE ? null : input;
    }

    private Object show(JOptionPane pane, String title) {
        JDialog dialog = pane.createDialog(parent != null ? parent : UISupport.getMainFrame(), title);
        applyTheme(pane, GlobalStyles.Dialog.DIALOG_BACKGROUND_COLOR);
        dialog.getContentPane().setBackground(GlobalStyles.Dialog.DIALOG_BACKGROUND_COLOR);
        pane.selectInitialValue();
        dialog.setVisible(true);
        dialog.dispose();
        return pane.getValue();
    }

    private static void applyTheme(Container container, Color background) {
        container.setBackground(background);
        for (Component component : container.getComponents()) {
            if (component instanceof JPanel) {
                applyTheme((JPanel) component, background);
            }
        }
    }
}
