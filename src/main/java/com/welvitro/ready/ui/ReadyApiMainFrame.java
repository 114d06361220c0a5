package com.welvitro.ready.ui;

import com.eviware.soapui.actions.SoapUIPreferencesAction;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.model.workspace.Workspace;
import com.eviware.soapui.ready.ClassicModuleGui;
import com.eviware.soapui.support.SizeSupport;
import com.eviware.soapui.support.log.SplashAppender;
import com.eviware.soapui.support.onboarding.EntryRegistry;
import com.eviware.soapui.support.onboarding.OnBoarding;
import com.eviware.soapui.support.onboarding.OnBoardingGuide;
import com.eviware.soapui.ui.ToggleViewItemMessage;
import com.eviware.soapui.ui.common.ThemeUtils;
import com.eviware.soapui.ui.desktop.standalone.StandaloneDesktop;
import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.EventBus;
import com.welvitro.ready.core.Logging;
import com.welvitro.ready.messages.RestartRequestedMessage;
import com.welvitro.ready.core.module.ModuleGui;
import com.welvitro.ready.core.module.ModuleType;
import com.welvitro.ready.core.module.ReadyApiDisplayDispatcher;
import com.welvitro.ready.core.module.ReadyApiModule;
import com.welvitro.ready.dashboard.DashboardModuleGui;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.ready.ui.swinginvoke.SwingInvoke;
import com.welvitro.soapui.ui.components.combobox.EnvironmentsComboBoxPanel;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

import net.engio.mbassy.listener.Handler;

/**
 * The main window: a header with the menu bar and the main toolbar (module switches, then what other parts add, such
 * as the environments), the shown module above the logs. Its bounds and the log divider are kept in the settings under
 * {@link #WINDOW_ID}. The menu bar sits in a panel of the content (not in the frame's menu bar slot), where
 * {@code WalkthroughUtils.getMenu} looks for it once {@link OnBoarding#init} has put the content in a layer.
 */
public class ReadyApiMainFrame extends JFrame {

    public static final String WINDOW_ID = "readyApiMainFrame";
    public static final String NAVIGATOR_VIEW_ITEM = "Navigator";
    private static final int DEFAULT_LOG_DIVIDER = 700;

    private final JMenuBar menuBar = new JMenuBar();
    private final JToolBar mainToolBar = new JToolBar();
    private final JSplitPane logSplit;
    private final SizeSupport sizeSupport;
    private final CardLayout moduleCards = new CardLayout();
    private final JPanel modulePanel = new JPanel(moduleCards);
    private final Map<String, JToggleButton> moduleButtons = new LinkedHashMap<>();
    private final ButtonGroup moduleButtonGroup = new ButtonGroup();
    private final ReadyApiDisplayDispatcher displayDispatcher = new ReadyApiDisplayDispatcher() {
        @Override
        public boolean displayModule(String moduleId) {
            if (!super.displayModule(moduleId)) {
                return false;
            }
            moduleCards.show(modulePanel, moduleId);
            moduleButtons.get(moduleId).setSelected(true);
            return true;
        }
    };
    private Map<String, Color> uiColors = currentUIColors();
    private final JCheckBoxMenuItem navigatorItem = new JCheckBoxMenuItem(NAVIGATOR_VIEW_ITEM, true);

    public ReadyApiMainFrame(Workspace workspace, StandaloneDesktop desktop, JComponent logMonitor) {
        super("SoapUI " + ApplicationEnvironment.SOAPUI_VERSION);
        ClassicModuleGui classicModuleGui = new ClassicModuleGui(workspace, desktop);
        ApplicationEnvironment.setNavigator(classicModuleGui.getNavigator());

        buildMenuBar();
        mainToolBar.setFloatable(false);
        mainToolBar.setBackground(GlobalStyles.getToolbarBackgroundColor());
        addModule(ModuleType.DASHBOARD, new DashboardModuleGui((WorkspaceImpl) workspace));
        addModule(ModuleType.SOAPUI_NG, classicModuleGui);
        mainToolBar.addSeparator();
        mainToolBar.add(new EnvironmentsComboBoxPanel());

        JPanel header = new JPanel(new BorderLayout());
        header.add(menuBar, BorderLayout.NORTH);
        header.add(mainToolBar, BorderLayout.SOUTH);

        logSplit = new JSplitPane(JSplitPane.VERTICAL_SPLIT, modulePanel, logMonitor);
        logSplit.setResizeWeight(0.8);
        JPanel content = new JPanel(new BorderLayout());
        content.add(header, BorderLayout.NORTH);
        content.add(logSplit, BorderLayout.CENTER);
        setContentPane(content);

        sizeSupport = new SizeSupport(this, WINDOW_ID, true, SizeSupport::getMainFrameBounds);
        setBounds(sizeSupport.getWindowBounds());
        sizeSupport.initDividerLocation(WINDOW_ID, logSplit, DEFAULT_LOG_DIVIDER);

        UISupport.setMainFrame(this);
        UISupport.setDisplayDispatcher(displayDispatcher);
        OnBoarding.init(this, displayDispatcher, OnBoarding.MAIN_TUTORIAL, OnBoarding.LOAD_TUTORIAL,
                OnBoarding.STARTUP_TUTORIAL);
        displayDispatcher.displayModule(ApplicationEnvironment.getDefaultModuleId());
        ThemeUtils.registerThemeChangeNotifier(this::themeChanged);
        EventBus.getEventBus().register(this);
    }

    public JToolBar getMainToolBar() {
        return mainToolBar;
    }

    public ReadyApiDisplayDispatcher getDisplayDispatcher() {
        return displayDispatcher;
    }

    /**
     * Shows the window; the splash screen closes with it.
     */
    public void open() {
        setVisible(true);
        SplashAppender.close();
    }

    /**
     * Hides the window, which stores its bounds and the log divider in the settings.
     */
    public void close() {
        setVisible(false);
    }

    private void addModule(ModuleType type, JComponent gui) {
        modulePanel.add(gui, type.getId());
        displayDispatcher.addModule(new ReadyApiModule() {
            @Override
            public ModuleType getType() {
                return type;
            }

            @Override
            public ModuleGui getGui() {
                return (ModuleGui) gui;
            }
        });
        JToggleButton button = new JToggleButton(new AbstractAction(type.toString()) {
            @Override
            public void actionPerformed(ActionEvent e) {
                displayDispatcher.displayModule(type.getId());
            }
        });
        button.setFocusable(false);
        moduleButtonGroup.add(button);
        moduleButtons.put(type.getId(), button);
        mainToolBar.add(button);
        EntryRegistry.registerModule(type.getId(), button);
    }

    private void buildMenuBar() {
        JMenu fileMenu = new JMenu("File");
        fileMenu.setMnemonic(KeyEvent.VK_F);
        JMenuItem preferences = fileMenu.add(new SoapUIPreferencesAction());
        preferences.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.CTRL_DOWN_MASK | InputEvent.ALT_DOWN_MASK));
        fileMenu.addSeparator();
        JMenuItem exit = fileMenu.add(new AbstractAction("Exit") {
            @Override
            public void actionPerformed(ActionEvent e) {
                dispatchEvent(new WindowEvent(ReadyApiMainFrame.this, WindowEvent.WINDOW_CLOSING));
            }
        });
        exit.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Q, InputEvent.CTRL_DOWN_MASK));
        menuBar.add(fileMenu);

        JMenu viewMenu = new JMenu("View");
        viewMenu.setMnemonic(KeyEvent.VK_V);
        navigatorItem.addActionListener(e -> EventBus.getEventBus().post(
                new ToggleViewItemMessage(NAVIGATOR_VIEW_ITEM, navigatorItem.isSelected())));
        viewMenu.add(navigatorItem);
        menuBar.add(viewMenu);

        JMenu helpMenu = new JMenu("Help");
        helpMenu.setMnemonic(KeyEvent.VK_H);
        helpMenu.add(tutorialAction("Tour of " + ModuleType.SOAPUI_NG, OnBoarding.MAIN_TUTORIAL));
        helpMenu.add(tutorialAction("Tour of " + ModuleType.LOADUI_NG, OnBoarding.LOAD_TUTORIAL));
        helpMenu.setEnabled(OnBoarding.isOnboardingEnabled());
        menuBar.add(helpMenu);
    }

    private static AbstractAction tutorialAction(String name, OnBoardingGuide tutorial) {
        return new AbstractAction(name) {
            @Override
            public void actionPerformed(ActionEvent e) {
                OnBoarding.runTutorial(tutorial);
            }
        };
    }

    // a restart asked for (after preferences that need one): the program exits as with File > Exit, and the same
    // command starts it again once this one has ended
    @Handler
    @SwingInvoke
    public void onRestartRequested(RestartRequestedMessage message) {
        ProcessHandle.Info info = ProcessHandle.current().info();
        if (info.command().isPresent()) {
            List<String> command = new ArrayList<>();
            command.add(info.command().get());
            command.addAll(Arrays.asList(info.arguments().orElse(new String[0])));
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                try {
                    new ProcessBuilder(command).inheritIO().start();
                } catch (IOException e) {
                    Logging.logError(e);
                }
            }));
        }
        dispatchEvent(new WindowEvent(this, WindowEvent.WINDOW_CLOSING));
    }

    // keeps the View menu's check mark in step when a view is shown or hidden from elsewhere (the navigator's close button)
    @Handler
    @SwingInvoke
    public void onToggleViewItem(ToggleViewItemMessage message) {
        if (NAVIGATOR_VIEW_ITEM.equals(message.getViewItemName())) {
            navigatorItem.setSelected(message.isVisible());
        }
    }

    // the theme's colours are in the UI defaults: a component that shows the old default colour of its kind (or, failing
    // that, of any kind) gets the new one
    private void themeChanged() {
        Map<String, Color> newColors = currentUIColors();
        Map<Color, Color> anyKind = new HashMap<>();
        uiColors.forEach((key, oldColor) -> {
            if (newColors.containsKey(key)) {
                anyKind.putIfAbsent(oldColor, newColors.get(key));
            }
        });
        recolour(this, newColors, anyKind);
        uiColors = newColors;
        mainToolBar.setBackground(GlobalStyles.getToolbarBackgroundColor());
        repaint();
    }

    private void recolour(Component component, Map<String, Color> newColors, Map<Color, Color> anyKind) {
        if (component instanceof JComponent) {
            String kind = ((JComponent) component).getUIClassID().replaceFirst("UI$", "");
            Color background = newColor(kind + ".background", component.getBackground(), newColors, anyKind);
            if (background != null) {
                component.setBackground(background);
            }
            Color foreground = newColor(kind + ".foreground", component.getForeground(), newColors, anyKind);
            if (foreground != null) {
                component.setForeground(foreground);
            }
            // the look and feel's tab UI keeps the selected tab's colour from the defaults it was installed with
            if (component instanceof JTabbedPane
                    && ((JTabbedPane) component).getUI().getClass() == UIManager.getDefaults().getUIClass(kind + "UI")) {
                ((JTabbedPane) component).updateUI();
            }
        } else if (component.isBackgroundSet() && component.getParent() instanceof JComponent) {
            // a plain AWT component, as a split pane's divider: the colour of its parent's kind
            Color background = newColor(((JComponent) component.getParent()).getUIClassID().replaceFirst("UI$", "")
                    + ".background", component.getBackground(), newColors, anyKind);
            if (background != null) {
                component.setBackground(background);
            }
        }
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                recolour(child, newColors, anyKind);
            }
        }
        // a menu's items are in its popup, which is not its child; their UI keeps the selection colours it was
        // installed with
        if (component instanceof JMenu) {
            recolour(((JMenu) component).getPopupMenu(), newColors, anyKind);
        }
        if (component instanceof JMenuItem) {
            ((JMenuItem) component).updateUI();
        }
    }

    private Color newColor(String key, Color current, Map<String, Color> newColors, Map<Color, Color> anyKind) {
        if (current == null) {
            return null;
        }
        if (current.equals(uiColors.get(key)) && newColors.containsKey(key) && !current.equals(newColors.get(key))) {
            return newColors.get(key);
        }
        return anyKind.get(current);
    }

    private static Map<String, Color> currentUIColors() {
        Map<String, Color> colors = new HashMap<>();
        UIDefaults defaults = UIManager.getDefaults();
        for (Enumeration<Object> keys = defaults.keys(); keys.hasMoreElements(); ) {
            Object key = keys.nextElement();
            if (key instanceof String && defaults.get(key) instanceof Color) {
                colors.put((String) key, new Color(((Color) defaults.get(key)).getRGB(), true));
            }
        }
        return colors;
    }
}
