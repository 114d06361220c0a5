/*
 * Turns mouse activity on the navigator tree into selection, default actions, context menus, hover
 * state and click analytics, and keeps the tree in step with change and deletion messages from the
 * event bus. Presses drive hover-button handling and single-click selection, clicks drive
 * double-click default actions, and releases open context menus. The popupTriggered and
 * isHoverActionHandled flags set on press decide what the later click and release handlers do.
 * Analytics for a clicked item wait until its desktop panel exists, deferring through a one-shot
 * desktop listener when it does not yet.
 */
package com.eviware.soapui.ui;

import com.eviware.soapui.analytics.AnalyticsUtils;
import com.eviware.soapui.config.AuthEntryTypeConfig;
import com.eviware.soapui.impl.AuthRepository.AuthProfileHolder;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.TestCase;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.model.testsuite.TestSuite;
import com.eviware.soapui.model.tree.NavigatorTreeChangeMessage;
import com.eviware.soapui.model.tree.SoapUITreeModel;
import com.eviware.soapui.model.tree.SoapUITreeNode;
import com.eviware.soapui.model.tree.nodes.RequestTreeNode;
import com.eviware.soapui.model.tree.nodes.support.FunctionalModelItem;
import com.eviware.soapui.model.tree.nodes.support.SecurityTestsModelItem;
import com.eviware.soapui.security.SecurityTest;
import com.eviware.soapui.support.MessageSupport;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.swing.ActionList;
import com.eviware.soapui.support.action.swing.ActionListBuilder;
import com.eviware.soapui.support.action.swing.ActionListBuilderProvider;
import com.eviware.soapui.support.action.swing.ActionSupport;
import com.eviware.soapui.support.swing.TreeUtils;
import com.eviware.soapui.ui.desktop.DesktopPanel;
import com.eviware.soapui.ui.desktop.SoapUIDesktop;
import com.eviware.soapui.ui.support.DesktopListenerAdapter;
import com.welvitro.analytics.Analytics;
import com.welvitro.analytics.impl.events.navigator.ClickDataTestStepEvent;
import com.welvitro.analytics.impl.events.navigator.ClickFunctionalTestsEvent;
import com.welvitro.analytics.impl.events.navigator.ClickOtherTestStepEvent;
import com.welvitro.analytics.impl.events.navigator.ClickRequestTestStepEvent;
import com.welvitro.analytics.impl.events.navigator.ClickSecurityTestEvent;
import com.welvitro.analytics.impl.events.navigator.ClickSecurityTestsEvent;
import com.welvitro.analytics.impl.events.navigator.ClickTestCaseEvent;
import com.welvitro.analytics.impl.events.navigator.ClickTestSuiteEvent;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.EventBus;
import com.welvitro.ready.core.event.ModelItemDeletionMessage;
import com.welvitro.ready.util.ReadyTools;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;
import javax.swing.AbstractAction;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import net.engio.mbassy.listener.Handler;

/**
 * Handles mouse events and the resulting selection for navigator tree component.
 */
public class TreeMouseListener extends MouseAdapter {
    /**
     * Message bundle looked up for the Navigator class; it supplies the Expand All and Collapse
     * All labels for both per-node menus and RootNodePopUp.
     */
    public static final MessageSupport messages = MessageSupport.getMessages(Navigator.class);
    private NavigatorTree tree;
    private Navigator navigator;
    private ActionListBuilderProvider actionListBuilderProvider;
    /**
     * Action list built on a double click and read later by a task on the event queue, which runs
     * its default action and then clears this field.
     */
    private ActionList actions;
    /**
     * Whether the current press and release should open a context menu. It is set on press on
     * non-Windows platforms and on release on Windows, and mouseClicked and pressedReleased read
     * it.
     */
    private boolean popupTriggered;
    /**
     * Set when a press was taken by a hover button, so the click that follows does nothing. It is
     * reset on every single press that is not a popup trigger.
     */
    private boolean isHoverActionHandled = false;
    /**
     * Last item that generic navigator analytics were sent for, so repeated clicks on the same
     * item report it only once.
     */
    private ModelItem lastItemWithAnalytics = null;
    /**
     * Last item whose tree node analytics were sent, used the same way to skip repeats in
     * handleSingleClick.
     */
    private ModelItem lastClickedModelItem;

    public TreeMouseListener(NavigatorTree tree, ActionListBuilderProvider actionListBuilderProvider,
                             Navigator navigator) {
        this.tree = tree;
        this.actionListBuilderProvider = actionListBuilderProvider;
        this.navigator = navigator;
        // Registers with the event bus so the @Handler methods below receive tree-change and
        // deletion messages.
        EventBus.getEventBus().register(this);
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        if (isHoverActionHandled) {
            return;
        }

        if (navigator.isMultiSelectMode()) {
            return;
        }

        // When the click toggled a node's expansion, processing goes on only if the row nearest
        // the pointer holds the item that is already selected. A double click on another row's
        // expander therefore returns here.
        if (navigator.isExpandOrCollapseClicked()) {
            TreePath selectedPath = tree.getSelectionPath();
            TreePath mousePath = ((SoapUITreeModel) tree.getModel()).getPath(getModelItemAtRow(tree.getClosestRowForLocation(e.getX(), e.getY())));
            if (selectedPath == null || mousePath == null || selectedPath.getLastPathComponent() != mousePath.getLastPathComponent()) {
                return;
            }
        }
        if (popupTriggered) {
            return;
        }

        // Clicks on the expand handle never run a default action.
        if (isLocationInExpandControl(e)) {
            return;
        }

        // Only a left double (or higher) click acts here; single left clicks are handled on press
        // through handleSingleClick.
        if (e.getClickCount() > 1 && e.getButton() == MouseEvent.BUTTON1) {
            handleDoubleClick(e);
        }
    }

    /**
     * In the APIs navigator only request nodes get default actions and node popups. Any other node
     * in that tree gives true, which callers treat as a reason to stop.
     */
    private static boolean isApiButNotRequest(NavigatorTree tree, SoapUITreeNode node) {
        return tree instanceof ApisNavigatorTree &&
                !(node instanceof RequestTreeNode);
    }

    /**
     * Works on the navigator's hovered item, not on the row at the event point, and does nothing
     * when nothing is hovered.
     */
    private void handleSingleClick(MouseEvent e) {
        ModelItem hoveredModelItem = navigator.getHoveredModelItem();

        if (hoveredModelItem == null) {
            return;
        }
        // Read before the selection below changes, so the branch at the end works with the item
        // that was selected before this press.
        ModelItem selectedModelItem = navigator.getSelectedItem();

        SoapUIDesktop desktop = ApplicationEnvironment.getDesktop();
        // Typed analytics need the item's desktop panel. When no panel exists yet, a one-shot
        // listener sends them once the panel is created.
        if (desktop.getDesktopPanel(hoveredModelItem) == null) {
            desktop.addDesktopListener(new DesktopCreatedListener(hoveredModelItem));
        } else {
            sendSingleClickAnalytics(hoveredModelItem);
        }

        // The processing flag stops nested selection events from running this block again. The
        // desktop history is locked only around UISupport.select and unlocked before forceSelect.
        if (!navigator.isProcessingEvent()) {
            navigator.setProcessingEvent(true);
            lockDesktopHistory();
            UISupport.select(hoveredModelItem);
            unlockDesktopHistory();
            UISupport.forceSelect(hoveredModelItem);
            navigator.setProcessingEvent(false);
            // Node analytics go out only when the item differs from the previous click; clicking
            // the same item twice reports it once.
            if (lastClickedModelItem != hoveredModelItem) {
                lastClickedModelItem = hoveredModelItem;
                SoapUITreeModel treeModel = (SoapUITreeModel) tree.getModel();
                SoapUITreeNode soapUITreeNode = treeModel.getTreeNode(hoveredModelItem);
                soapUITreeNode.sendAnalytics();
            }
        }

        // Outside the APIs tree, the earlier selected item's path is selected again and scrolled
        // into view when the press falls vertically inside that row. In the APIs tree the
        // expand-or-collapse flag is cleared instead.
        if (!(tree instanceof ApisNavigatorTree)) {
            TreePath path = ((SoapUITreeModel) tree.getModel()).getPath(selectedModelItem);
            if (isClickWithinRow(e, tree, path)) {
                tree.setSelectionPath(path);
                tree.scrollPathToVisible(path);
            }
        } else {
            navigator.setExpandOrCollapseClicked(false);
        }

    }

    /**
     * Generic navigator analytics go out only for a new item. The method then always dispatches to
     * the typed overload that matches the runtime type; items of none of these types get only the
     * generic event.
     */
    private void sendSingleClickAnalytics(ModelItem modelItem) {
        if (lastItemWithAnalytics != modelItem) {
            navigator.sendAnalytics(modelItem);
            lastItemWithAnalytics = modelItem;
        }

        if (modelItem instanceof FunctionalModelItem functionalModelItem) {
            sendSingleClickAnalytics(functionalModelItem);
        } else if (modelItem instanceof TestSuite testSuite) {
            sendSingleClickAnalytics(testSuite);
        } else if (modelItem instanceof TestCase testCase) {
            sendSingleClickAnalytics(testCase);
        } else if (modelItem instanceof TestStep testStep) {
            sendSingleClickAnalytics(testStep);
        } else if (modelItem instanceof SecurityTestsModelItem securityTestsModelItem) {
            sendSingleClickAnalytics(securityTestsModelItem);
        } else if (modelItem instanceof SecurityTest securityTest) {
            sendSingleClickAnalytics(securityTest);
        }
    }

    /**
     * Reports the number of security tests in the item's project.
     */
    private void sendSingleClickAnalytics(SecurityTestsModelItem securityTestsModelItem) {
        Analytics.getAnalyticsManager().trackEvent(new ClickSecurityTestsEvent(securityTestsModelItem.getProject().getSecurityTests().size()));
    }

    private void sendSingleClickAnalytics(SecurityTest securityTest) {
        Analytics.getAnalyticsManager().trackEvent(new ClickSecurityTestEvent());
    }

    /**
     * Reports the project's test suite count, tag count, coverage-initialized flag and security
     * test count.
     */
    private void sendSingleClickAnalytics(FunctionalModelItem functionalModelItem) {
        WsdlProject project = functionalModelItem.getProject();
        Analytics.getAnalyticsManager().trackEvent(new ClickFunctionalTestsEvent(
                project.getTestSuiteCount(), project.getTags().size(), project.isCoverageInitialized(), project.getSecurityTests().size()
        ));
    }

    /**
     * Reports the tab view name the navigator gives for this test suite.
     */
    private void sendSingleClickAnalytics(TestSuite testSuite) {
        Analytics.getAnalyticsManager().trackEvent(new ClickTestSuiteEvent(
                navigator.getTabViewName(testSuite)
        ));
    }

    /**
     * Reports the step count together with the navigator's tab view name for the test case.
     */
    private void sendSingleClickAnalytics(TestCase testCase) {
        Analytics.getAnalyticsManager().trackEvent(new ClickTestCaseEvent(
                testCase.getTestStepCount(), navigator.getTabViewName(testCase)
        ));
    }

    @Nullable
    private AuthProfileHolder getActualAuthProfile(ModelItem modelItem) {
        if (modelItem == null) {
            return null;
        }
        if (modelItem instanceof AuthProfileHolder) {
            return (AuthProfileHolder) modelItem;
        }
        return getActualAuthProfile(modelItem.getParent());
    }

    /**
     * A missing holder or a blank profile name is reported as INHERIT_FROM_PARENT, and steps that
     * are not Assertable report zero assertions. The descriptor's category picks the event:
     * request and data events carry type, profile, assertion count and layout, while other events
     * carry only the type.
     */
    private void sendSingleClickAnalytics(TestStep testStep) {
        AuthProfileHolder authProfileHolder = getActualAuthProfile(testStep);
        String authProfileName = authProfileHolder != null ? authProfileHolder.getAuthProfile() : null;
        if (StringUtils.isNullOrEmpty(authProfileName)) {
            authProfileName = AuthEntryTypeConfig.INHERIT_FROM_PARENT.toString();
        }
        int assertionsCount;
        if (testStep instanceof Assertable) {
            Assertable assertableTestStep = (Assertable) testStep;
            assertionsCount = assertableTestStep.getAssertionCount();
        } else {
            assertionsCount = 0;
        }
        String uiLayout = navigator.getUILayout(testStep);

        AnalyticsUtils.TestStepDescriptor testStepDescriptor = AnalyticsUtils.getTestStepTypeDescriptor(testStep);
        String testStepType = testStepDescriptor.getType();

        switch (testStepDescriptor.getCategory()) {
            case REQUEST -> Analytics.getAnalyticsManager().trackEvent(new ClickRequestTestStepEvent(
                    testStepType, authProfileName, assertionsCount, uiLayout
            ));
            case DATA -> Analytics.getAnalyticsManager().trackEvent(new ClickDataTestStepEvent(
                    testStepType, authProfileName, assertionsCount, uiLayout
            ));
            case OTHER -> Analytics.getAnalyticsManager().trackEvent(new ClickOtherTestStepEvent(testStepType));
        }
    }


    /**
     * Returns null when the row has no path, for example -1 or a row past the last visible one.
     */
    public ModelItem getModelItemAtRow(int row) {
        TreePath pathForRow = tree.getPathForRow(row);
        return pathForRow == null ? null : ((SoapUITreeNode) pathForRow.getLastPathComponent()).getModelItem();
    }

    /**
     * Acts only when exactly one node is selected. The default action is not run inline; it is
     * queued on the event thread through the actions field, so it runs after this mouse event has
     * been handled.
     */
    private void handleDoubleClick(MouseEvent e) {
        checkStickies();
        if (tree.getSelectionCount() == 1) {
            ModelItem modelItem = navigator.getSelectedItem();
            TreePath path = navigator.getTreePath(modelItem);

            if (path == null) {
                return;
            }

            SoapUITreeNode node = (SoapUITreeNode) path.getLastPathComponent();
            // Non-request nodes in the APIs tree get no default action.
            if (isApiButNotRequest(tree, node)) {
                return;
            }
            actions = actionListBuilderProvider.getActionListBuilder(node.getModelItem()).buildActionList(
                    node.getModelItem());

            if (actions != null) {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        // The field is checked again because an earlier queued task from another
                        // double click may already have run it and set it to null.
                        if (actions != null) {
                            actions.performDefaultAction(new ActionEvent(tree, 0, null));
                            actions = null;
                        }
                    }
                });
            }
        }
    }

    @Override
    public void mousePressed(MouseEvent e) {
        // Off Windows the popup trigger arrives with the press, so the flag is decided here; on
        // Windows mouseReleased decides it.
        popupTriggered = !ReadyTools.isWindows() && e.isPopupTrigger();
        if (popupTriggered) {
            return;
        }
        // The second press of a double click is consumed and ends here; mouseClicked then runs the
        // default action.
        if (e.getClickCount() > 1) {
            e.consume();
            return;
        }
        checkStickies();
        isHoverActionHandled = false;

        // A left press over a hover button is handed to the tree. If the tree handles it, the
        // event is consumed and the flag makes mouseClicked ignore it.
        if (tree.hasHoverButtons() && SwingUtilities.isLeftMouseButton(e) && tree.handleHoverAction()) {
            e.consume();
            isHoverActionHandled = true;
            return;
        }

        if (isLocationInExpandControl(e)) {
            return;
        }


        // Only a single left press outside multi-select mode changes the selection.
        if (e.getClickCount() == 1 && e.getButton() == MouseEvent.BUTTON1 && !navigator.isMultiSelectMode()) {
            handleSingleClick(e);
        }
    }

    private boolean isLocationInExpandControl(MouseEvent e) {
        return TreeUtils.isLocationInExpandControl(tree, e);
    }

    @Override
    public void mouseReleased(MouseEvent event) {
        if (ReadyTools.isWindows()) {
            popupTriggered = event.isPopupTrigger();
        }
        pressedReleased(event);
    }

    /**
     * Opens a context menu only when popupTriggered is set and the pointer is inside a row that
     * holds an item.
     */
    private void pressedReleased(MouseEvent event) {
        if (popupTriggered) {
            ModelItem popupModelItem = getPopupModelItem(event.getX(), event.getY());
            if (popupModelItem == null) {
                return;
            }
            ActionListBuilder actionListBuilder = actionListBuilderProvider.getActionListBuilder(popupModelItem);
            showPopup(tree, actionListBuilder, event.getComponent(), event.getX(), event.getY());
        }
    }

    /**
     * Uses the closest row and rejects points outside its vertical extent, so a right click below
     * the last row gives null.
     */
    private ModelItem getPopupModelItem(int x, int y) {
        TreePath path = tree.getClosestPathForLocation(x, y);

        if (!isClickWithinRow(y, tree, path)) {
            return null;
        }

        SoapUITreeNode soapUITreeNode = (SoapUITreeNode) path.getLastPathComponent();
        return soapUITreeNode.getModelItem();
    }

    /**
     * Sets the navigator's sticky flag when a newly selected item is a WsdlProject. Nothing here
     * ever clears it.
     */
    private void checkStickies() {
        if (navigator.isNewItemSelected() && navigator.getSelectedItem() instanceof WsdlProject) {
            navigator.setShouldShowSticky(true);
        }
    }

    /**
     * Sorts the given array in place by displayed row, so multi-item actions get their targets in
     * screen order. For example, selections on rows 5, 2 and 7 become items from rows 2, 5 and 7.
     */
    private static List<ModelItem> getTargetItemsAccordingTreeOrder(final NavigatorTree tree, TreePath[] selectionPaths) {
        Arrays.sort(selectionPaths, new Comparator<TreePath>() {
            @Override
            public int compare(TreePath o1, TreePath o2) {
                if (tree.getRowForPath(o1) == tree.getRowForPath(o2)) {
                    return 0;
                }
                return tree.getRowForPath(o1) > tree.getRowForPath(o2) ? 1 : -1;
            }
        });

        List<ModelItem> targets = new ArrayList<ModelItem>();
        for (TreePath treePath : selectionPaths) {
            targets.add(((SoapUITreeNode) treePath.getLastPathComponent()).getModelItem());
        }
        return targets;
    }

    /**
     * With fewer than two selected nodes, builds a menu for the node under the point. With two or
     * more, builds a single multi-item action list for the whole selection.
     */
    public void showPopup(NavigatorTree tree, ActionListBuilder actionListBuilder, Component component, int x, int y) {

        if (tree.getSelectionCount() < 2) {
            TreePath path = tree.getClosestPathForLocation(x, y);

            if (!isClickWithinRow(y, tree, path)) {
                return;
            }
            SoapUITreeNode node = (SoapUITreeNode) path.getLastPathComponent();

            // A path with no parent is the root, which gets its own expand and collapse menu shown
            // at the point.
            if (path.getParentPath() == null) {
                tree.updateRightClickSelection(path);
                RootNodePopUp menu = new RootNodePopUp(tree, node);
                menu.show(component, x, y);
            }

            if (isApiButNotRequest(tree, node)) {
                return;
            }

            // Non-leaf nodes get expand and collapse entries, so when the node has no popup of its
            // own an empty menu is created for them only. For leaves, no popup means no menu.
            boolean needExpandingActions = !tree.getModel().isLeaf(node);

            JPopupMenu popupMenu = node.getPopup(actionListBuilder);
            if (popupMenu == null) {
                if (!needExpandingActions) {
                    return;
                }
                popupMenu = new JPopupMenu();
            }

            // The right-click highlight is placed on the path, and the remover clears it when the
            // menu closes.
            tree.updateRightClickSelection(path);
            PopupHighlightRemover popupHighlightRemover = new PopupHighlightRemover(tree);
            popupMenu.addPopupMenuListener(popupHighlightRemover);
            popupMenu.addPropertyChangeListener(popupHighlightRemover);

            TreeModel model = tree.getModel();

            // While search text is set, the view-in-navigator action is inserted at the top,
            // followed by a separator.
            if (model instanceof SearchModelItemTreeModel) {
                SearchModelItemTreeModel searchModel = (SearchModelItemTreeModel) model;
                if (!StringUtils.isNullOrEmpty(searchModel.getSearchText())) {
                    popupMenu.insert(navigator.new ViewInNavigatorAction(), 0);
                    popupMenu.insert(new JPopupMenu.Separator(), 1);
                }
            }

            if (needExpandingActions) {
                // A separator is added only when entries already come before the expand and
                // collapse items.
                if (popupMenu.getComponentCount() > 0) {
                    popupMenu.addSeparator();
                }

                // The row is fixed now, so the actions later work on whatever path sits at this
                // row when they run.
                final int row = tree.getClosestRowForLocation(x, y);
                popupMenu.add(messages.get("Navigator.actions.CollapseAll")).addActionListener(new CollapseRowAction(tree, row));
                popupMenu.add(messages.get("Navigator.actions.ExpandAll")).addActionListener(new ExpandRowAction(tree, row));

            }


            showToolTipLessPopupMenu(tree, popupMenu, x, y);
        } else {
            TreePath[] selectionPaths = tree.getSelectionPaths();

            // No selection paths, no targets, or an empty action list all end without a menu.
            if (selectionPaths == null) {
                return;
            }

            List<ModelItem> targets = getTargetItemsAccordingTreeOrder(tree, selectionPaths);
            if (targets.size() > 0) {
                ActionList actions = actionListBuilder.buildMultiActionList(targets.toArray(new ModelItem[targets.size()]));

                if (actions.getActionCount() > 0) {
                    JPopupMenu popup = new JPopupMenu();
                    ActionSupport.addActions(actions, popup);
                    showToolTipLessPopupMenu(tree, popup, x, y);
                }
            }
        }
    }

    /**
     * Turns shared tooltips off while the menu is visible and back on when it hides or is
     * canceled, then shows it at the point relative to the tree.
     */
    private static void showToolTipLessPopupMenu(NavigatorTree tree, JPopupMenu pm, int x, int y) {
        pm.addPopupMenuListener(new PopupMenuListener() {
            @Override
            public void popupMenuCanceled(PopupMenuEvent e) {
                ToolTipManager.sharedInstance().setEnabled(true);
            }

            @Override
            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                ToolTipManager.sharedInstance().setEnabled(true);
            }

            @Override
            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                ToolTipManager.sharedInstance().setEnabled(false);
            }
        });

        pm.show(tree, x, y);
    }




    /**
     * Tests only the vertical position: the point at the row's left x plus one and the given y
     * must lie inside the row bounds, so any x passes. Bounds at y 40 with height 20 accept y from
     * 40 to 59. A row without bounds gives false.
     */
    private static boolean isClickWithinRow(int y, NavigatorTree tree, TreePath path) {
        int rowForPath = tree.getRowForPath(path);
        Rectangle rowBounds = tree.getRowBounds(rowForPath);
        if (rowBounds != null && rowBounds.contains(rowBounds.getX() + 1, y)) {
            return true;
        }
        return false;
    }

    private static boolean isClickWithinRow(MouseEvent e, NavigatorTree tree, TreePath path) {
        return isClickWithinRow((int) e.getPoint().getY(), tree, path);
    }

    /**
     * Event bus handler; it wraps the message in a task and calls the task's run method.
     */
    @Handler
    public void handleTreeChange(NavigatorTreeChangeMessage message) {
        new ProcessTreeChangeMessageTask(message).run();
    }

    private class ProcessTreeChangeMessageTask extends SafeSwingTask {

        private final NavigatorTreeChangeMessage message;

        public ProcessTreeChangeMessageTask(NavigatorTreeChangeMessage message) {
            this.message = message;
        }

        @Override
        protected void doRun() {
            // Each message type maps to one tree update, and unknown types are ignored.
            switch (message.getType()) {
                case TREE_CHANGED:
                    tree.repaint();
                    break;
                case STRUCTURE_CHANGED:
                    // A structure change is only passed on when the node's path is both visible
                    // and expanded, so collapsed or hidden nodes are skipped.
                    TreePath path = ((SoapUITreeModel) tree.getModel()).getPath(message.getAffectedNode());
                    if (isVisible(path) && isExpanded(path)) {
                        ((SoapUITreeModel) tree.getModel()).notifyStructureChanged(new TreeModelEvent(this, path));
                    }
                    break;
                case NODE_CHANGED:
                    SoapUITreeModel model = (SoapUITreeModel) tree.getModel();
                    model.notifyNodeChanged(message.getAffectedNode());
                    break;
                case DRAG_DROP_PERFORMED:
                    tree.setToolTipText(null);
                    break;
                case ICON_CHANGED: {
                    // An icon change repaints only that node's row, and nothing when the node has
                    // no displayed bounds.
                    TreePath nodePath = ((SoapUITreeModel) tree.getModel()).getPath(message.getAffectedNode());
                    Rectangle rowBounds = tree.getPathBounds(nodePath);
                    if (rowBounds != null) {
                        tree.repaint(rowBounds);
                    }
                    break;
                }
                default:
                    break;
            }


        }
    }

    /**
     * Clears the tree's right-click highlight when the menu becomes invisible or is canceled. It
     * also clears it when the menu's visible property changes to false.
     */
    private static class PopupHighlightRemover implements PopupMenuListener, PropertyChangeListener {

        private final NavigatorTree tree;

        public PopupHighlightRemover(NavigatorTree tree) {
            this.tree = tree;
        }

        public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        }

        public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
            tree.updateRightClickSelection(null);
        }

        public void popupMenuCanceled(PopupMenuEvent e) {
            tree.updateRightClickSelection(null);
        }

        public void propertyChange(PropertyChangeEvent evt) {
            if (evt.getPropertyName().equals("visible")) {
                if (!(Boolean) evt.getNewValue()) {
                    tree.updateRightClickSelection(null);
                }
            }
        }
    }

    public boolean isVisible(TreePath path) {
        return tree.isVisible(path);
    }

    public boolean isExpanded(TreePath path) {
        return tree.isExpanded(path);
    }

    /**
     * Returns the item of the lead selection path, or null when nothing is selected.
     */
    public ModelItem getSelectedItem() {
        TreePath path = tree.getSelectionPath();
        if (path == null) {
            return null;
        }
        return ((SoapUITreeNode) path.getLastPathComponent()).getModelItem();
    }

    /**
     * Locking and unlocking happen only when the navigator has a desktop history.
     */
    private void lockDesktopHistory() {
        if (navigator.getDesktopHistory() != null) {
            navigator.getDesktopHistory().lock();
        }
    }

    private void unlockDesktopHistory() {
        if (navigator.getDesktopHistory() != null) {
            navigator.getDesktopHistory().unlock();
        }
    }

    /**
     * When the deleted item is the navigator's current item and visible in the model, selection
     * moves to the nearest ancestor that is visible. For example, if a deleted step's test case is
     * not visible but its test suite is, the test suite is selected. If no ancestor is visible,
     * the selection is left as it is.
     */
    @Handler
    public void handleModelItemDeletion(ModelItemDeletionMessage deletionMessage) {
        ModelItem deletedItem = deletionMessage.getItemDeleted();
        if (deletedItem == navigator.getCurrentItem()
                && ((SoapUITreeModel) tree.getModel()).isVisible(deletedItem)) {
            ModelItem parent = navigator.getCurrentItem().getParent();
            while (parent != null && !((SoapUITreeModel) tree.getModel()).isVisible(parent)) {
                parent = parent.getParent();
            }
            if (parent != null) {
                UISupport.forceSelect(parent);
            }
        }
    }

    @Override
    public void mouseMoved(MouseEvent mouseEvent) {
        int x = mouseEvent.getX();
        int y = mouseEvent.getY();

        // The hover row is updated only when the pointer moves to a different row.
        int rowUnderMouse = tree.getClosestRowForLocation(x, y);
        int oldHoverRow = tree.getHoverRow();
        if (rowUnderMouse != oldHoverRow) {
            tree.setHoverRow(rowUnderMouse);
        }

        Rectangle visibleRect = tree.getVisibleRect();
        // The icon strip is 20 pixels wide and ends 4 pixels before the visible right edge. A
        // visible rect at x 0 with width 300 gives x from 276 to 296 inclusive.
        int leftButtonPosition = visibleRect.x + visibleRect.width - 4 - 20;
        int rightButtonPosition = visibleRect.x + visibleRect.width - 4;
        boolean overIconArea = (leftButtonPosition <= x) && (x <= rightButtonPosition);
        tree.setMouseOverActionIcon(overIconArea);
    }

    @Override
    public void mouseExited(MouseEvent mouseEvent) {
        // A hover row of -1 clears hover, and the whole tree is repainted.
        tree.setHoverRow(-1);
        tree.repaint();
    }

    /**
     * One-shot listener that waits for the desktop panel of its item, matched by identity. It then
     * sends the typed analytics and removes itself. Panels for other items are ignored and leave
     * it registered.
     */
    private class DesktopCreatedListener extends DesktopListenerAdapter {

        private ModelItem modelItem;

        DesktopCreatedListener(ModelItem modelItem) {
            this.modelItem = modelItem;
        }

        @Override
        public void desktopPanelCreated(DesktopPanel desktopPanel) {
            if (desktopPanel.getModelItem() == modelItem) {
                sendSingleClickAnalytics(modelItem);
                ApplicationEnvironment.getDesktop().removeDesktopListener(this);
            }
        }
    }

    /**
     * A popup menu which contains two menu items to expand and collapse the tree.
     */
    public static class RootNodePopUp extends JPopupMenu {
        private final JMenuItem expandAll = new JMenuItem(messages.get("Navigator.actions.ExpandAll"));
        private final JMenuItem collapseAll = new JMenuItem(messages.get("Navigator.actions.CollapseAll"));
        CollapseRowAction collapseRowAction;

        public RootNodePopUp(NavigatorTree tree, SoapUITreeNode node) {
            add(expandAll);
            add(collapseAll);
            // When the tree shows only a single row, both entries are disabled.
            if (tree.getRowCount() == 1) {
                expandAll.setEnabled(false);
                collapseAll.setEnabled(false);
            }
            expandAll.addActionListener(new ExpandAllListener(this, tree, node));
            collapseAll.addActionListener(new CollapseAllListener(this, tree, node));
        }
    }

    /**
     * Expands the stored row, then every non-leaf node below it, depth first.
     */
    private static final class ExpandRowAction extends AbstractAction {
        private final NavigatorTree tree;
        private final int row;

        public ExpandRowAction(NavigatorTree tree, int row) {
            this.tree = tree;
            this.row = row;
        }

        public void actionPerformed(ActionEvent e) {
            tree.expandRow(row);
            expandAll(tree.getPathForRow(row));
        }

        private void expandAll(TreePath tp) {
            // A null path or a leaf stops the recursion, since leaves cannot be expanded.
            if (tp == null)
                return;

            Object node = tp.getLastPathComponent();
            TreeModel model = tree.getModel();
            if (model.isLeaf(node))
                return;

            tree.expandPath(tp);

            for (int i = 0; i < model.getChildCount(node); i++) {
                expandAll(tp.pathByAddingChild(model.getChild(node, i)));
            }
        }
    }

    /**
     * Collapses every non-leaf node in the subtree of the stored row. A path with no parent, the
     * root, is never collapsed.
     */
    static final class CollapseRowAction extends AbstractAction {
        private final NavigatorTree tree;
        private final int row;

        public CollapseRowAction(NavigatorTree tree, int row) {
            this.tree = tree;
            this.row = row;
        }

        public void actionPerformed(ActionEvent e) {
            collapseAll(tree.getPathForRow(row));
        }

        final void collapseAll(TreePath tp) {
            if (tp == null)
                return;

            Object node = tp.getLastPathComponent();
            TreeModel model = tree.getModel();
            if (model.isLeaf(node))
                return;

            // The path is collapsed before its children and again after them. This leaves it
            // collapsed even if collapsing a descendant expanded its ancestors again.
            TreePath parentPath = tp.getParentPath();
            if (parentPath != null) {
                tree.collapsePath(tp);
            }

            for (int i = 0; i < model.getChildCount(node); i++) {
                collapseAll(tp.pathByAddingChild(model.getChild(node, i)));
            }

            if (parentPath != null) {
                tree.collapsePath(tp);
            }
        }
    }

}
