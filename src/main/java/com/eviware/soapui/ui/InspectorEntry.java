/*
 * Wraps an Inspector's component in a panel with a clickable header that switches between
 * collapsed (component hidden) and expanded (component shown). The constructor builds the header
 * and hides the component. Clicks on the header, toggle button or title go through the inner mouse
 * listener, which may post an InspectorStateChangedMessage and then calls activate or deactivate.
 * Those two methods flip isExpanded, forward to the inspector, restyle the header, notify an
 * optional ExpandableInspectorListener and queue an optional parent callback on the event thread.
 * Inspector property changes keep the title, icon and tooltip in sync and collapse the entry when
 * the inspector is disabled.
 */
package com.eviware.soapui.ui;

import com.eviware.soapui.impl.support.actions.ShowOnlineHelpAction;
import com.eviware.soapui.model.Releasable;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.components.Inspector;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;
import com.welvitro.ready.core.EventBus;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.components.AddTestStepPanel;
import com.welvitro.soapui.ui.components.ExpandableInspectorListener;
import com.welvitro.soapui.ui.components.FontFactory;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.annotation.Nullable;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

import net.miginfocom.swing.MigLayout;

/**
 * Inspector with custom header, which adds header to the inspector components.
 * It has 2 display modes - collapsed and expanded. They are switched by clicking in the header panel.
 * Collapsed mode hides component behind the header, expanded mode displays the header and the
 * component because it is becoming visible.
 * Can be released.
 */
public class InspectorEntry extends JPanel implements Releasable, PropertyChangeListener {
    /**
     * Used as the minimum height of the toggle button, which sets the header's height.
     */
    public static final int HEADER_HEIGHT = 26;
    public static final Icon EXPANDED_ICON =
            SVGCollectionManager.getOrCreateImage("/expanded_navigator_inspector.svg", SVGIconState.DEFAULT);
    public static final Icon EXPANDED_HOVER_ICON =
            SVGCollectionManager.getOrCreateImage("/expanded_navigator_inspector.svg", SVGIconState.HOVERED);
    public static final Icon COLLAPSED_ICON =
            SVGCollectionManager.getOrCreateImage("/collapsed_navigator_inspector.svg", SVGIconState.DEFAULT);
    public static final Icon COLLAPSED_HOVER_ICON =
            SVGCollectionManager.getOrCreateImage("/collapsed_navigator_inspector.svg", SVGIconState.HOVERED);
    /**
     * Pixel gap used both for the header column insets and for the padding borders around the
     * inspector component.
     */
    private final static int SINGLE_GAP = 8;
    private static final Color HEADER_HOVER_BACKGROUND_COLOR = GlobalStyles.Common.BACKGROUND_HOVERED_COLOR;
    private static final Border HEADER_TOP_BORDER = BorderFactory.createMatteBorder(1, 0, 0, 0, GlobalStyles.Common.BORDER_COLOR);
    private static final Border EMPTY_BORDER = BorderFactory.createEmptyBorder();
    private static final Border LAST_COMPONENT_BORDER = BorderFactory.createEmptyBorder(0, SINGLE_GAP, SINGLE_GAP, SINGLE_GAP);

    /**
     * Header background while collapsed; when null, updateHeaderBackgroundColor uses
     * headerBackgroundColor in both states.
     */
    private Color collapsedHeaderBackgroundColor = GlobalStyles.Common.INSPECTOR_HEADER_BACKGROUND;
    private Color headerBackgroundColor = GlobalStyles.Common.INSPECTOR_HEADER_BACKGROUND;
    /**
     * Only read by the hover and normal colour handlers for an expandable component while it is
     * expanded, so a new value shows on the next mouse enter or exit.
     */
    private Color expandableComponentBackground = GlobalStyles.Common.BACKGROUND_COLOR;

    private final JComponent inspectorComponent;
    private final Inspector inspector;

    private boolean isExpanded;

    private JButton toggleButton;
    private JLabel titleLabel;
    private JPanel headerPanel;
    /**
     * Set once in the constructor; it changes the header gaps, the reordering in
     * activate/deactivate and the hover colours.
     */
    private boolean isExpandableComponent;
    private Border headerPanelCustomBorder;
    /**
     * When true, every header click posts an InspectorStateChangedMessage before toggling.
     */
    private boolean sendInspectorStateChangedMessage;

    /**
     * When true, deactivate clears the header border and activate restores it through
     * updateHeaderPanelBorder.
     */
    private boolean removeHeaderPanelBorderOnDeactivate;

    /**
     * Queued with invokeLater after every activate and deactivate.
     */
    private Runnable onParentUpdateRunnable = null;

    private HeaderPanelMouseListener headerPanelMouseListener;

    private ExpandableInspectorListener expandableInspectorListener;

    /**
     * Defaults: no custom header border, no event posting, padding border on the component, header
     * border kept when collapsed.
     */
    public InspectorEntry(Inspector inspector) {
        this(inspector, null, false, true, false);
    }

    public InspectorEntry(final Inspector inspector,
                          Border headerPanelCustomBorder,
                          boolean sendInspectorStateChangedMessage,
                          boolean setInspectorComponentBorder,
                          boolean removeHeaderPanelBorderOnDeactivate) {
        // One filling column; row one holds the header and row two the growing component. With
        // hidemode 3 the hidden component takes no space, so a collapsed entry shrinks to its
        // header.
        super(new MigLayout("hidemode 3", "0[fill, grow]0", "0[]0[fill, grow]0"));
        setBorder(EMPTY_BORDER);
        this.inspector = inspector;
        this.headerPanelCustomBorder = headerPanelCustomBorder;
        this.removeHeaderPanelBorderOnDeactivate = removeHeaderPanelBorderOnDeactivate;
        this.sendInspectorStateChangedMessage = sendInspectorStateChangedMessage;

        inspectorComponent = inspector.getComponent();
        String inspectorComponentName = inspectorComponent.getName();

        // A null component name leaves the entry non-expandable.
        if (inspectorComponentName != null && inspectorComponentName.equals(AddTestStepPanel.getExpandablePanelName())) {
            isExpandableComponent = true;
        }

        this.inspector.addPropertyChangeListener(this);
        // Entries start collapsed, matching the false default of isExpanded and the COLLAPSED_ICON
        // set in buildHeaderPanel.
        inspectorComponent.setVisible(false);
        // Clearing the maximum size lets the layout grow the component to fill the second row.
        inspectorComponent.setMaximumSize(null);

        if (isExpandableComponent) {
            // While collapsed, an expandable component's header is indented 16px on both sides;
            // activate and deactivate move this indent.
            add(buildHeaderPanel(), "wrap, gapleft 16, gapright 16");
        } else {
            if (setInspectorComponentBorder) {
                inspectorComponent.setBorder(LAST_COMPONENT_BORDER);
            }
            add(buildHeaderPanel(), "wrap");
        }
        add(inspectorComponent);

        revalidate();
        repaint();
    }

    public void setExpandableInspectorListener(ExpandableInspectorListener expandableInspectorListener) {
        this.expandableInspectorListener = expandableInspectorListener;
    }

    public void updateHeaderPanelCustomBorder(Border headerPanelCustomBorder) {
        this.headerPanelCustomBorder = headerPanelCustomBorder;
        updateHeaderPanelBorder();
    }

    public void setHeaderBackgroundColor(Color headerBackgroundColor) {
        this.headerBackgroundColor = headerBackgroundColor;
        updateHeaderBackgroundColor();
    }

    public void setExpandableComponentBackground(Color expandableComponentBackground) {
        this.expandableComponentBackground = expandableComponentBackground;
    }

    public void setCollapsedHeaderBackgroundColor(Color collapsedHeaderBackgroundColor) {
        this.collapsedHeaderBackgroundColor = collapsedHeaderBackgroundColor;
        updateHeaderBackgroundColor();
    }

    public void setOnParentUpdate(@Nullable Runnable onParentUpdate) {
        this.onParentUpdateRunnable = onParentUpdate;
    }

    /**
     * Must run before any update method that touches headerPanel. Columns hold toggle, title and a
     * right-pushed help button; a plain entry gets "8[]4[]push[]8", an expandable one
     * "0[]4[]push[]8" because its left indent comes from the outer gap.
     */
    private Component buildHeaderPanel() {
        String columns;
        if (isExpandableComponent) {
            columns = "0[]4[]push[]" + SINGLE_GAP;
        } else {
            columns = SINGLE_GAP + "[]4[]push[]" + SINGLE_GAP;
        }

        headerPanel = new JPanel(new MigLayout("", columns, "0[align baseline,fill,grow]0"));
        updateHeaderPanelBorder();
        updateHeaderBackgroundColor();
        // The same listener goes on the panel, the toggle button and the title, since Swing sends
        // mouse events to the deepest component that has listeners and a click on a child would
        // otherwise not toggle.
        headerPanelMouseListener = new HeaderPanelMouseListener(headerPanel);
        headerPanel.addMouseListener(headerPanelMouseListener);
        headerPanel.setCursor(new Cursor(Cursor.HAND_CURSOR));
        String inspectorDescription = inspector.getDescription();
        if (StringUtils.hasContent(inspectorDescription)) {
            headerPanel.setToolTipText(inspectorDescription);
        }
        toggleButton = new JButton(COLLAPSED_ICON);
        toggleButton.setBorder(BorderFactory.createEmptyBorder());
        // Width comes from the expanded icon so the button keeps its size when icons swap.
        toggleButton.setMinimumSize(new Dimension(EXPANDED_ICON.getIconWidth(), HEADER_HEIGHT));
        toggleButton.setContentAreaFilled(false);
        toggleButton.addMouseListener(headerPanelMouseListener);
        headerPanel.add(toggleButton);

        titleLabel = new JLabel(inspector.getTitle());
        titleLabel.setFont(FontFactory.createRegular());
        titleLabel.setIcon(inspector.getIcon());
        titleLabel.setIconTextGap(0);
        titleLabel.addMouseListener(headerPanelMouseListener);
        headerPanel.add(titleLabel);

        // The help button gets no header listener, so clicking it opens help without toggling the
        // entry.
        if (inspector.getHelpLink() != null) {
            JButton toolbarButton = UISupport.createToolbarButton(new ShowOnlineHelpAction(inspector.getHelpLink()));
            toolbarButton.setContentAreaFilled(false);
            headerPanel.add(toolbarButton);
        }

        return headerPanel;
    }

    /**
     * A custom border wins; otherwise the header gets a one-pixel top line in the common border
     * colour.
     */
    public void updateHeaderPanelBorder() {
        if (headerPanelCustomBorder != null) {
            headerPanel.setBorder(headerPanelCustomBorder);
        } else {
            headerPanel.setBorder(HEADER_TOP_BORDER);
        }
    }

    public void updateExpandedStateBorders() {
        // replace the header panel border with an empty one
        headerPanel.setBorder(BorderFactory.createEmptyBorder());
    }
    public void setComponentsBorders(Border border) {
        // the border is only applied while the inspector is expanded
        if (isExpanded) {
            inspectorComponent.setBorder(border);
        }
    }

    /**
     * A collapsed header uses the collapsed colour unless it is null; an expanded header always
     * uses headerBackgroundColor. With the defaults both are the same, so the states look alike
     * until a setter changes one.
     */
    private void updateHeaderBackgroundColor() {
        if (collapsedHeaderBackgroundColor != null && !isExpanded) {
            headerPanel.setBackground(collapsedHeaderBackgroundColor);
        } else {
            headerPanel.setBackground(headerBackgroundColor);
        }
    }

    /**
     * The last entry gets SINGLE_GAP bottom padding as well; others get only 8px side padding.
     */
    public void setLastComponentBorder(boolean isLastComponent) {
        if (isLastComponent) {
            inspectorComponent.setBorder(BorderFactory.createEmptyBorder(0, SINGLE_GAP, SINGLE_GAP, SINGLE_GAP));
        } else {
            inspectorComponent.setBorder(BorderFactory.createEmptyBorder(0, SINGLE_GAP, 0, SINGLE_GAP));
        }
    }

    /**
     * isExpanded is set first because updateHeaderBackgroundColor and the state listener read it.
     */
    public void activate() {
        isExpanded = true;
        inspector.activate();
        inspectorComponent.setVisible(true);

        if (isExpandableComponent) {
            // Index 0 is the header in this panel and the toggle button in the header, per the
            // build order. The header is re-added with no outer gaps while the toggle gets a 16px
            // left gap, so the header spans the row and the toggle keeps its indent.
            remove(0);
            headerPanel.remove(0);
            headerPanel.add(toggleButton, "gapleft 16", 0);
            add(headerPanel, "wrap", 0);
        }

        if (removeHeaderPanelBorderOnDeactivate) {
            updateHeaderPanelBorder();
        }
        updateHeaderBackgroundColor();
        if (expandableInspectorListener != null) {
            expandableInspectorListener.stateUpdated(this);
        }
        updateParent();
        // The icon is set last; the listener's deferred hover check may then swap it for the hover
        // variant.
        toggleButton.setIcon(EXPANDED_ICON);
    }

    /**
     * Mirrors activate: flag first, then visibility, layout, border, colour, listener, parent
     * callback and icon.
     */
    public void deactivate() {
        isExpanded = false;
        inspector.deactivate();
        inspectorComponent.setVisible(false);
        if (isExpandableComponent) {
            remove(0);
            headerPanel.remove(0);
            headerPanel.add(toggleButton, 0);
            add(headerPanel, "wrap, gapleft 16, gapright 16", 0);
        }

        if (removeHeaderPanelBorderOnDeactivate) {
            // A null border leaves the collapsed header without its top line.
            headerPanel.setBorder(null);
        }
        updateHeaderBackgroundColor();
        if (expandableInspectorListener != null) {
            expandableInspectorListener.stateUpdated(this);
        }
        updateParent();
        toggleButton.setIcon(COLLAPSED_ICON);
    }

    private void updateParent() {
        if (onParentUpdateRunnable != null) {
            // Deferred so the callback runs on the event thread after the current state change and
            // its layout updates are done.
            SwingUtilities.invokeLater(onParentUpdateRunnable);
        }
    }

    public String getId() {
        return inspector.getInspectorId();
    }

    public Inspector getInspector() {
        return inspector;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * Drops the state listener, unregisters from the inspector and releases it; the Swing
     * components and mouse listeners are left as they are.
     */
    @Override
    public void release() {
        if (expandableInspectorListener != null) {
            expandableInspectorListener = null;
        }
        inspector.removePropertyChangeListener(this);
        inspector.release();
    }

    /**
     * Title and icon come from the event's new value, the description is read again from the
     * inspector. For ENABLED_PROPERTY the new value must be a non-null Boolean; disabling
     * collapses an expanded entry, and enabling does not expand it.
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        if (evt.getPropertyName().equals(Inspector.TITLE_PROPERTY)) {
            titleLabel.setText((String) evt.getNewValue());
        } else if (evt.getPropertyName().equals(Inspector.ICON_PROPERTY)) {
            titleLabel.setIcon((Icon) evt.getNewValue());
        } else if (evt.getPropertyName().equals(Inspector.DESCRIPTION_PROPERTY)) {
            headerPanel.setToolTipText(inspector.getDescription());
        } else if (evt.getPropertyName().equals(Inspector.ENABLED_PROPERTY)) {
            boolean enable = (Boolean) evt.getNewValue();
            if (!enable && isExpanded()) {
                deactivate();
            }
        }
    }

    /**
     * One instance is shared by the header panel, toggle button and title label.
     */
    private class HeaderPanelMouseListener extends MouseAdapter {
        private final JPanel headerPanel;

        HeaderPanelMouseListener(JPanel headerPanel) {
            this.headerPanel = headerPanel;
        }
        /**
         * Deferred so it runs after the toggle's changes; getMousePosition(true) also counts the
         * pointer over child components, and null means it is outside, so normal colours return.
         */
        private void checkHoverState () {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    Point pointerLocation = headerPanel.getMousePosition(true);
                    if (pointerLocation == null) {
                        applyNormalStateColors();
                    } else {
                        applyHoverStateColors();
                    }
                }
            });
        }

        /**
         * A plain entry gets the hover icon and the shared hover background in both states.
         */
        private void applyHoverStateColors() {
            if (isExpandableComponent) {
                applyHoverStateColorsForExpandableComponent();
                return;
            }

            if (isExpanded) {
                toggleButton.setIcon(EXPANDED_HOVER_ICON);
            } else {
                toggleButton.setIcon(COLLAPSED_HOVER_ICON);
            }
            headerPanel.setBackground(HEADER_HOVER_BACKGROUND_COLOR);
        }

        /**
         * An expandable entry never uses the hover background: expanded it takes
         * expandableComponentBackground, collapsed its normal header colour.
         */
        private void applyHoverStateColorsForExpandableComponent() {
            if (isExpanded) {
                toggleButton.setIcon(EXPANDED_HOVER_ICON);
                headerPanel.setBackground(expandableComponentBackground);
            } else {
                toggleButton.setIcon(COLLAPSED_HOVER_ICON);
                updateHeaderBackgroundColor();
            }
        }

        private void applyNormalStateColors() {
            if (isExpandableComponent) {
                applyNormalStateColorsForExpandableComponent();
                return;
            }

            if (isExpanded) {
                toggleButton.setIcon(EXPANDED_ICON);
            } else {
                toggleButton.setIcon(COLLAPSED_ICON);
            }
            updateHeaderBackgroundColor();
        }

        private void applyNormalStateColorsForExpandableComponent() {
            if (isExpanded) {
                toggleButton.setIcon(EXPANDED_ICON);
                headerPanel.setBackground(expandableComponentBackground);
            } else {
                toggleButton.setIcon(COLLAPSED_ICON);
                updateHeaderBackgroundColor();
            }
        }

        @Override
        public void mouseEntered(MouseEvent e) {
            super.mouseEntered(e);
            // Hover styling is skipped when the pointer enters with the left button held, for
            // example while dragging.
            if(!SwingUtilities.isLeftMouseButton(e)){
                applyHoverStateColors();
            }
        }

        @Override
        public void mouseExited(MouseEvent e) {
            super.mouseExited(e);
            applyNormalStateColors();
        }

        @Override
        public void mouseClicked(MouseEvent e) {
            super.mouseClicked(e);
            if (sendInspectorStateChangedMessage) {
                // The message carries the state before this click's toggle, so false means the
                // entry is about to expand.
                EventBus.getEventBus().postAsync(new InspectorStateChangedMessage(InspectorEntry.this, isExpanded));
            }

            if (isExpanded) {
                deactivate();
            } else {
                activate();
            }
            checkHoverState();
        }
    }
}
