package com.eviware.soapui.support.onboarding;

import com.eviware.x.impl.swing.SwingXFormDialog;

import javax.swing.JDialog;

public class DialogEntry extends Entry {
    private final JDialog dialog;
    private final SwingXFormDialog xFormDialog;

    public DialogEntry(String title, JDialog dialog, SwingXFormDialog xFormDialog) {
        super(title, dialog);
        this.dialog = dialog;
        this.xFormDialog = xFormDialog;
    }

    public JDialog getDialog() {
        return dialog;
    }

    public SwingXFormDialog getxFormDialog() {
        return xFormDialog;
    }
}
