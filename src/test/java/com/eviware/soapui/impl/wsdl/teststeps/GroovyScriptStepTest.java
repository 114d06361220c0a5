package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.panels.teststeps.GroovyScriptStepDesktopPanel;
import com.eviware.soapui.impl.wsdl.panels.teststeps.support.GroovyScriptErrorDialog;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;

import java.awt.Window;
import java.nio.file.Path;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.jdesktop.swingx.JXTreeTable;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static com.eviware.soapui.support.StepTestSupport.addStep;
import static com.eviware.soapui.support.StepTestSupport.click;
import static com.eviware.soapui.support.StepTestSupport.editorOf;
import static com.eviware.soapui.support.StepTestSupport.find;
import static com.eviware.soapui.support.StepTestSupport.startWithProject;
import static com.eviware.soapui.support.StepTestSupport.waitFor;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class GroovyScriptStepTest {

    @TempDir
    static Path dir;
    static WsdlTestCase testCase;

    @BeforeAll
    static void start() throws Exception {
        WsdlProject project = startWithProject(dir);
        testCase = project.getTestSuiteAt(0).getTestCaseAt(0);
    }

    @Test
    public void debuggerStopsAtTheBreakpointAndShowsTheScriptVariables() throws Exception {
        WsdlGroovyScriptTestStep step = (WsdlGroovyScriptTestStep) addStep(testCase, "groovy");
        GroovyScriptStepDesktopPanel panel = openEditor(step);
        step.setScript("def greeting = 'hello'\nanswer = 6 * 7\nreturn greeting + answer");
        SwingUtilities.invokeAndWait(() -> panel.toggleBreakpoint(3));

        click(panel, "Debug");
        JXTreeTable variables = find(panel.getStackInfoPanel(), JXTreeTable.class, table -> true);
        String shown = waitFor(() -> {
            for (int row = 0; row < variables.getRowCount(); row++) {
                if (String.valueOf(variables.getValueAt(row, 0)).startsWith("answer ")) {
                    return String.valueOf(variables.getValueAt(row, 1));
                }
            }
            return null;
        });
        assertTrue(shown.equals("42"), shown);

        click(panel, "Resume");
        waitFor(() -> resultText(panel).contains("Script-result: hello42") ? true : null);
    }

    @Test
    public void aFailingScriptShowsItsErrorInTheErrorDialog() throws Exception {
        WsdlGroovyScriptTestStep step = (WsdlGroovyScriptTestStep) addStep(testCase, "groovy");
        GroovyScriptStepDesktopPanel panel = openEditor(step);
        step.setScript("\nthrow new IllegalStateException('no stock left')");

        click(panel, "Run");
        GroovyScriptErrorDialog dialog = waitFor(() -> {
            for (Window window : Window.getWindows()) {
                if (window instanceof GroovyScriptErrorDialog && window.isShowing()) {
                    return (GroovyScriptErrorDialog) window;
                }
            }
            return null;
        });
        String error = waitFor(() -> {
            String text = find(dialog, JTextArea.class, area -> true).getText();
            return text.isEmpty() ? null : text;
        });
        SwingUtilities.invokeAndWait(dialog::dispose);
        assertTrue(error.contains("no stock left") && error.contains("line: 2"), error);
    }

    private static GroovyScriptStepDesktopPanel openEditor(WsdlTestStep step) throws Exception {
        return (GroovyScriptStepDesktopPanel) editorOf(step);
    }

    private static String resultText(GroovyScriptStepDesktopPanel panel) {
        return find(panel, JTextArea.class, area -> !area.isEditable()).getText();
    }
}
