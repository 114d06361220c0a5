package com.eviware.soapui.support;

import com.eviware.soapui.SoapUI;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.actions.testcase.AddWsdlTestStepAction;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStep;
import com.eviware.soapui.impl.wsdl.teststeps.registry.WsdlTestStepRegistry;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.ui.desktop.DesktopPanel;
import com.eviware.soapui.ui.readydialog.support.AddTestRequestDialog;
import com.welvitro.ready.core.ApplicationEnvironment;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Path;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.apache.commons.cli.DefaultParser;

/**
 * Starts the program on a workspace in a folder, adds steps as the Add Step panel does, and finds and waits for
 * what the editors show.
 */
public class StepTestSupport {

    public static WsdlProject startWithProject(Path dir) throws Exception {
        ApplicationEnvironment.processCommandLineArgs(new DefaultParser().parse(SoapUI.createOptions(),
                new String[]{"-w", dir.resolve("workspace.xml").toString()}));
        SwingUtilities.invokeAndWait(() -> {
            try {
                SoapUI.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        WorkspaceImpl workspace = (WorkspaceImpl) ApplicationEnvironment.getWorkspace();
        return onEdt(() -> {
            WsdlProject project = workspace.createProject("Steps", dir.resolve("steps.xml").toFile());
            project.addNewTestSuite("Suite").addNewTestCase("Case");
            return project;
        });
    }

    // changes of the model that the navigator shows are made on the event thread, as the program makes them
    public static <T> T onEdt(Callable<T> change) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(change.call());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        return result.get();
    }

    /**
     * The step button of the Add Step panel: the name prompt is answered with OK, and each Add Test Request dialog
     * that follows by picking the next of the given items in its tree and pressing OK.
     */
    public static WsdlTestStep addStep(WsdlTestCase testCase, String type, Object... picks) throws Exception {
        int count = testCase.getTestStepCount();
        Thread answerer = new Thread(() -> {
            try {
                answer(null);
                for (Object pick : picks) {
                    answer(pick);
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        answerer.setDaemon(true);
        answerer.start();
        SwingUtilities.invokeAndWait(() -> new AddWsdlTestStepAction().perform(testCase,
                WsdlTestStepRegistry.getInstance().getFactory(type), null));
        return testCase.getTestStepCount() > count ? testCase.getTestStepAt(count) : null;
    }

    // a ModelItem is picked in the tree of an Add Test Request dialog, a String in the choice of a prompt
    private static void answer(Object pick) throws Exception {
        JDialog dialog = waitFor(() -> {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()
                        && (!(pick instanceof ModelItem) || window instanceof AddTestRequestDialog)) {
                    return (JDialog) window;
                }
            }
            return null;
        });
        if (pick instanceof ModelItem) {
            SwingUtilities.invokeAndWait(() -> ((AddTestRequestDialog) dialog).setSelection(pick));
        } else if (pick != null) {
            SwingUtilities.invokeAndWait(() -> find(dialog, JComboBox.class, box -> true).setSelectedItem(pick));
        }
        click(dialog, "OK");
        waitFor(() -> dialog.isShowing() ? null : true);
    }

    // the editor that adding the step opened on the desktop
    public static JComponent editorOf(ModelItem modelItem) throws Exception {
        return waitFor(() -> {
            DesktopPanel panel = ApplicationEnvironment.getDesktop().getDesktopPanel(modelItem);
            return panel == null ? null : panel.getComponent();
        });
    }

    public static <T extends Component> T find(Container container, Class<T> type, Predicate<T> condition) {
        for (Component component : container.getComponents()) {
            if (type.isInstance(component) && condition.test(type.cast(component))) {
                return type.cast(component);
            }
            if (component instanceof Container) {
                T found = find((Container) component, type, condition);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void click(Container container, String buttonText) throws Exception {
        SwingUtilities.invokeAndWait(() -> find(container, AbstractButton.class,
                button -> buttonText.equals(button.getText())).doClick());
    }

    // asks on the event thread until the answer is not null, for up to 20 seconds
    public static <T> T waitFor(Callable<T> question) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        AtomicReference<T> answer = new AtomicReference<>();
        while (System.currentTimeMillis() < end) {
            SwingUtilities.invokeAndWait(() -> {
                try {
                    answer.set(question.call());
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            if (answer.get() != null) {
                return answer.get();
            }
            Thread.sleep(50);
        }
        throw new AssertionError("Timed out waiting");
    }
}
