package com.eviware.x.impl.swing;

import javax.swing.JDialog;

/**
 * A Swing form dialog and the value it was closed with (OK_OPTION when confirmed).
 */
public class SwingXFormDialog {

    public static final int CANCEL_OPTION = 0;
    public static final int OK_OPTION = 1;

    private final JDialog dialog;
    private int returnValue = CANCEL_OPTION;

    public SwingXFormDialog(JDialog dialog) {
        this.dialog = dialog;
    }

    public JDialog getDialog() {
        return dialog;
    }

    public int getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(int returnValue) {
        this.returnValue = returnValue;
    }
}
