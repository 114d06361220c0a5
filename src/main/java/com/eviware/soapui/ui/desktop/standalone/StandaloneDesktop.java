package com.eviware.soapui.ui.desktop.standalone;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.PanelBuilder;
import com.eviware.soapui.model.project.Project;
import com.eviware.soapui.model.support.WorkspaceListenerAdapter;
import com.eviware.soapui.model.util.PanelBuilderRegistry;
import com.eviware.soapui.model.workspace.Workspace;
import com.eviware.soapui.ui.desktop.DesktopHistory;
import com.eviware.soapui.ui.desktop.DesktopListener;
import com.eviware.soapui.ui.desktop.DesktopPanel;
import com.eviware.soapui.ui.desktop.SoapUIDesktop;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.EventBus;
import com.welvitro.ready.core.event.ModelItemDeletionMessage;
import com.welvitro.ready.ui.swinginvoke.SwingInvoke;

import java.awt.FlowLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import net.engio.mbassy.listener.Handler;

/**
 * The desktop of the standalone program: one tab per open desktop panel, at most one panel per model item.
 */
public class StandaloneDesktop implements SoapUIDesktop {

    private static final String CLOSE_BUTTON_TEXT = "\u00d7";

    private final Map<ModelItem, DesktopPanel> panels = new LinkedHashMap<>();
    private final Map<DesktopPanel, PropertyChangeListener> panelListeners = new LinkedHashMap<>();
    private final List<DesktopListener> listeners = new CopyOnWriteArrayList<>();
    private final DesktopHistory desktopHistory = new DesktopHistory();
    private final JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP, JTabbedPane.SCROLL_TAB_LAYOUT);
    private boolean removingTab;
    private final WorkspaceListenerAdapter workspaceListener = new WorkspaceListenerAdapter() {
        @Override
        public void projectRemoved(Project project) {
            closeDependantPanels(project);
        }

        @Override
        public void projectClosed(Project project) {
            closeDependantPanels(project);
        }
    };

    public StandaloneDesktop(Workspace workspace) {
        addDesktopListener(desktopHistory);
        tabbedPane.addChangeListener(e -> {
            DesktopPanel selected = getSelectedDesktopPanel();
            if (selected != null && !removingTab) {
                fireDesktopPanelSelected(selected);
            }
        });
        if (workspace != null) {
            workspace.addWorkspaceListener(workspaceListener);
        }
        EventBus.getEventBus().register(this);
    }

    // the editors of a deleted item, and of what depends on it, close with it
    @Handler
    @SwingInvoke
    public void handleModelItemDeletion(ModelItemDeletionMessage message) {
        closeDependantPanels(message.getItemDeleted());
    }

    public DesktopHistory getDesktopHistory() {
        return desktopHistory;
    }

    @Override
    public DesktopPanel showDesktopPanel(ModelItem modelItem) {
        DesktopPanel desktopPanel = panels.get(modelItem);
        if (desktopPanel == null) {
            PanelBuilder<ModelItem> panelBuilder = PanelBuilderRegistry.getPanelBuilder(modelItem);
            if (panelBuilder == null || !panelBuilder.hasDesktopPanel()) {
                return null;
            }

            desktopPanel = panelBuilder.buildDesktopPanel(modelItem);
            if (desktopPanel == null) {
                return null;
            }
            addDesktopPanel(modelItem, desktopPanel);
        }

        tabbedPane.setSelectedComponent(desktopPanel.getComponent());
        return desktopPanel;
    }

    private void addDesktopPanel(ModelItem modelItem, DesktopPanel desktopPanel) {
        panels.put(modelItem, desktopPanel);

        JComponent component = desktopPanel.getComponent();
        tabbedPane.addTab(desktopPanel.getTitle(), desktopPanel.getIcon(), component, desktopPanel.getDescription());
        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(component), new TabComponent(desktopPanel));

        PropertyChangeListener listener = new PanelPropertyListener(desktopPanel);
        component.addPropertyChangeListener(listener);
        panelListeners.put(desktopPanel, listener);

        for (DesktopListener desktopListener : listeners) {
            desktopListener.desktopPanelCreated(desktopPanel);
        }
    }

    @Override
    public DesktopPanel getDesktopPanel(ModelItem modelItem) {
        return panels.get(modelItem);
    }

    @Override
    public DesktopPanel[] getDesktopPanels() {
        return panels.values().toArray(new DesktopPanel[0]);
    }

    public DesktopPanel getSelectedDesktopPanel() {
        for (DesktopPanel desktopPanel : panels.values()) {
            if (desktopPanel.getComponent() == tabbedPane.getSelectedComponent()) {
                return desktopPanel;
            }
        }
        return null;
    }

    @Override
    public boolean closeDesktopPanel(DesktopPanel desktopPanel) {
        return closeDesktopPanel(desktopPanel, true);
    }

    private boolean closeDesktopPanel(DesktopPanel desktopPanel, boolean canCancel) {
        if (!panels.containsValue(desktopPanel) || !desktopPanel.onClose(canCancel) && canCancel) {
            return false;
        }

        boolean wasSelected = desktopPanel == getSelectedDesktopPanel();
        panels.values().remove(desktopPanel);

        JComponent component = desktopPanel.getComponent();
        component.removePropertyChangeListener(panelListeners.remove(desktopPanel));
        removingTab = true;
        try {
            tabbedPane.remove(component);
        } finally {
            removingTab = false;
        }
        DesktopPanel autoSelected = getSelectedDesktopPanel();

        for (DesktopListener desktopListener : listeners) {
            desktopListener.desktopPanelClosed(desktopPanel);
        }

        if (wasSelected && ApplicationEnvironment.isSelectingMostRecentlyUsedDesktopPanelOnClose()) {
            DesktopPanel mostRecent = desktopHistory.getMostRecent();
            if (mostRecent != null) {
                tabbedPane.setSelectedComponent(mostRecent.getComponent());
            }
        }
        if (wasSelected && autoSelected != null && autoSelected == getSelectedDesktopPanel()) {
            fireDesktopPanelSelected(autoSelected);
        }

        return true;
    }

    @Override
    public boolean closeAll() {
        boolean allClosed = true;
        for (DesktopPanel desktopPanel : getDesktopPanels()) {
            allClosed &= closeDesktopPanel(desktopPanel, true);
        }
        return allClosed;
    }

    private void closeDependantPanels(ModelItem modelItem) {
        List<DesktopPanel> dependants = new ArrayList<>();
        for (DesktopPanel desktopPanel : panels.values()) {
            if (desktopPanel.getModelItem() == modelItem || desktopPanel.dependsOn(modelItem)) {
                dependants.add(desktopPanel);
            }
        }

        for (DesktopPanel desktopPanel : dependants) {
            closeDesktopPanel(desktopPanel, false);
        }
    }

    @Override
    public void addDesktopListener(DesktopListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeDesktopListener(DesktopListener listener) {
        listeners.remove(listener);
    }

    @Override
    public JComponent getDesktopComponent() {
        return tabbedPane;
    }

    private void fireDesktopPanelSelected(DesktopPanel desktopPanel) {
        for (DesktopListener desktopListener : listeners) {
            desktopListener.desktopPanelSelected(desktopPanel);
        }
    }

    private class PanelPropertyListener implements PropertyChangeListener {

        private final DesktopPanel desktopPanel;

        PanelPropertyListener(DesktopPanel desktopPanel) {
            this.desktopPanel = desktopPanel;
        }

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            int index = tabbedPane.indexOfComponent(desktopPanel.getComponent());
            if (index < 0) {
                return;
            }

            String name = evt.getPropertyName();
            if (DesktopPanel.TITLE_PROPERTY.equals(name) || DesktopPanel.ICON_PROPERTY.equals(name)) {
                tabbedPane.setTitleAt(index, desktopPanel.getTitle());
                tabbedPane.setIconAt(index, desktopPanel.getIcon());
                ((TabComponent) tabbedPane.getTabComponentAt(index)).update();
            } else if (DesktopPanel.DESCRIPTION_PROPERTY.equals(name)) {
                tabbedPane.setToolTipTextAt(index, desktopPanel.getDescription());
            }
        }
    }

    private class TabComponent extends JPanel {

        private final DesktopPanel desktopPanel;
        private final JLabel label = new JLabel();

        TabComponent(DesktopPanel desktopPanel) {
            super(new FlowLayout(FlowLayout.LEFT, 4, 0));
            this.desktopPanel = desktopPanel;
            setOpaque(false);

            JButton closeButton = new JButton(CLOSE_BUTTON_TEXT);
            closeButton.setBorder(BorderFactory.createEmptyBorder());
            closeButton.setContentAreaFilled(false);
            closeButton.setFocusable(false);
            closeButton.addActionListener(e -> closeDesktopPanel(desktopPanel));

            add(label);
            add(closeButton);
            update();
        }

        void update() {
            label.setText(desktopPanel.getTitle());
            label.setIcon(desktopPanel.getIcon());
        }
    }
}
