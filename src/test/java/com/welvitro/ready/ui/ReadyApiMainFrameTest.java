package com.welvitro.ready.ui;

import com.eviware.soapui.SoapUI;
import com.eviware.soapui.actions.SoapUIPreferencesAction;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestService;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.teststeps.RestTestRequestStep;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStep;
import com.eviware.soapui.impl.wsdl.teststeps.registry.RestRequestStepFactory;
import com.eviware.soapui.ui.common.ThemeUtils;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.ui.style.GlobalColors;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.ready.util.search.SearchField;
import com.welvitro.soapui.ui.components.combobox.PinnableComboBox;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicSplitPaneUI;

import org.apache.commons.cli.DefaultParser;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

// the theme test runs first: ThemeUtils listens to the settings of the first start in this JVM
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class ReadyApiMainFrameTest {

    @TempDir
    Path home;
    private String userHome;

    @BeforeEach
    public void useOwnHome() {
        userHome = System.getProperty("user.home");
        System.setProperty("user.home", home.toString());
    }

    @AfterEach
    public void restoreHome() {
        System.setProperty("user.home", userHome);
    }

    @Test
    @Order(1)
    public void themeChosenInThePreferencesRecoloursAndIsChosenAfterARestart() throws Exception {
        // started with the dark theme, switched to Light: the menus and their items, the environment box and the search
        // field are light
        Files.writeString(home.resolve("soapui-settings.xml"), "<con:soapui-settings xmlns:con=\"http://eviware.com/soapui/config\">"
                + "<con:setting id=\"UISettings@theme\">Dark</con:setting></con:soapui-settings>");
        ReadyApiMainFrame frame = start();
        JComponent[] editors = openEditors();
        JComponent scriptEditor = editors[1];
        choose(frame, "Light");
        assertTrue(ThemeUtils.isLightTheme());
        SwingUtilities.invokeAndWait(() -> {
            assertEquals(GlobalStyles.MenuItems.FOREGROUND, find(frame.getContentPane(), JMenu.class, menu -> true).getForeground());
            // the items of a menu of the menu bar too
            JMenuItem preferences = findMenuItem(frame, "File", SoapUIPreferencesAction.TITLE + "...");
            assertEquals(GlobalStyles.MenuItems.BACKGROUND, preferences.getBackground());
            assertEquals(GlobalStyles.MenuItems.FOREGROUND, preferences.getForeground());
            assertEquals(GlobalStyles.ComboBox.ENABLED_COLOR, find(frame.getContentPane(), PinnableComboBox.class, box -> true).getBackground());
            assertEquals(GlobalStyles.SearchField.BACKGROUND_COLOR, find(frame.getContentPane(), SearchField.class, field -> true).getBackground());
        });

        choose(frame, "Dark");

        assertFalse(ThemeUtils.isLightTheme());
        assertEquals(GlobalColors.BLACK_EARTH, GlobalStyles.Common.BACKGROUND_COLOR);
        // the open script editor (its line numbers and its divider too), the navigator's rows, the editor's tab and the
        // rows of an open step editor's assertions take the dark colours
        SwingUtilities.invokeAndWait(() -> {
            assertEquals(GlobalStyles.Assertion.UNKNOWN_STATUS_COLOR,
                    find(editors[0], JPanel.class, row -> "assertionHeader".equals(row.getName())).getBackground());
            JTextArea script = find(scriptEditor, JTextArea.class, JTextArea::isEditable);
            assertEquals(GlobalColors.BLACK_EARTH, script.getBackground());
            assertEquals(GlobalColors.BLACK_EARTH, ((JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, script))
                    .getRowHeader().getBackground());
            assertEquals(GlobalColors.BLACK_EARTH, ((BasicSplitPaneUI) find(scriptEditor, JSplitPane.class, pane -> true)
                    .getUI()).getDivider().getBackground());
            JTree tree = ApplicationEnvironment.getNavigator().getMainTree();
            assertEquals(GlobalStyles.NavigatorStyle.BACKGROUND_COLOR, tree.getCellRenderer().getTreeCellRendererComponent(
                    tree, tree.getPathForRow(0).getLastPathComponent(), false, true, false, 0, false).getBackground());
            assertEquals(GlobalStyles.TabbedPaneControl.SELECTED_BACKGROUND_COLOR, selectedTabColor(
                    (JTabbedPane) SwingUtilities.getAncestorOfClass(JTabbedPane.class, scriptEditor)));
        });

        restart(frame);
        assertFalse(ThemeUtils.isLightTheme());
        assertEquals(ThemeUtils.ThemeType.THEME_DARK, ThemeUtils.extractThemeType(ApplicationEnvironment.getSettings()));
    }

    @Test
    @Order(2)
    public void opensAtTheBoundsItClosedWith() throws Exception {
        ReadyApiMainFrame frame = start();
        Rectangle bounds = new Rectangle(40, 30, 600, 420);
        SwingUtilities.invokeAndWait(() -> {
            frame.setBounds(bounds);
            frame.validate();
            logSplit(frame).setDividerLocation(250);
        });

        ReadyApiMainFrame reopened = restart(frame);

        assertEquals(bounds, reopened.getBounds());
        assertEquals(250, logSplit(reopened).getDividerLocation());
    }

    private static ReadyApiMainFrame start() throws Exception {
        String workspaceFile = Path.of(System.getProperty("user.home"), "workspace.xml").toString();
        ApplicationEnvironment.processCommandLineArgs(new DefaultParser().parse(SoapUI.createOptions(),
                new String[]{"-w", workspaceFile}));
        ReadyApiMainFrame[] frame = new ReadyApiMainFrame[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                frame[0] = (ReadyApiMainFrame) SoapUI.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        return frame[0];
    }

    // the editors of a REST step with an assertion and of a script step
    private static JComponent[] openEditors() throws Exception {
        JComponent[] editor = new JComponent[2];
        SwingUtilities.invokeAndWait(() -> {
            try {
                WsdlProject project = ((WorkspaceImpl) ApplicationEnvironment.getWorkspace()).createProject("Themed",
                        Path.of(System.getProperty("user.home"), "themed.xml").toFile());
                WsdlTestCase testCase = project.addNewTestSuite("Suite").addNewTestCase("Case");
                RestMethod get = ((RestService) project.addNewInterface("Items", "rest")).addNewResource("Items", "/items")
                        .addNewMethod("Get");
                WsdlTestStep rest = testCase.addTestStep(RestRequestStepFactory.createConfig(get, "Get"));
                ((RestTestRequestStep) rest).addAssertion("Valid HTTP Status Codes");
                editor[0] = ApplicationEnvironment.getDesktop().showDesktopPanel(rest).getComponent();
                WsdlTestStep step = testCase.addTestStep("groovy", "Script");
                editor[1] = ApplicationEnvironment.getDesktop().showDesktopPanel(step).getComponent();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        return editor;
    }

    // the colour that covers most of the selected tab as it is painted
    private static Color selectedTabColor(JTabbedPane tabs) {
        BufferedImage image = new BufferedImage(tabs.getWidth(), tabs.getHeight(), BufferedImage.TYPE_INT_RGB);
        tabs.paint(image.getGraphics());
        Rectangle tab = tabs.getBoundsAt(tabs.getSelectedIndex());
        Map<Integer, Integer> counts = new HashMap<>();
        for (int x = tab.x; x < tab.x + tab.width; x++) {
            for (int y = tab.y; y < tab.y + tab.height; y++) {
                counts.merge(image.getRGB(x, y), 1, Integer::sum);
            }
        }
        return new Color(Collections.max(counts.entrySet(), Map.Entry.comparingByValue()).getKey());
    }

    // closes the window and saves the settings as Exit does, then starts the program again
    private static ReadyApiMainFrame restart(ReadyApiMainFrame frame) throws Exception {
        SwingUtilities.invokeAndWait(frame::close);
        SwingUtilities.invokeAndWait(() -> {
        });
        ApplicationEnvironment.saveSettings();
        SwingUtilities.invokeAndWait(frame::dispose);
        return start();
    }

    private static JSplitPane logSplit(ReadyApiMainFrame frame) {
        return find(frame.getContentPane(), JSplitPane.class, c -> c.getOrientation() == JSplitPane.VERTICAL_SPLIT);
    }

    private static JMenuItem findMenuItem(ReadyApiMainFrame frame, String menu, String item) {
        JMenu jMenu = find(frame.getContentPane(), JMenu.class, m -> menu.equals(m.getText()));
        for (Component component : jMenu.getMenuComponents()) {
            if (component instanceof JMenuItem && item.equals(((JMenuItem) component).getText())) {
                return (JMenuItem) component;
            }
        }
        throw new AssertionError("no menu item " + item);
    }

    // File > Preferences, the theme picked on its UI page
    private static void choose(ReadyApiMainFrame frame, String theme) throws Exception {
        Thread answerer = new Thread(() -> answerPreferences(theme));
        answerer.start();
        SwingUtilities.invokeAndWait(findMenuItem(frame, "File", SoapUIPreferencesAction.TITLE + "...")::doClick);
        answerer.join();
    }

    // picks the theme on the UI page of the open preferences dialog and presses OK
    private static void answerPreferences(String theme) {
        AtomicBoolean answered = new AtomicBoolean();
        long end = System.currentTimeMillis() + 20000;
        while (!answered.get() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(50);
                SwingUtilities.invokeAndWait(() -> {
                    for (Window window : Window.getWindows()) {
                        if (window instanceof SoapUIPreferencesAction.PreferencesDialog && window.isShowing()) {
                            JComboBox<?> themes = find(window, JComboBox.class, c -> c.getItemCount() == 3);
                            themes.setSelectedItem(theme);
                            find(window, AbstractButton.class, b -> "OK".equals(b.getText())).doClick();
                            answered.set(true);
                        }
                    }
                });
            } catch (Exception e) {
                return;
            }
        }
    }

    private static <T> T find(Container container, Class<T> type, java.util.function.Predicate<T> condition) {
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
}
