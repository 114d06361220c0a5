package com.eviware.soapui.support;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/**
 * Document listener that reports every change (insert, remove, attribute change) through one {@link #update(Document)}.
 */
public abstract class DocumentListenerAdapter implements DocumentListener {

    @Override
    public void insertUpdate(DocumentEvent e) {
        update(e.getDocument());
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        update(e.getDocument());
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        update(e.getDocument());
    }

    public abstract void update(Document document);
}
