package com.eviware.soapui.impl.support.components;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.actions.FindAndReplaceDialog;
import com.eviware.soapui.support.editor.xml.XmlDocument;

import java.awt.BorderLayout;
import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * An editor of the XML document of a model item (e.g. a request's content): a text area that shows the document and,
 * while editable, writes each edit back to it.
 */
public class ModelItemXmlEditor<T extends ModelItem, T2 extends XmlDocument> extends JPanel implements PropertyChangeListener {

    private final T2 document;
    private final T modelItem;
    private final JTextArea textArea = new JTextArea();
    private boolean updating;

    public ModelItemXmlEditor(T2 document, T modelItem) {
        super(new BorderLayout());
        this.document = document;
        this.modelItem = modelItem;

        textArea.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        textArea.setTabSize(3);
        setText(document.getXml());
        textArea.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                textEdited();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                textEdited();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                textEdited();
            }
        });
        document.addPropertyChangeListener(this);
        FindAndReplaceDialog.install(textArea);
        add(new JScrollPane(textArea), BorderLayout.CENTER);
    }

    public T2 getDocument() {
        return document;
    }

    public T getModelItem() {
        return modelItem;
    }

    public JTextArea getTextArea() {
        return textArea;
    }

    public void setEditable(boolean editable) {
        textArea.setEditable(editable);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        textArea.setEnabled(enabled);
    }

    private void textEdited() {
        if (!updating && textArea.isEditable()) {
            updating = true;
            try {
                document.setXml(textArea.getText());
            } finally {
                updating = false;
            }
        }
    }

    // the document changed elsewhere, e.g. a new response arrived
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        if (!updating && XmlDocument.XML_PROPERTY.equals(evt.getPropertyName())) {
            UISupport.invokeLater(() -> setText(document.getXml()));
        }
    }

    private void setText(String xml) {
        updating = true;
        try {
            textArea.setText(xml == null ? "" : xml);
            textArea.setCaretPosition(0);
        } finally {
            updating = false;
        }
    }

    public void release() {
        document.removePropertyChangeListener(this);
        document.release();
    }
}
