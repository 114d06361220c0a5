package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.panels.teststeps.GroovyScriptStepDesktopPanel;
import com.eviware.soapui.impl.wsdl.panels.teststeps.support.GroovyScriptErrorDialog;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCaseRunner;
import com.eviware.soapui.support.types.StringToObjectMap;
import com.eviware.soapui.tools.DebugSupport;

import java.awt.Window;
import java.lang.module.ModuleDescriptor;
import java.lang.module.ModuleFinder;
import java.lang.module.ModuleReference;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JButton;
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
import static org.junit.jupiter.api.Assertions.assertEquals;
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

    @Test
    public void scriptRunsJavaScriptInTheInvisibleBrowserWithItsWindowAndAPromiseCallback() throws Exception {
        WsdlGroovyScriptTestStep step = (WsdlGroovyScriptTestStep) addStep(testCase, "groovy");
        step.setScript("def browser = new com.welvitro.readyapi.js.InvisibleJxBrowserComponent()\n"
                + "def callback = browser.registerPromiseResultCallback()\n"
                + "browser.executeJsAndGetResult('window.stock = {bolts: 4}; "
                + "Promise.resolve(window.stock.bolts * 2).then(function (v) { promiseResult.applyResult(v) })')\n"
                + "def checked = browser.executeJsAndGetResult('stock.bolts + 1', { window -> window.stock.bolts == 4 })\n"
                + "return [callback.waitResult(), checked, browser.window.stock.bolts].join(' ')");
        WsdlTestCaseRunner runner = new WsdlTestCaseRunner(testCase, new StringToObjectMap());

        WsdlTestStepResult result = (WsdlTestStepResult) step.run(runner, runner.getRunContext());

        assertEquals(List.of("Script-result: 8.0 5.0 4"), List.of(result.getMessages()));
    }

    @Test
    public void withoutJdiTheStepIsAddedAndRunsAndItsDebugButtonSaysTheDebuggerIsNotAvailable() throws Exception {
        String modules = ModuleFinder.ofSystem().findAll().stream().map(ModuleReference::descriptor)
                .filter(module -> !module.name().equals("jdk.jdi")
                        && module.requires().stream().noneMatch(required -> required.name().equals("jdk.jdi")))
                .map(ModuleDescriptor::name).collect(Collectors.joining(","));
        Process child = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "--limit-modules", modules, "-Duser.home=" + System.getProperty("user.home"),
                "-cp", System.getProperty("java.class.path"), WithoutJdi.class.getName())
                .redirectErrorStream(true).start();
        String output = new String(child.getInputStream().readAllBytes());

        assertTrue(output.contains("Ran to 42, Debug: " + DebugSupport.DebugActionVirtual.class.getName()), output);
    }

    // the program started on a Java runtime without the jdk.jdi module: adds a Groovy step, runs it in its editor
    public static class WithoutJdi {
        public static void main(String[] args) throws Exception {
            try {
                WsdlProject project = startWithProject(Files.createTempDirectory("nojdi"));
                WsdlTestStep step = addStep(project.getTestSuiteAt(0).getTestCaseAt(0), "groovy");
                GroovyScriptStepDesktopPanel panel = openEditor(step);
                ((WsdlGroovyScriptTestStep) step).setScript("def x = 6; return x * 7");
                click(panel, "Run");
                waitFor(() -> resultText(panel).contains("Script-result: 42") ? true : null);
                System.out.println("Ran to 42, Debug: " + find(panel, JButton.class,
                        button -> "Debug".equals(button.getText())).getAction().getClass().getName());
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                System.exit(0);
            }
        }
    }

    private static GroovyScriptStepDesktopPanel openEditor(WsdlTestStep step) throws Exception {
        return (GroovyScriptStepDesktopPanel) editorOf(step);
    }

    private static String resultText(GroovyScriptStepDesktopPanel panel) {
        return find(panel, JTextArea.class, area -> !area.isEditable()).getText();
    }
}
