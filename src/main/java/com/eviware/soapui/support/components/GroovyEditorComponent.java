package com.eviware.soapui.support.components;

import com.eviware.soapui.impl.wsdl.panels.teststeps.support.GroovyEditorModel;
import com.eviware.soapui.support.DocumentListenerAdapter;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.actions.FindAndReplaceDialog;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.Document;

/**
 * An editor of the script of a {@link GroovyEditorModel}: every change is written back to the model.
 */
public class GroovyEditorComponent extends JPanel {
    private static final int TAB_SIZE = 4;

    private final JTextArea editor;
    private DocumentListenerAdapter documentListener;

    public GroovyEditorComponent(GroovyEditorModel editorModel, String helpUrl) {
        super(new BorderLayout());

        editor = new JTextArea(editorModel.getScript());
        editor.setFont(new Font(Font.MONOSPACED, Font.PLAIN, editor.getFont().getSize()));
        editor.setTabSize(TAB_SIZE);
        editor.setName(editorModel.getScriptName());
        editor.setCaretPosition(0);
        FindAndReplaceDialog.install(editor);
        documentListener = new DocumentListenerAdapter() {
            @Override
            public void update(Document document) {
                editorModel.setScript(editor.getText());
            }
        };
        editor.getDocument().addDocumentListener(documentListener);

        JXToolBar toolbar = UISupport.createSmallToolbar();
        if (editorModel.getRunAction() != null) {
            toolbar.add(new JButton(editorModel.getRunAction()));
        }
        toolbar.addGlue();
        if (helpUrl != null) {
            toolbar.add(UISupport.createLabelLink(helpUrl, "Learn about scripts"));
        }

        add(toolbar, BorderLayout.NORTH);
        add(new JScrollPane(editor), BorderLayout.CENTER);
    }

    public void release() {
        if (documentListener != null) {
            editor.getDocument().removeDocumentListener(documentListener);
            documentListener = null;
        }
    }
}
