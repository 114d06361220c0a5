package com.eviware.soapui.support.components;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JToggleButton;

/**
 * Content on top, the open inspector below it in a split pane, and a bar with one toggle button per inspector.
 */
public class JInspectorPanelImpl implements JInspectorPanel {

    private static final double DEFAULT_DIVIDER_LOCATION = 0.6;

    private final JPanel panel = new JPanel(new BorderLayout());
    private final JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
    private final CardLayout inspectorCards = new CardLayout();
    private final JPanel inspectorsPanel = new JPanel(inspectorCards);
    private final JPanel buttonBar = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 2));
    private final Map<String, Inspector> inspectors = new LinkedHashMap<>();
    private final Map<String, JToggleButton> buttons = new LinkedHashMap<>();
    private final Set<Inspector> lazyInspectors = new HashSet<>();
    private JComponent contentComponent;
    private Inspector currentInspector;
    private int lastDividerLocation = -1;

    public JInspectorPanelImpl(JComponent contentComponent) {
        splitPane.setResizeWeight(1);
        splitPane.setBorder(null);
        splitPane.setBottomComponent(inspectorsPanel);
        inspectorsPanel.setVisible(false);
        panel.add(splitPane, BorderLayout.CENTER);
        panel.add(buttonBar, BorderLayout.SOUTH);
        panel.putClientProperty(JInspectorPanel.class, this);
        setContentComponent(contentComponent);
    }

    @Override
    public JComponent getComponent() {
        return panel;
    }

    @Override
    public JComponent getContentComponent() {
        return contentComponent;
    }

    @Override
    public void setContentComponent(JComponent content) {
        this.contentComponent = content;
        splitPane.setTopComponent(content);
        panel.revalidate();
    }

    @Override
    public void addInspector(Inspector inspector) {
        inspectorsPanel.add(inspector.getComponent(), inspector.getInspectorId());
        addInspectorButton(inspector);
    }

    @Override
    public void addLazyInspector(Inspector inspector) {
        lazyInspectors.add(inspector);
        addInspectorButton(inspector);
    }

    private void addInspectorButton(Inspector inspector) {
        inspectors.put(inspector.getInspectorId(), inspector);

        JToggleButton button = new JToggleButton(inspector.getTitle(), inspector.getIcon());
        button.setToolTipText(inspector.getDescription());
        button.setEnabled(inspector.isEnabled());
        button.addActionListener(e -> {
            if (currentInspector == inspector) {
                deactivate();
            } else {
                activate(inspector);
            }
        });
        inspector.addPropertyChangeListener(evt -> {
            if (Inspector.TITLE_PROPERTY.equals(evt.getPropertyName())) {
                button.setText((String) evt.getNewValue());
            } else if (Inspector.ICON_PROPERTY.equals(evt.getPropertyName())) {
                button.setIcon(inspector.getIcon());
            } else if (Inspector.DESCRIPTION_PROPERTY.equals(evt.getPropertyName())) {
                button.setToolTipText(inspector.getDescription());
            } else if (Inspector.ENABLED_PROPERTY.equals(evt.getPropertyName())) {
                button.setEnabled(inspector.isEnabled());
                if (!inspector.isEnabled() && currentInspector == inspector) {
                    deactivate();
                }
            }
        });
        buttons.put(inspector.getInspectorId(), button);
        buttonBar.add(button);
        panel.revalidate();
    }

    @Override
    public void setCurrentInspector(String inspectorId) {
        Inspector inspector = inspectors.get(inspectorId);
        if (inspector != null) {
            activate(inspector);
        }
    }

    @Override
    public void activate(Inspector inspector) {
        if (currentInspector == inspector) {
            return;
        }
        if (currentInspector != null) {
            currentInspector.deactivate();
            buttons.get(currentInspector.getInspectorId()).setSelected(false);
        }
        currentInspector = inspector;
        if (lazyInspectors.remove(inspector)) {
            inspectorsPanel.add(inspector.getComponent(), inspector.getInspectorId());
        }
        inspectorCards.show(inspectorsPanel, inspector.getInspectorId());
        inspectorsPanel.setVisible(true);
        buttons.get(inspector.getInspectorId()).setSelected(true);
        if (lastDividerLocation > 0) {
            splitPane.setDividerLocation(lastDividerLocation);
        } else if (splitPane.getHeight() > 0) {
            splitPane.setDividerLocation(DEFAULT_DIVIDER_LOCATION);
        } else {
            // not laid out yet, so a proportional location would be lost: placed once the pane has its size
            splitPane.addComponentListener(new ComponentAdapter() {
                @Override
                public void componentResized(ComponentEvent e) {
                    splitPane.removeComponentListener(this);
                    splitPane.setDividerLocation(DEFAULT_DIVIDER_LOCATION);
                }
            });
        }
        inspector.activate();
        panel.revalidate();
    }

    @Override
    public void deactivate() {
        if (currentInspector == null) {
            return;
        }
        lastDividerLocation = splitPane.getDividerLocation();
        currentInspector.deactivate();
        buttons.get(currentInspector.getInspectorId()).setSelected(false);
        currentInspector = null;
        inspectorsPanel.setVisible(false);
        panel.revalidate();
    }
}
