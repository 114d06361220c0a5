package com.eviware.soapui.impl.wsdl.panels.teststeps;

import com.eviware.soapui.impl.wsdl.panels.teststeps.support.GroovyScriptErrorDialog;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCaseRunner;
import com.eviware.soapui.impl.wsdl.teststeps.DebuggableWsdlGroovyScriptTestStep;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlGroovyScriptTestStep;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStepResult;
import com.eviware.soapui.model.testsuite.TestStepResult;
import com.eviware.soapui.support.DocumentListenerAdapter;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.components.DebuggerStackInfoPanel;
import com.eviware.soapui.support.components.JXToolBar;
import com.eviware.soapui.support.types.StringToObjectMap;
import com.eviware.soapui.tools.DebugListener;
import com.eviware.soapui.tools.DebugSupport;
import com.eviware.soapui.tools.ScriptDebugger;
import com.eviware.soapui.ui.support.ModelItemDesktopPanel;
import com.sun.jdi.StackFrame;
import com.welvitro.ready.core.Logging;
import com.welvitro.ready.core.ThreadPools;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.Set;
import java.util.function.BiFunction;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.Highlighter;

/**
 * The editor of a Groovy Script step: the script, a run action and the result of the last run. A script that can be
 * debugged gets breakpoints (click the line numbers), Debug, Step Over, Step Into, Resume and Stop, and the stack
 * frames and variables where it stopped; the current line and the other lines of the call stack are highlighted.
 */
public class GroovyScriptStepDesktopPanel extends ModelItemDesktopPanel<WsdlGroovyScriptTestStep> {

    private static final int TAB_SIZE = 4;
    private static final Highlighter.HighlightPainter CURRENT_LINE_PAINTER =
            new DefaultHighlighter.DefaultHighlightPainter(new Color(255, 220, 120));
    private static final Highlighter.HighlightPainter STACK_LINE_PAINTER =
            new DefaultHighlighter.DefaultHighlightPainter(new Color(220, 230, 250));

    private final JTextArea editor;
    private final JTextArea resultArea;
    private final JTabbedPane bottomTabs = new JTabbedPane();
    private final RunAction runAction = new RunAction();
    private final DebuggerStackInfoPanel stackInfoPanel;
    private final ScriptDebugger debugger;
    private final DebugListener debugListener = new EditorDebugListener();
    private final Action debugAction;
    private final Action stepOverAction = new DebuggerAction("Step Over", "Runs the current line",
            (debugger, e) -> {
                debugger.stepOver();
                return null;
            });
    private final Action stepIntoAction = new DebuggerAction("Step Into", "Steps into the call on the current line",
            (debugger, e) -> {
                debugger.stepInto();
                return null;
            });
    private final Action resumeAction = new DebuggerAction("Resume", "Runs the script to the next breakpoint",
            (debugger, e) -> {
                debugger.resume();
                return null;
            });
    private final Action stopAction = new DebuggerAction("Stop", "Stops debugging",
            (debugger, e) -> {
                debugger.stop();
                return null;
            });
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

        JScrollPane editorScrollPane = new JScrollPane(editor);
        // the factory builds the step without the debugger when there is no JDI; its Debug button says so
        debugAction = testStep instanceof DebuggableWsdlGroovyScriptTestStep ? new DebugAction()
                : new DebugSupport.DebugActionVirtual("/debug.svg", "Debugs this script");
        debugAction.putValue(Action.NAME, "Debug");
        toolbar.add(new JButton(debugAction));
        if (testStep instanceof DebuggableWsdlGroovyScriptTestStep) {
            debugger = ((DebuggableWsdlGroovyScriptTestStep) testStep).getDebugger();
            debugger.addDebugListener(debugListener);
            for (Action action : new Action[]{stepOverAction, stepIntoAction, resumeAction, stopAction}) {
                action.setEnabled(false);
                toolbar.add(new JButton(action));
            }
            editorScrollPane.setRowHeaderView(new BreakpointGutter());
            stackInfoPanel = new DebuggerStackInfoPanel(this);
        } else {
            debugger = null;
            stackInfoPanel = null;
        }

        bottomTabs.addTab("Result", new JScrollPane(resultArea));
        if (stackInfoPanel != null) {
            bottomTabs.addTab("Debugger", stackInfoPanel);
        }
        JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, editorScrollPane, bottomTabs);
        split.setResizeWeight(0.7);

        add(toolbar, BorderLayout.NORTH);
        add(split, BorderLayout.CENTER);
    }

    public DebuggerStackInfoPanel getStackInfoPanel() {
        return stackInfoPanel;
    }

    public void showScriptResult(WsdlTestStepResult result) {
        StringWriter text = new StringWriter();
        result.writeTo(new PrintWriter(text));
        resultArea.setText(text.toString());
        resultArea.setCaretPosition(0);
        bottomTabs.setSelectedIndex(0);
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
            Rectangle lineBounds = editor.modelToView2D(editor.getCaretPosition()).getBounds();
            editor.scrollRectToVisible(lineBounds);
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

    @Override
    public boolean onClose(boolean canCancel) {
        if (debugger != null) {
            if (!debugger.onPanelClose(canCancel)) {
                return false;
            }
            debugger.removeDebugListener(debugListener);
        }
        return super.onClose(canCancel);
    }

    // a script error is shown in the error dialog as well as in the result
    private void showRunResult(WsdlTestStepResult result) {
        showScriptResult(result);
        if (result.getStatus() == TestStepResult.TestStepStatus.FAILED && result.getMessages().length > 0) {
            new GroovyScriptErrorDialog(String.join("\n", result.getMessages())).setVisible(true);
        }
    }

    private WsdlTestCaseRunner createRunner() {
        return new WsdlTestCaseRunner(getModelItem().getTestCase(), new StringToObjectMap());
    }

    private void setRunning(boolean running) {
        runAction.setEnabled(!running);
        if (debugAction != null) {
            debugAction.setEnabled(!running);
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
            setRunning(true);
            resultArea.setText("");
            ThreadPools.getThreadPool().execute(() -> {
                WsdlTestStepResult result = null;
                try {
                    WsdlTestCaseRunner runner = createRunner();
                    result = (WsdlTestStepResult) testStep.run(runner, runner.getRunContext());
                } finally {
                    WsdlTestStepResult shownResult = result;
                    SwingUtilities.invokeLater(() -> {
                        if (shownResult != null) {
                            showRunResult(shownResult);
                        }
                        setRunning(false);
                    });
                }
            });
        }
    }

    private class DebugAction extends AbstractAction {

        DebugAction() {
            putValue(SHORT_DESCRIPTION, "Runs this script in the debugger, stopping at its breakpoints");
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            DebuggableWsdlGroovyScriptTestStep testStep = (DebuggableWsdlGroovyScriptTestStep) getModelItem();
            setRunning(true);
            resultArea.setText("");
            ThreadPools.getThreadPool().execute(() -> {
                WsdlTestStepResult result = null;
                try {
                    WsdlTestCaseRunner runner = createRunner();
                    result = (WsdlTestStepResult) testStep.debug(runner, runner.getRunContext());
                } finally {
                    WsdlTestStepResult shownResult = result;
                    SwingUtilities.invokeLater(() -> {
                        if (shownResult != null) {
                            showRunResult(shownResult);
                        }
                        setSteppingEnabled(false);
                        stopAction.setEnabled(false);
                        setRunning(false);
                    });
                }
            });
        }
    }

    private class DebuggerAction extends AbstractAction {

        private final BiFunction<ScriptDebugger, ActionEvent, Void> command;

        DebuggerAction(String name, String description, BiFunction<ScriptDebugger, ActionEvent, Void> command) {
            super(name);
            putValue(SHORT_DESCRIPTION, description);
            this.command = command;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            setSteppingEnabled(false);
            stopAction.setEnabled(true);
            command.apply(debugger, e);
        }
    }

    private void setSteppingEnabled(boolean enabled) {
        stepOverAction.setEnabled(enabled);
        stepIntoAction.setEnabled(enabled);
        resumeAction.setEnabled(enabled);
    }

    private class EditorDebugListener implements DebugListener {

        @Override
        public void debugStarted() {
            SwingUtilities.invokeLater(() -> stopAction.setEnabled(true));
        }

        @Override
        public void stoppedAtBreakpoint(List<StackFrame> stackFrames) {
            showStack(stackFrames);
        }

        @Override
        public void stepMade(List<StackFrame> stackFrames) {
            showStack(stackFrames);
        }

        private void showStack(List<StackFrame> stackFrames) {
            stackInfoPanel.updateStackInfo(stackFrames);
            SwingUtilities.invokeLater(() -> {
                bottomTabs.setSelectedComponent(stackInfoPanel);
                setSteppingEnabled(true);
            });
        }

        @Override
        public void debugStopped(WsdlTestStepResult result) {
            if (result != null) {
                stackInfoPanel.updateStackInfo(result);
            }
            SwingUtilities.invokeLater(() -> {
                setSteppingEnabled(false);
                stopAction.setEnabled(false);
                editor.getHighlighter().removeAllHighlights();
            });
        }
    }

    // the line numbers beside the script; a click on one sets or clears the breakpoint of that line
    private class BreakpointGutter extends JComponent {

        BreakpointGutter() {
            setFont(editor.getFont());
            setToolTipText("Click a line number to set or clear a breakpoint");
            addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    int offset = editor.viewToModel2D(e.getPoint());
                    toggleBreakpoint(editor.getDocument().getDefaultRootElement().getElementIndex(offset) + 1);
                }
            });
            editor.getDocument().addDocumentListener(new DocumentListenerAdapter() {
                @Override
                public void update(Document document) {
                    revalidate();
                    repaint();
                }
            });
        }

        @Override
        public Dimension getPreferredSize() {
            FontMetrics metrics = getFontMetrics(getFont());
            int digits = String.valueOf(editor.getLineCount()).length();
            return new Dimension(metrics.charWidth('0') * (digits + 2) + 8, editor.getPreferredSize().height);
        }

        @Override
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            g.setColor(getBackground() == null ? Color.LIGHT_GRAY : getBackground());
            Rectangle clip = g.getClipBounds();
            FontMetrics metrics = g.getFontMetrics(getFont());
            Set<Integer> breakpoints = debugger.getBreakpointLines();
            Element root = editor.getDocument().getDefaultRootElement();
            for (int line = 0; line < root.getElementCount(); line++) {
                try {
                    Rectangle bounds = editor.modelToView2D(root.getElement(line).getStartOffset()).getBounds();
                    if (bounds.y + bounds.height < clip.y || bounds.y > clip.y + clip.height) {
                        continue;
                    }
                    if (breakpoints.contains(line + 1)) {
                        g.setColor(new Color(200, 40, 40));
                        g.fillOval(2, bounds.y + (bounds.height - 8) / 2, 8, 8);
                    }
                    g.setColor(Color.GRAY);
                    String number = String.valueOf(line + 1);
                    g.drawString(number, getWidth() - metrics.stringWidth(number) - 4, bounds.y + metrics.getAscent());
                } catch (BadLocationException e) {
                    return;
                }
            }
        }
    }

    public void toggleBreakpoint(int lineNumber) {
        if (debugger.getBreakpointLines().contains(lineNumber)) {
            debugger.removeBreakpoint(lineNumber);
        } else {
            debugger.addBreakpoint(lineNumber);
        }
        repaint();
    }
}
