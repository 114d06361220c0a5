package com.welvitro.ready.ui.swing;

import com.welvitro.ready.ui.swing.style.textarea.SimpleTextAreaStyle;

import javax.swing.BorderFactory;
import javax.swing.JTextArea;

public class TextAreaFactory {

    /**
     * A plain text area in the {@link SimpleTextAreaStyle} colours, which switch when it is enabled or disabled.
     */
    public static JTextArea createSimple() {
        JTextArea textArea = new JTextArea() {
            @Override
            public void setEnabled(boolean enabled) {
                super.setEnabled(enabled);
                applySimpleStyle(this);
            }
        };
        textArea.setLineWrap(true);
        textArea.setWrapStyleWord(true);
        applySimpleStyle(textArea);
        return textArea;
    }

    private static void applySimpleStyle(JTextArea textArea) {
        boolean enabled = textArea.isEnabled();
        textArea.setBackground(enabled ? SimpleTextAreaStyle.BACKGROUND_COLOR : SimpleTextAreaStyle.BACKGROUND_DISABLED_COLOR);
        textArea.setForeground(SimpleTextAreaStyle.FOREGROUND_COLOR);
        textArea.setDisabledTextColor(SimpleTextAreaStyle.FOREGROUND_DISABLED_COLOR);
        textArea.setBorder(BorderFactory.createLineBorder(enabled ? SimpleTextAreaStyle.BORDER_COLOR
                : SimpleTextAreaStyle.BORDER_DISABLED_COLOR));
    }
}
