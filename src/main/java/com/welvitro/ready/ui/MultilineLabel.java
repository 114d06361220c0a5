/*
 * Text area set up as a read-only label that wraps at word boundaries and never takes focus.
 */
package com.welvitro.ready.ui;

import javax.swing.JTextArea;

public class MultilineLabel extends JTextArea {

    public MultilineLabel() {
        this.setWrapStyleWord(true);
        this.setLineWrap(true);
        this.setOpaque(true);
        this.setEditable(false);
        this.setFocusable(false);
    }
}
