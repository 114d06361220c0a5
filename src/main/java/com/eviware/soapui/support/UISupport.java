package com.eviware.soapui.support;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.settings.UISettings;
import com.eviware.soapui.support.components.JXToolBar;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;
import com.eviware.x.dialogs.XDialogs;
import com.eviware.x.dialogs.XFileDialogs;
import com.eviware.x.impl.swing.SwingFileDialogs;
import com.eviware.x.impl.swing.ThemedSwingDialogs;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.EventBus;
import com.welvitro.ready.core.Logging;
import com.welvitro.ready.core.event.ModelItemSelectionMessage;
import com.welvitro.ready.core.module.ReadyApiDisplayDispatcher;
import com.welvitro.ready.messages.RestartRequestedMessage;
import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Static helpers for the Swing UI: the application's dialogs, icons, toolbars, links, platform checks and the
 * selection and display of model items.
 */
public class UISupport {

    public static final String HELP_ROOT_PROPERTY = "soapui.help.root";
    private static final int DEFAULT_ICON_SIZE = 16;
    private static final int ARROW_ICON_SIZE = 12;
    private static final Pattern ICON_SIZE_PATTERN = Pattern.compile("(\\d+)x(\\d+)");
    private static final String MENU_SHORTCUT = "menu";
    private static final String LINK_HTML = "<html><u>%s</u></html>";
    private static final int TAB_PANEL_BORDER = 4;
    private static final Color ARROW_COLOR = Color.GRAY;

    private static final Map<String, ImageIcon> iconCache = new ConcurrentHashMap<>();

    public static final Icon ICON_EXPANDED_DEFAULT = new ArrowIcon(true, false);
    public static final Icon ICON_EXPANDED_HOVERED = new ArrowIcon(true, true);
    public static final Icon ICON_COLLAPSED_DEFAULT = new ArrowIcon(false, false);
    public static final Icon ICON_COLLAPSED_HOVERED = new ArrowIcon(false, true);

    private static XDialogs dialogs;
    private static XFileDialogs fileDialogs;
    private static Frame mainFrame;
    private static ReadyApiDisplayDispatcher displayDispatcher;

    public static synchronized XDialogs getDialogs() {
        if (dialogs == null) {
            dialogs = new ThemedSwingDialogs(null);
        }
        return dialogs;
    }

    public static synchronized void setDialogs(XDialogs dialogs) {
        UISupport.dialogs = dialogs;
    }

    public static synchronized XFileDialogs getFileDialogs() {
        if (fileDialogs == null) {
            fileDialogs = new SwingFileDialogs();
        }
        return fileDialogs;
    }

    public static Frame getMainFrame() {
        return mainFrame;
    }

    public static void setMainFrame(Frame frame) {
        mainFrame = frame;
    }

    public static void setDisplayDispatcher(ReadyApiDisplayDispatcher dispatcher) {
        displayDispatcher = dispatcher;
    }

    // shows the module of the main window with that id (see ModuleType), when the window has one
    public static void displayModule(String moduleId) {
        if (displayDispatcher != null) {
            displayDispatcher.displayModule(moduleId);
        }
    }

    public static List<Image> getFrameIcons() {
        return mainFrame == null ? List.of() : mainFrame.getIconImages();
    }

    /**
     * @return the first toolbar of the main window, or null
     */
    public static JToolBar getMainToolBar() {
        return mainFrame == null ? null : findToolBar(mainFrame);
    }

    private static JToolBar findToolBar(Container container) {
        for (Component component : container.getComponents()) {
            if (component instanceof JToolBar) {
                return (JToolBar) component;
            }
            if (component instanceof Container) {
                JToolBar toolBar = findToolBar((Container) component);
                if (toolBar != null) {
                    return toolBar;
                }
            }
        }
        return null;
    }

    // dialogs

    public static void showErrorMessage(String message) {
        getDialogs().showErrorMessage(message);
    }

    public static void showErrorMessage(Throwable e) {
        Logging.logError(e);
        String message = e.getMessage();
        getDialogs().showErrorMessage(StringUtils.isNullOrEmpty(message) ? e.toString() : message);
    }

    public static void showInfoMessage(String message, String title) {
        getDialogs().showInfoMessage(message, title);
    }

    public static boolean confirm(String question, String title) {
        return getDialogs().confirm(question, title);
    }

    /**
     * Tells the user that a change needs a restart and, when they agree, asks the application to restart now.
     */
    public static void promptForRestart(String title) {
        if (confirm("A restart is required for the changes to take effect.\nDo you want to restart now?", title)) {
            EventBus.getEventBus().post(new RestartRequestedMessage(title));
        }
    }

    public static String prompt(String question, String title, String value) {
        return getDialogs().prompt(question, title, value);
    }

    public static Object prompt(String question, String title, Object[] objects) {
        return getDialogs().prompt(question, title, objects);
    }

    public static void centerDialog(Window dialog) {
        Window owner = dialog.getOwner();
        dialog.setLocationRelativeTo(owner != null && owner.isShowing() ? owner : null);
    }

    public static void showDialog(JDialog dialog) {
        centerDialog(dialog);
        dialog.setVisible(true);
    }

    /**
     * Escape runs the given action, or hides the dialog when there is none; the given button, when there is one,
     * becomes the default button.
     */
    public static void initDialogActions(JDialog dialog, Action escapeAction, JButton defaultButton) {
        if (escapeAction != null) {
            addOnEscapeAction(dialog.getRootPane(), escapeAction);
        } else {
            dialog.getRootPane().registerKeyboardAction(e -> dialog.setVisible(false),
                    KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
        }

        if (defaultButton != null) {
            dialog.getRootPane().setDefaultButton(defaultButton);
        }
    }

    public static void addOnEscapeAction(JComponent component, Action action) {
        component.registerKeyboardAction(action, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                JComponent.WHEN_IN_FOCUSED_WINDOW);
    }

    // model items

    public static void select(ModelItem modelItem) {
        EventBus.getEventBus().post(new ModelItemSelectionMessage(modelItem, null, false, true));
    }

    public static void forceSelect(ModelItem modelItem) {
        EventBus.getEventBus().post(new ModelItemSelectionMessage(modelItem, null, true, true));
    }

    public static void showDesktopPanel(ModelItem modelItem) {
        ApplicationEnvironment.getDesktop().showDesktopPanel(modelItem);
    }

    public static void selectAndShow(ModelItem modelItem) {
        select(modelItem);
        showDesktopPanel(modelItem);
    }

    // icons

    /**
     * The icon at a classpath path; art that is not on the classpath is a blank transparent placeholder of the size
     * the name asks for ("close-6x6.png"), or 16x16.
     */
    public static ImageIcon createImageIcon(String path) {
        return path == null ? loadImageIcon(null) : iconCache.computeIfAbsent(path, UISupport::loadImageIcon);
    }

    public static ImageIcon createSVGIconWithManagerOrDefault(String path) {
        if (path != null && path.toLowerCase().endsWith(".svg")) {
            return SVGCollectionManager.getOrCreateImage(path, SVGIconState.DEFAULT);
        }
        return createImageIcon(path);
    }

    public static URL getImageUrlByPath(String path) {
        if (path == null) {
            return null;
        }
        return UISupport.class.getResource(path.startsWith("/") ? path : "/" + path);
    }

    private static ImageIcon loadImageIcon(String path) {
        URL url = getImageUrlByPath(path);
        if (url != null) {
            ImageIcon icon = new ImageIcon(url, path);
            if (icon.getImageLoadStatus() == MediaTracker.COMPLETE && icon.getIconWidth() > 0) {
                return icon;
            }
        }

        int width = DEFAULT_ICON_SIZE;
        int height = DEFAULT_ICON_SIZE;
        Matcher matcher = ICON_SIZE_PATTERN.matcher(path == null ? "" : path);
        if (matcher.find()) {
            width = Integer.parseInt(matcher.group(1));
            height = Integer.parseInt(matcher.group(2));
        }
        return new ImageIcon(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB), path);
    }

    // components

    public static JButton createToolbarButton(Action action) {
        return createToolbarButton(action, action.isEnabled());
    }

    public static JButton createToolbarButton(Action action, boolean enabled) {
        JButton button = new JButton(action);
        if (action.getValue(Action.SMALL_ICON) != null) {
            button.setHideActionText(true);
        }
        button.setFocusable(false);
        button.setEnabled(enabled);
        return button;
    }

    public static JXToolBar createToolbar() {
        JXToolBar toolbar = new JXToolBar();
        toolbar.setRollover(true);
        toolbar.setFloatable(false);
        return toolbar;
    }

    public static JXToolBar createSmallToolbar() {
        JXToolBar toolbar = createToolbar();
        toolbar.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        return toolbar;
    }

    public static JPanel createTabPanel(JTabbedPane tabbedPane, boolean addBorder) {
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(tabbedPane, BorderLayout.CENTER);
        if (addBorder) {
            panel.setBorder(BorderFactory.createEmptyBorder(TAB_PANEL_BORDER, TAB_PANEL_BORDER, TAB_PANEL_BORDER,
                    TAB_PANEL_BORDER));
        }
        return panel;
    }

    public static JSplitPane createHorizontalSplit(Component leftComponent, Component rightComponent) {
        JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, leftComponent, rightComponent);
        splitPane.setContinuousLayout(true);
        splitPane.setResizeWeight(0.5);
        splitPane.setBorder(null);
        return splitPane;
    }

    /**
     * A link that opens the url in the browser; a help path ("/projects/index.html") is resolved against the help
     * root given by the system property {@link #HELP_ROOT_PROPERTY}.
     */
    public static JLabel createLabelLink(String url, String text) {
        JLabel label = new JLabel(text == null ? null : String.format(LINK_HTML, text));
        label.setForeground(GlobalStyles.Common.EXTERNAL_LINK_FOREGROUND);
        label.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        label.setToolTipText(url);
        label.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                openUrl(url);
            }
        });
        return label;
    }

    public static JLabel createLabelExternalLink(String url, String text) {
        return createLabelLink(url, text);
    }

    public static void openUrl(String url) {
        if (StringUtils.isNullOrEmpty(url)) {
            return;
        }

        String target = url;
        if (!url.contains("://")) {
            String helpRoot = System.getProperty(HELP_ROOT_PROPERTY);
            if (StringUtils.isNullOrEmpty(helpRoot)) {
                Logging.log("No help root is set (system property " + HELP_ROOT_PROPERTY + "), cannot open [" + url + "]");
                return;
            }
            target = helpRoot + url;
        }

        try {
            Desktop.getDesktop().browse(new URI(target));
        } catch (Exception e) {
            Logging.logError(e, "Could not open [" + target + "]");
        }
    }

    /**
     * Shows the selected item's text as the combo box's tooltip, or the default tooltip when nothing is selected.
     */
    public static void addTooltipListener(JComboBox<?> comboBox, String defaultTooltip) {
        comboBox.addItemListener(e -> updateTooltip(comboBox, defaultTooltip));
        updateTooltip(comboBox, defaultTooltip);
    }

    private static void updateTooltip(JComboBox<?> comboBox, String defaultTooltip) {
        Object selected = comboBox.getSelectedItem();
        comboBox.setToolTipText(selected == null ? defaultTooltip : selected.toString());
    }

    public static Font getTextFieldFont() {
        return UIManager.getFont("TextField.font");
    }

    public static Point convertToGlobalCoordinates(Component component, int x, int y) {
        Point point = new Point(x, y);
        SwingUtilities.convertPointToScreen(point, component);
        return point;
    }

    // cursor

    public static void setHourglassCursor() {
        if (mainFrame != null) {
            mainFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
    }

    public static void resetCursor() {
        if (mainFrame != null) {
            mainFrame.setCursor(Cursor.getDefaultCursor());
        }
    }

    // keys

    /**
     * A key stroke in KeyStroke.getKeyStroke's form, where "menu" stands for the platform's menu shortcut key
     * (meta on the Mac, ctrl elsewhere).
     */
    public static KeyStroke getKeyStroke(String keyStroke) {
        return KeyStroke.getKeyStroke(keyStroke.replace(MENU_SHORTCUT, isMac() ? "meta" : "ctrl"));
    }

    public static boolean isContextMenu(KeyStroke keyStroke) {
        return keyStroke.equals(KeyStroke.getKeyStroke(KeyEvent.VK_F10, KeyEvent.SHIFT_DOWN_MASK))
                || keyStroke.getKeyCode() == KeyEvent.VK_CONTEXT_MENU;
    }

    // platform

    public static boolean isMac() {
        return System.getProperty("os.name", "").toLowerCase().startsWith("mac");
    }

    public static boolean isWindows() {
        return System.getProperty("os.name", "").toLowerCase().startsWith("windows");
    }

    public static boolean isHeadless() {
        return GraphicsEnvironment.isHeadless();
    }

    public static boolean isPerPixelTranslucencySupported() {
        if (isHeadless()) {
            return false;
        }
        GraphicsDevice device = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
        return device.isWindowTranslucencySupported(GraphicsDevice.WindowTranslucency.PERPIXEL_TRANSLUCENT);
    }

    public static boolean isColorBlindMode() {
        return ApplicationEnvironment.getSettings().getBoolean(UISettings.COLOR_BLIND_MODE, false);
    }

    // threads

    public static void invokeLater(Runnable runnable) {
        SwingUtilities.invokeLater(runnable);
    }

    public static void invokeAndWaitIfNotInEDT(Runnable runnable) {
        if (SwingUtilities.isEventDispatchThread()) {
            runnable.run();
            return;
        }

        try {
            SwingUtilities.invokeAndWait(runnable);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (InvocationTargetException e) {
            Logging.logError(e.getCause());
        }
    }

    /**
     * The arrow of an expandable section: pointing down when expanded, right when collapsed; darker when hovered.
     */
    private static class ArrowIcon implements Icon {

        private final boolean expanded;
        private final boolean hovered;

        ArrowIcon(boolean expanded, boolean hovered) {
            this.expanded = expanded;
            this.hovered = hovered;
        }

        @Override
        public void paintIcon(Component c, Graphics g, int x, int y) {
            Graphics2D g2 = (Graphics2D) g.create();
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2.setColor(hovered ? GlobalStyles.Common.ENABLED_TEXT_COLOR : ARROW_COLOR);
            int size = ARROW_ICON_SIZE;
            int[] xs;
            int[] ys;
            if (expanded) {
                xs = new int[]{x + 2, x + size - 2, x + size / 2};
                ys = new int[]{y + 4, y + 4, y + size - 3};
            } else {
                xs = new int[]{x + 4, x + size - 3, x + 4};
                ys = new int[]{y + 2, y + size / 2, y + size - 2};
            }
            g2.fillPolygon(xs, ys, 3);
            g2.dispose();
        }

        @Override
        public int getIconWidth() {
            return ARROW_ICON_SIZE;
        }

        @Override
        public int getIconHeight() {
            return ARROW_ICON_SIZE;
        }
    }
}
