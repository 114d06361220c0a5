package com.eviware.soapui.support.actions;

import com.eviware.soapui.support.UISupport;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

import static com.eviware.soapui.support.actions.FindAndReplaceDialogConstant.*;

/**
 * Find / Replace in a text editor (a request, a response, a script): finds the text forwards or backwards, in all the
 * text or the selected lines, matching case and whole words when asked, wrapping around at the end; replaces the
 * found text or every match. Ctrl-F in the editor opens it (see install).
 */
public class FindAndReplaceDialog extends AbstractAction {

    private final JTextComponent target;
    private JDialog dialog;
    private final JTextField findField = new JTextField(20);
    private final JTextField replaceField = new JTextField(20);
    private final JRadioButton forwardButton = new JRadioButton(FORWARD_RADIO_TEXT, true);
    private final JRadioButton backwardButton = new JRadioButton(BACKWARD_RADIO_TEXT);
    private final JRadioButton allButton = new JRadioButton(ALL_RADIO_TEXT, true);
    private final JRadioButton selectedLinesButton = new JRadioButton(SELECTED_LINES_RADIO_TEXT);
    private final JCheckBox caseSensitiveCheck = new JCheckBox(CASE_SENSITIVE_CHECK_TEXT);
    private final JCheckBox wholeWordCheck = new JCheckBox(WHOLE_WORD_CHECK_TEXT);
    private final JCheckBox wrapSearchCheck = new JCheckBox(WRAP_SEARCH_CHECK_TEXT, true);
    // the scope of "Selected Lines", taken when the dialog opens
    private int scopeStart;
    private int scopeEnd;

    public FindAndReplaceDialog(JTextComponent target) {
        super(DIALOG_TITLE);
        this.target = target;
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()));
    }

    // Ctrl-F (Cmd-F on a Mac) in the editor opens the dialog for it
    public static void install(JTextComponent target) {
        FindAndReplaceDialog action = new FindAndReplaceDialog(target);
        target.getInputMap(JComponent.WHEN_FOCUSED).put((KeyStroke) action.getValue(Action.ACCELERATOR_KEY),
                DIALOG_TITLE);
        target.getActionMap().put(DIALOG_TITLE, action);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (dialog == null) {
            buildDialog();
        }
        String selected = target.getSelectedText();
        if (selected != null && !selected.contains("\n")) {
            findField.setText(selected);
        }
        scopeStart = lineStart(target.getSelectionStart());
        scopeEnd = lineEnd(target.getSelectionEnd());
        replaceField.setEnabled(target.isEditable());
        dialog.pack();
        UISupport.centerDialog(dialog);
        dialog.setVisible(true);
    }

    private void buildDialog() {
        dialog = new JDialog(SwingUtilities.getWindowAncestor(target), DIALOG_TITLE);
        JPanel fields = new JPanel(new GridLayout(2, 2, 4, 4));
        fields.add(new JLabel(FIND_LABEL_TEXT));
        fields.add(findField);
        fields.add(new JLabel(REPLACE_WITH_LABEL_TEXT));
        fields.add(replaceField);

        JPanel groups = new JPanel(new GridLayout(1, 3, 4, 4));
        groups.add(titled(DIRECTION_TITLE_TEXT, group(forwardButton, backwardButton)));
        groups.add(titled(SCOPE_TITLE_TEXT, group(allButton, selectedLinesButton)));
        groups.add(titled(OPTIONS_TITLE_TEXT, caseSensitiveCheck, wholeWordCheck, wrapSearchCheck));

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton findButton = new JButton(new AbstractAction(FIND_FIND_NEXT_BUTTON_TEXT) {
            @Override
            public void actionPerformed(ActionEvent e) {
                find();
            }
        });
        buttons.add(findButton);
        buttons.add(new JButton(new AbstractAction(REPLACE_REPLACE_NEXT_BUTTON_TEXT) {
            @Override
            public void actionPerformed(ActionEvent e) {
                replace();
            }
        }));
        buttons.add(new JButton(new AbstractAction(REPLACE_ALL_BUTTON_TEXT) {
            @Override
            public void actionPerformed(ActionEvent e) {
                replaceAll();
            }
        }));
        buttons.add(new JButton(new AbstractAction(CLOSE_BUTTON_TEXT) {
            @Override
            public void actionPerformed(ActionEvent e) {
                dialog.setVisible(false);
            }
        }));

        JPanel content = new JPanel(new BorderLayout(4, 4));
        content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        content.add(fields, BorderLayout.NORTH);
        content.add(groups, BorderLayout.CENTER);
        content.add(buttons, BorderLayout.SOUTH);
        dialog.setContentPane(content);
        dialog.getRootPane().setDefaultButton(findButton);
    }

    private static JComponent[] group(JRadioButton first, JRadioButton second) {
        ButtonGroup group = new ButtonGroup();
        group.add(first);
        group.add(second);
        return new JComponent[]{first, second};
    }

    private static JPanel titled(String title, JComponent... components) {
        JPanel panel = new JPanel(new GridLayout(components.length, 1));
        panel.setBorder(BorderFactory.createTitledBorder(title));
        for (JComponent component : components) {
            panel.add(component);
        }
        return panel;
    }

    private int lineStart(int offset) {
        String text = target.getText();
        int index = text.lastIndexOf('\n', Math.max(offset - 1, 0));
        return offset == 0 || index < 0 ? 0 : index + 1;
    }

    private int lineEnd(int offset) {
        String text = target.getText();
        int index = text.indexOf('\n', offset);
        return index < 0 ? text.length() : index;
    }

    private Pattern pattern() {
        String quoted = Pattern.quote(findField.getText());
        String regex = wholeWordCheck.isSelected() ? "\\b" + quoted + "\\b" : quoted;
        return Pattern.compile(regex, caseSensitiveCheck.isSelected() ? 0
                : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    }

    private int[] scope() {
        int length = target.getDocument().getLength();
        return selectedLinesButton.isSelected()
                ? new int[]{Math.min(scopeStart, length), Math.min(scopeEnd, length)} : new int[]{0, length};
    }

    // selects the next match from the caret in the chosen direction; false when there is none
    boolean find() {
        if (findField.getText().isEmpty()) {
            return false;
        }
        int[] scope = scope();
        Matcher matcher = pattern().matcher(target.getText());
        int[] match = forwardButton.isSelected()
                ? next(matcher, Math.max(target.getSelectionEnd(), scope[0]), scope)
                : previous(matcher, Math.min(target.getSelectionStart(), scope[1]), scope);
        if (match == null) {
            Toolkit.getDefaultToolkit().beep();
            return false;
        }
        target.select(match[0], match[1]);
        return true;
    }

    private int[] next(Matcher matcher, int from, int[] scope) {
        if (from <= scope[1] && matcher.find(from) && matcher.end() <= scope[1]) {
            return new int[]{matcher.start(), matcher.end()};
        }
        return wrapSearchCheck.isSelected() && from > scope[0] ? next(matcher, scope[0], scope) : null;
    }

    private int[] previous(Matcher matcher, int before, int[] scope) {
        int[] last = null;
        int from = scope[0];
        while (from <= scope[1] && matcher.find(from) && matcher.end() <= before) {
            last = new int[]{matcher.start(), matcher.end()};
            from = Math.max(matcher.end(), matcher.start() + 1);
        }
        if (last == null && wrapSearchCheck.isSelected() && before < scope[1]) {
            return previous(matcher, scope[1], scope);
        }
        return last;
    }

    // replaces the selected match, then finds the next one
    void replace() {
        String selected = target.getSelectedText();
        if (target.isEditable() && selected != null && pattern().matcher(selected).matches()) {
            int start = target.getSelectionStart();
            target.replaceSelection(replaceField.getText());
            scopeEnd += replaceField.getText().length() - selected.length();
            target.select(start, start + replaceField.getText().length());
        }
        find();
    }

    // replaces every match in the scope
    void replaceAll() {
        if (!target.isEditable() || findField.getText().isEmpty()) {
            return;
        }
        int[] scope = scope();
        try {
            String part = target.getDocument().getText(scope[0], scope[1] - scope[0]);
            String replaced = pattern().matcher(part).replaceAll(Matcher.quoteReplacement(replaceField.getText()));
            target.select(scope[0], scope[1]);
            target.replaceSelection(replaced);
            scopeEnd = scope[0] + replaced.length();
        } catch (BadLocationException e) {
            UISupport.showErrorMessage(e);
        }
    }
}
