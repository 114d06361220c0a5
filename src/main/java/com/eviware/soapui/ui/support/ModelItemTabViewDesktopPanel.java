/*
 * Turns the header of the editor panel into a row of gradient tab labels over a CardLayout view
 * container that shows one view at a time. Subclasses register views in addTabs through
 * addTabView, which stores a lazily created component, creates a clickable tab and shows the first
 * view registered. A view's component is added to the card container only the first time that view
 * is shown. When the header panel is resized, it switches between a one-row and a two-row layout
 * by comparing its width with the preferred widths of the tabs and the toolbar.
 */
package com.eviware.soapui.ui.support;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.core.module.ModuleType;
import com.welvitro.ready.monitor.ReadyApiMonitorPanel;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.ready.ui.style.gradient.GradientLabel;
import com.welvitro.ready.ui.style.gradient.GradientTab;
import com.welvitro.ready.util.ui.LazyInitializationComponent;
import com.welvitro.ready.util.ui.LazyInitializer;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import net.miginfocom.swing.MigLayout;

public abstract class ModelItemTabViewDesktopPanel<T extends ModelItem> extends ModelItemHeaderDesktopPanel<T> {
    /**
     * Fixed pixel height of every tab label; the width stays at the label's preferred width.
     */
    private static final int TAB_HEIGHT = 22;
    protected static final String LEGACY_ENDPOINTS_VIEW = "Endpoints (Deprecated)";
    private CardLayout cardShower;
    private JPanel tabsPanel;
    /**
     * Insertion order sets the left-to-right order of tabs in buildTabsPanel and which tab is last
     * when rounding corners.
     */
    private LinkedHashMap<String, GradientLabel> tabs = new LinkedHashMap<>();
    /**
     * Filled by addTabView and read on each showView; a component is created only when its view is
     * first shown.
     */
    private Map<String, LazyInitializationComponent> tabNameToComponentForDisplay = new HashMap<>();
    /**
     * Collects every registered lazy component and is exposed through getInitializer.
     */
    private LazyInitializer initializer = new LazyInitializer();

    /**
     * One row: two columns, with the toolbar and the tabs side by side. twoRowsToolbarLayout below
     * uses a single column, so they stack. Both instances are reused on every resize.
     */
    private final MigLayout oneRowToolbarLayout = new MigLayout("wrap 2", "8[grow, fill]8[]8", "0[]8[grow, fill]0");
    private final MigLayout twoRowsToolbarLayout = new MigLayout("wrap", "8[grow, fill]8", "0[]8[grow]8[]0");

    public ModelItemTabViewDesktopPanel(T modelItem) {
        this(modelItem, modelItem);
    }

    public ModelItemTabViewDesktopPanel(T modelItem, ModelItem navigatorModelItem) {
        super(modelItem, navigatorModelItem);
    }

    @Override
    protected MigLayout headerPanelLayout() {
        return oneRowToolbarLayout;
    }

    @Override
    protected Component buildViewContainer() {
        cardShower = new CardLayout();
        JPanel viewContainer = new JPanel(cardShower);
        viewContainer.setBorder(createViewContainerBorder());
        return viewContainer;
    }

    /**
     * super.buildHeaderPanel places the toolbars first. addTabs must run before buildTabsPanel,
     * which only reads the tabs map. The first addTabView calls showView, which needs cardShower
     * and the view container, both built earlier by buildDesktopPanelUI.
     */
    @Override
    protected JPanel buildHeaderPanel() {
        JPanel headerPanel = super.buildHeaderPanel();
        addTabs();
        tabsPanel = buildTabsPanel();
        headerPanel.add(tabsPanel, "cell 1 1");

        headerPanel.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) {
                // Swaps the header layout to fit the new width, for example one row when the
                // header is wider than the tabs plus the toolbar.
                if (shouldDisplayOneRow(headerPanel.getWidth())) {
                    headerPanel.setLayout(oneRowToolbarLayout);
                } else {
                    headerPanel.setLayout(twoRowsToolbarLayout);
                }
                // The parent revalidation is deferred so it runs after the current resize event
                // has been handled.
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        headerPanel.getParent().revalidate();
                    }
                });
            }
        });

        return headerPanel;
    }

    /**
     * Fills the second header row with a monitor panel that has a 1px bottom line.
     */
    @Override
    protected JPanel buildSecondHeaderPanel() {
        JPanel readyApiMonitorPanel = new ReadyApiMonitorPanel(ModuleType.SOAPUI_NG);
        readyApiMonitorPanel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, GlobalStyles.defaultBorderColor()));
        return readyApiMonitorPanel;
    }

    /**
     * Example: tabs at 300px and a toolbar at 200px give a minimum of 500, so a width of 501
     * returns true and a width of 500 returns false. A null toolbar counts as zero.
     */
    private boolean shouldDisplayOneRow(int width) {
        int minToolbarRowWidth = tabsPanel.getPreferredSize().width;

        Component toolbar = getToolbar();
        if (toolbar != null) {
            minToolbarRowWidth += toolbar.getPreferredSize().width;
        }

        if (width > minToolbarRowWidth) {
            return true;
        }
        return false;
    }

    /**
     * Separators are inserted only between tabs, never after the last one.
     */
    private JPanel buildTabsPanel() {
        JPanel tabsPanel = new JPanel(new MigLayout("", "0[]0[]0[]0", "0[fill]0"));
        tabsPanel.setBorder(GlobalStyles.DesktopPanelStyles.roundedBorder());

        Iterator keyIterator = tabs.keySet().iterator();
        while (keyIterator.hasNext()) {
            tabsPanel.add(tabs.get(keyIterator.next()));
            if (keyIterator.hasNext()) {
                tabsPanel.add(buildSpacingPanel(), VERTICAL_SPACING_STYLE);
            }
        }

        // The growing second column keeps the tabs at their preferred width, pushed to the left.
        JPanel tabsContainer = new JPanel(new MigLayout("", "0[]0[grow, fill]0", "0[]0"));
        tabsContainer.add(tabsPanel);

        return tabsContainer;
    }

    protected abstract void addTabs();

    /**
     * Checks only direct children, matching by equals.
     */
    private boolean isComponentInContainer(Component component, @Nonnull Container container) {
        return Arrays.stream(container.getComponents()).anyMatch(component::equals);
    }

    /**
     * Nothing is added when the name was never registered or the lazy component yields null. A
     * component is added once, with the tab name as its card name, so later calls reuse it.
     */
    private void addTabComponentToViewContainer(String tabName) {
        LazyInitializationComponent lazyInitializationComponent = tabNameToComponentForDisplay.get(tabName);
        if (lazyInitializationComponent == null) {
            return;
        }

        Component component = lazyInitializationComponent.get();
        if (component == null) {
            return;
        }

        Container viewContainer = (Container) getViewContainer();
        if (!isComponentInContainer(component, viewContainer)) {
            viewContainer.add(component, tabName);
        }
    }

    /**
     * Wraps an already built component so it goes through the same lazy path as the other
     * overload.
     */
    protected void addTabView(String viewName, Component component) {
        addTabView(viewName, new LazyInitializationComponent() {
            @Override
            protected Component initialize() {
                return component;
            }
        });
    }

    /**
     * Registers the lazy component for initialization and display, then creates its tab label.
     */
    protected void addTabView(String viewName, LazyInitializationComponent component) {
        initializer.add(component);
        tabNameToComponentForDisplay.put(viewName, component);

        GradientLabel gradientTab = getGradientTab(viewName, GradientLabel.Rounded.NONE);
        // When earlier tabs exist, the previous last tab is squared off; the new tab is then
        // rounded on the right as the current last tab.
        if (tabs.isEmpty()) {
            gradientTab.setRounded(GradientLabel.Rounded.LEFT);
        } else {
            ((GradientLabel) tabs.values().toArray()[tabs.size() - 1]).setRounded(GradientLabel.Rounded.NONE);
        }
        gradientTab.setRounded(GradientLabel.Rounded.RIGHT);
        tabs.put(viewName, gradientTab);

        // The first registered view is shown at once, so the panel never opens with an empty card
        // area.
        if (tabs.size() == 1) {
            showView(viewName);
        }
    }

    /**
     * Deactivates and unfocuses every other tab, then activates the chosen one, runs the
     * handleTabSelection hook, adds the view's component if needed, and flips the card. An unknown
     * name activates nothing.
     */
    protected void showView(String viewName) {
        if (viewName == null) {
            return;
        }

        for (Map.Entry<String, GradientLabel> tab : tabs.entrySet()) {
            if (viewName.equals(tab.getKey())) {
                continue;
            }

            GradientLabel gradientLabel = tab.getValue();
            if (gradientLabel == null) {
                continue;
            }

            gradientLabel.deactivate();
            gradientLabel.transferFocus();
        }

        GradientLabel gradientLabel = tabs.get(viewName);
        if (gradientLabel != null) {
            // The hourglass cursor covers the lazy creation of the component; it is reset after
            // the card is shown.
            UISupport.setHourglassCursor();
            gradientLabel.activate();

            handleTabSelection(viewName);
            addTabComponentToViewContainer(viewName);

            cardShower.show((JComponent) getViewContainer(), viewName);
            UISupport.resetCursor();
        }
    }

    /**
     * Clicking the label shows its view, and the existing focus listeners are cleared. The size is
     * fixed at the preferred width by TAB_HEIGHT, set as maximum, current and preferred so the
     * layout cannot stretch it.
     */
    private GradientLabel getGradientTab(String viewName, GradientLabel.Rounded rounded) {
        GradientLabel gradientTab = GradientTab.gradientTab(viewName, rounded);

        gradientTab.clearFocusListeners();
        gradientTab.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                super.mouseClicked(e);
                showView(viewName);
            }
        });

        Dimension size = new Dimension((int) gradientTab.getPreferredSize().getWidth(), TAB_HEIGHT);
        gradientTab.setMaximumSize(size);
        gradientTab.setSize(size);
        gradientTab.setPreferredSize(size);

        // The first tab created starts out active, matching showView being called for it in
        // addTabView.
        if (tabs.isEmpty()) {
            gradientTab.activate();
        }

        return gradientTab;
    }

    /**
     * Hook run on each selection, before the component is added and shown; it does nothing by
     * default.
     */
    protected void handleTabSelection(String viewName) {
    }

    public LazyInitializer getInitializer() {
        return initializer;
    }

    /**
     * Returns the live map, not a copy.
     */
    public LinkedHashMap<String, GradientLabel> getTabs() {
        return tabs;
    }
}
