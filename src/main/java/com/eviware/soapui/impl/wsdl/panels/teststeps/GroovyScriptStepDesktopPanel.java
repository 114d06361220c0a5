package com.eviware.soapui.impl.wsdl.panels.teststeps;

import com.eviware.soapui.impl.wsdl.testcase.WsdlTestRunContext;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlGroovyScriptTestStep;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStepResult;
import com.eviware.soapui.support.DocumentListenerAdapter;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.components.JXToolBar;
import com.eviware.soapui.ui.support.ModelItemDesktopPanel;
import com.welvitro.ready.core.Logging;
import com.welvitro.ready.core.ThreadPools;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Document;
import javax.swing.text.Highlighter;

/**
 * The editor of a Groovy Script step: the script, a run action and the result of the last run; while the script is
 * debugged, the current line and the other lines of the call stack are highlighted.
 */
public class GroovyScriptStepDesktopPanel extends ModelItemDesktopPanel<WsdlGroovyScriptTestStep> {

    private static final int TAB_SIZE = 4;
    private static final Highlighter.HighlightPainter CURRENT_LINE_PAINTER =
            new DefaultHighlighter.DefaultHighlightPainter(new Color(255, 220, 120));
    private static final Highlighter.HighlightPainter STACK_LINE_PAINTER =
            new DefaultHighlighter.DefaultHighlightPainter(new Color(220, 230, 250));

    private final JTextArea editor;
    private final JTextArea resultArea;
    private final RunAction runAction = new RunAction();
    private boolean updatingScript;

    public GroovyScriptStepDesktopPanel(WsdlGroovyScriptTestStep testStep) {
        super(testStep);

        editor = new JTextArea(testStep.getScript());
        editor.setFont(new Font(Font.MONOSPACED, Font.PLAIN, editor.getFont().getSize()));
        editor.setTabSize(TAB_SIZE);
        editor.setCaretPosition(0);
        editor.getDocument().addDocumentListener(new DocumentListenerAdapter() {
            @Override
            public void update(Document document) {
                if (!updatingScript) {
                    getModelItem().setScript(editor.getText());
                }
            }
        });

        resultArea = new JTextArea();
        resultArea.setEditable(false);
        resultArea.setFont(editor.getFont());

        JXToolBar toolbar = UISupport.createSmallToolbar();
        toolbar.add(new JButton(runAction));

        JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(editor), new JScrollPane(resultArea));
        split.setResizeWeight(0.8);

        add(toolbar, BorderLayout.NORTH);
        add(split, BorderLayout.CENTER);
    }

    public void showScriptResult(WsdlTestStepResult result) {
        StringWriter text = new StringWriter();
        result.writeTo(new PrintWriter(text));
        resultArea.setText(text.toString());
        resultArea.setCaretPosition(0);
    }

    /**
     * Highlights a line of the call stack (1-based); the current (breakpoint) line replaces all earlier highlights,
     * and a line below 1 only clears them.
     */
    public void updateCurrentLine(int lineNumber, boolean isBreakpointLine) {
        Highlighter highlighter = editor.getHighlighter();
        if (isBreakpointLine) {
            highlighter.removeAllHighlights();
        }
        if (lineNumber < 1 || lineNumber > editor.getLineCount()) {
            return;
        }
        try {
            int start = editor.getLineStartOffset(lineNumber - 1);
            int end = editor.getLineEndOffset(lineNumber - 1);
            highlighter.addHighlight(start, end, isBreakpointLine ? CURRENT_LINE_PAINTER : STACK_LINE_PAINTER);
            if (isBreakpointLine) {
                scrollScriptToLine(lineNumber);
            }
        } catch (BadLocationException e) {
            Logging.logError(e);
        }
    }

    public void scrollScriptToLine(int lineNumber) {
        if (lineNumber < 1 || lineNumber > editor.getLineCount()) {
            return;
        }
        try {
            editor.setCaretPosition(editor.getLineStartOffset(lineNumber - 1));
            editor.scrollRectToVisible(editor.modelToView2D(editor.getCaretPosition()).getBounds());
        } catch (BadLocationException e) {
            Logging.logError(e);
        }
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        super.propertyChange(evt);
        if (WsdlGroovyScriptTestStep.SCRIPT_PROPERTY.equals(evt.getPropertyName())
                && !editor.getText().equals(evt.getNewValue())) {
            updatingScript = true;
            try {
                editor.setText((String) evt.getNewValue());
            } finally {
                updatingScript = false;
            }
        }
    }

    private class RunAction extends AbstractAction {

        RunAction() {
            super("Run");
            putValue(SHORT_DESCRIPTION, "Runs this script");
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            WsdlGroovyScriptTestStep testStep = getModelItem();
            setEnabled(false);
            resultArea.setText("");
            ThreadPools.getThreadPool().execute(() -> {
                WsdlTestStepResult result = null;
                try {
                    result = (WsdlTestStepResult) testStep.run(null, new WsdlTestRunContext(testStep));
                } finally {
                    WsdlTestStepResult shownResult = result;
                    SwingUtilities.invokeLater(() -> {
                        if (shownResult != null) {
                            showScriptResult(shownResult);
                        }
                        setEnabled(true);
                    });
                }
            });
        }
    }
}
